/*
 * Uploads one file to the server as a multipart request and reports the first returned URL through
 * an UploadCallback. The constructor takes the repository manager and RxErrorHandler from the
 * app-wide component. uploadFile builds the request parts, runs the call on an IO thread and
 * handles the reply on the main thread. It shows and dismisses a loading indicator only when the
 * given context is a BaseActivity. The callback field is read only when the reply arrives, so
 * setCallback may be called any time before then.
 */
package com.smart.dntz.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.R;

import app.service.AppApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUploader {
    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;
    private UploadCallback callback;

    public FileUploader() {
        // App.getContext() must already yield a context that holds the AppComponent, so instances
        // can be created only after the app is set up.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getContext());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    public void uploadFile(Context context, String itemwork, File file) {
        // A null or non-BaseActivity context still uploads, just with no loading indicator.
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).showLoadingRes(R.string.be_uploading, true);
        }
        RequestBody descriptionBody = RequestBody.create(MediaType.parse("text/plain"), itemwork);
        RequestBody contentBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The file is sent under form field "file" with its own name. itemwork travels as a
        // separate text/plain part.
        MultipartBody.Part bodyPart = MultipartBody.Part.createFormData("file", file.getName(), contentBody);
        repositoryManager.obtainRetrofitService(AppApiService.class)
                .uploadImg(descriptionBody, bodyPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<String>> resultBean) {
                        if (context != null && context instanceof BaseActivity) {
                            ((BaseActivity) context).dismissLoading();
                        }
                        List<String> imgPaths = resultBean.getData();
                        // A null or empty list, or no callback, ends the upload with only the
                        // indicator dismissed. With ["a","b"], only "a" is reported.
                        if (callback != null && imgPaths != null && !imgPaths.isEmpty()) {
                            callback.onUploaded(imgPaths.get(0));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The shared RxErrorHandler handles the failure first. The callback is
                        // never told of failures.
                        super.onError(t);
                        if (context != null && context instanceof BaseActivity) {
                            ((BaseActivity) context).dismissLoading();
                        }
                    }
                });
    }

    public interface UploadCallback {
        void onUploaded(String url);
    }
}
