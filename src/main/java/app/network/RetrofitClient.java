/*
 * Holds a lazily built, process-wide Retrofit instance that uses Gson conversion over an OkHttp
 * client. A static initializer first creates a plain client with a logging interceptor. getClient
 * then tries to replace that client with one using TlsSocketFactory and builds Retrofit once in
 * any case.
 */
package app.network;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitClient {
   public static final HttpLoggingInterceptor loggingInterceptor;
   public static OkHttpClient httpClient;
   public static retrofit2.Retrofit retrofit;


   /**
    * Only the first call's baseUrl is used; later calls return the cached instance whatever their
    * argument.
    */
   public static Retrofit getClient(String baseUrl) {
        if (retrofit == null) {
            TlsSocketFactory sslSocketFactory;
            try {
                sslSocketFactory = new TlsSocketFactory();
                // If building the TLS factory throws, the exception is printed and the client from
                // the static initializer is kept.
                if (sslSocketFactory.getTrustManager() != null) {

                    httpClient = new OkHttpClient.Builder().sslSocketFactory(sslSocketFactory, sslSocketFactory.getTrustManager())
                            .addInterceptor(loggingInterceptor)
                            .build();
                }

            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();

            } catch (KeyStoreException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).client(httpClient).build();
        }
        return retrofit;
    }

   static {
      // At level NONE the interceptor logs nothing, even though both clients attach it.
      loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
      httpClient = (new OkHttpClient.Builder()).addInterceptor(loggingInterceptor).build();
   }

}
