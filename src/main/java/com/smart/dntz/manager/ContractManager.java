/*
 * Keeps the contract list in memory, mirrored by a map keyed by commodity id, and persists it as
 * JSON in SpUtils under contract_bean_list. The constructor restores the last saved list, and
 * saveContracts writes a new list to storage before loading it. Readers go through synchronized
 * methods, each of which returns a new list.
 */
package com.smart.dntz.manager;

import com.google.gson.Gson;
import com.smart.dntz.bean.ContractBean;

import cn.calmebex.base.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;

public class ContractManager {
    private static volatile ContractManager instance;

    /**
     * Keeps the saved order and any duplicate ids, whereas contractMap holds one entry per
     * commodity id.
     */
    private List<ContractBean> contractList = new ArrayList<>();

    private Map<String, ContractBean> contractMap = new HashMap<>();

    private ContractManager() {
        try {
            List<ContractBean> contracts = new Gson().fromJson(
                    SpUtils.getString("contract_bean_list"),
                    new TypeToken<List<ContractBean>>() {
                    }.getType()
            );
            updateContracts(contracts);
        } catch (Exception e) {
            // Stored JSON that fails to parse is wiped, so the next start begins with no contracts
            // instead of failing again.
            e.printStackTrace();
            SpUtils.putString("contract_bean_list", null);
        }
    }

    public static ContractManager getInstance() {
        if (instance == null) {
            synchronized (ContractManager.class) {
                if (instance == null) {
                    instance = new ContractManager();
                }
            }
        }
        return instance;
    }

    private void updateContracts(List<ContractBean> contracts) {
        // Null or empty input is ignored, so the previous contracts stay in place. With duplicate
        // commodity ids, the later entry wins in the map.
        if (contracts == null || contracts.isEmpty()) {
            return;
        }

        contractList = contracts;

        synchronized (this) {
            contractMap.clear();
            for (ContractBean contract : contracts) {
                contractMap.put(contract.getCommodityId(), contract);
            }
        }
    }

    @Nullable
    public synchronized ContractBean getContract(String commodityId) {
        return contractMap.get(commodityId);
    }

    public synchronized List<ContractBean> getAllContracts() {
        // The order follows HashMap iteration, not the saved order.
        return new ArrayList<>(contractMap.values());
    }

    // 从map中筛出显示的合约并返回
    public synchronized List<ContractBean> getDisplayContractsFromMap() {
        // The result has no defined order and holds one contract per commodity id, unlike
        // getDisplayContracts.
        List<ContractBean> specifiedContracts = new ArrayList<>();
        for (Map.Entry<String, ContractBean> differentContractEntry : contractMap.entrySet()) {
            ContractBean differentContractItem = differentContractEntry.getValue();
            if (differentContractItem.isDisplay()) {
                specifiedContracts.add(differentContractItem);
            }
        }
        return specifiedContracts;
    }

    public synchronized List<ContractBean> getDisplayContracts() {
        // Keeps the order of the last loaded or saved list, including duplicates.
        List<ContractBean> contracts = new ArrayList<>();
        for (ContractBean contractBean : contractList) {
            if (contractBean.isDisplay()) {
                contracts.add(contractBean);
            }
        }
        return contracts;
    }

    public void saveContracts(List<ContractBean> contracts) {
        // An empty or null list is never persisted, so this method cannot clear the stored
        // contracts.
        if (contracts == null || contracts.isEmpty()) {
            return;
        }
        SpUtils.putString("contract_bean_list", new Gson().toJson(contracts));
        updateContracts(contracts);
    }
}
