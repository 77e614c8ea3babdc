/*
 * Retrofit callback base that clears the loading dialog and the swipe refresh and load-more
 * indicators on every outcome, records an int loading state, and passes only successful responses
 * with a body to the abstract onSuccess. Server errors carried as ApiException are routed to
 * LoginErrorHandler, and IO failures show a timeout toast.
 */
package unnamed;

import android.databinding.ObservableInt;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.cytarix.money.R;
import com.cytarix.money.network.rdpacksge.ApiException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RefreshCallback<T> implements Callback<T> {

    private SwipeToLoadLayout swipeLayout;

    /**
     * Values set here: 0 on success, 3 for HTTP codes of 400 and above, 2 for other errors and for
     * any failure.
     */
    private ObservableInt loadingState;

    public RefreshCallback() {
    }

    public RefreshCallback(SwipeToLoadLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    public RefreshCallback(SwipeToLoadLayout swipeLayout, ObservableInt loadingState) {
        this.swipeLayout = swipeLayout;
        this.loadingState = loadingState;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Dismissed on every response, before success or error handling.
        LoadingDialogManager.dismissDialog();
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (swipeLayout != null && swipeLayout.isLoadingMore()) {
            swipeLayout.setLoadingMore(false);
        }
        // A 2xx response with a null body, such as a 204, is handled as an error.
        if (response.isSuccessful() && response.body() != null) {
            if (loadingState != null) {
                loadingState.set(0);
            }
            onSuccess(call, response);
        } else {
            handleErrorResponse(call, response);
        }
    }

    /**
     * Public and resets the indicators itself, so a subclass can call it directly. Example: a 404
     * shows the network toast and sets state 3; a 2xx with no body sets state 2 with no toast.
     */
    public void handleErrorResponse(Call<T> call, Response<T> response) {
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (swipeLayout != null && swipeLayout.isLoadingMore()) {
            swipeLayout.setLoadingMore(false);
        }
        if (response.code() >= 400) {
            ToastUtils.showToast(R.string.app_network_error);
            if (loadingState != null) {
                loadingState.set(3);
            }
        } else {
            if (loadingState != null) {
                loadingState.set(2);
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        LoadingDialogManager.dismissDialog();
        if (loadingState != null) {
            loadingState.set(2);
        }
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (swipeLayout != null && swipeLayout.isLoadingMore()) {
            swipeLayout.setLoadingMore(false);
        }
        // The exception carries the server result, which LoginErrorHandler maps to login, update
        // or message dialogs; the state was already set to 2 above.
        if (t instanceof ApiException) {
            ApiResponse result = ((ApiException) t).getResult();
            LoginErrorHandler.handleError(result);
        }
        if (t instanceof IOException) {
            // 网络连接超时提示
            ToastUtils.showToast(R.string.app_network_socket_timeout);
        }
        t.printStackTrace();
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);
}
