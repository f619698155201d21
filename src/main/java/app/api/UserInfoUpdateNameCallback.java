/*
 * Handles the reply to a user-name update for a UserNameUpdateTask whose callback must be a
 * MyPageCallback. On success, the callback's VplateSettingMyPageActivity shows a simple message
 * with the saved-name text and an OK label, with a SettingMyPageDialogListener built from that
 * activity and the value 2. Otherwise a toast with the server code or an empty string is shown on
 * that activity. Network failures also show an error on the task's activity, and auth errors go to
 * refreshThenExecute.
 */
package app.api;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserInfoUpdateNameDataObject;
import com.solsaza.vplate.app.activity.VplateSettingMyPageActivity;

import app.dialog.DialogHelper;
import app.listener2.MyPageCallback;
import app.listener2.SettingMyPageDialogListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//  유저 이름 업데이트
public class UserInfoUpdateNameCallback implements Callback<VplateUserInfoUpdateNameDataObject.Response>
{
    public final ApiManager.UserNameUpdateTask this$1;

    public UserInfoUpdateNameCallback(ApiManager.UserNameUpdateTask outer)
    {
        this$1 = outer;
    }

    @Override
    public void onFailure(Call<VplateUserInfoUpdateNameDataObject.Response> call, Throwable throwable)
    {
        throwable.getMessage();
        this$1.activity.showNetworkError();
        ((MyPageCallback)this$1.callback).activity.showToast("");
    }

    @Override
    public void onResponse(Call<VplateUserInfoUpdateNameDataObject.Response> call, Response<VplateUserInfoUpdateNameDataObject.Response> response)
    {
        if (response.isSuccessful())
        {
            if (response.body().isSuccess())
            {

                // The callback must be a MyPageCallback. Its activity shows the saved-name dialog,
                // and that dialog's listener receives the same activity.
                VplateSettingMyPageActivity activity = ((MyPageCallback)this$1.callback).activity;
                // Both strings are looked up through the activity's getResString: the saved-name
                // message first, then the OK button label.
                DialogHelper.showSimpleMessage(activity,
                        activity.getResString(R.string.vplate_setting_my_page_user_save),
                        activity.getResString(R.string.vplate_ok),
                        new SettingMyPageDialogListener(activity, 2));
            }
            else if (response.body().isAuthError())
            {
                // An auth error calls only refreshThenExecute, with no toast.
                this$1.refreshThenExecute(this$1.activity);
            }
            else
            {
                ((MyPageCallback)this$1.callback).activity.showToast(response.body().code);
            }
        }
        else
        {
            // Two activities take part here: the task's activity shows the HTTP code, and the
            // callback's activity shows the empty toast.
            this$1.activity.showNetworkErrorCode(response.code());
            ((MyPageCallback)this$1.callback).activity.showToast("");
        }
    }
}
