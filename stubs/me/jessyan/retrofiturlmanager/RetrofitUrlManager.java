// Replaces me.jessyan.retrofiturlmanager.RetrofitUrlManager from RetrofitUrlManager (not served by any registry).
package me.jessyan.retrofiturlmanager;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Lets requests switch server at run time. A request that carries the header {@code Domain-Name: <name>} is sent
 * to the scheme, host and port registered for that name with {@link #putDomain}; the header itself is removed.
 * Requests without the header, or with a name never registered, go out unchanged.
 */
public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the URL-switching interceptor to the builder.
     */
    public OkHttpClient.Builder with(@NonNull OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    /**
     * @throws IllegalArgumentException if domainUrl is not an http or https URL
     */
    public void putDomain(@NonNull String domainName, @NonNull String domainUrl) {
        HttpUrl url = HttpUrl.get(domainUrl);
        mDomainNameHub.put(domainName, url);
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) return request;
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = mDomainNameHub.get(domainName);
        if (domain != null) {
            builder.url(request.url().newBuilder()
                    .scheme(domain.scheme())
                    .host(domain.host())
                    .port(domain.port())
                    .build());
        }
        return builder.build();
    }
}
