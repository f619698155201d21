/*
 * Retrofit callback that fills VplateDetailActivity from one design reply. A successful body
 * writes title, price, preview video, labels, three icon-and-name pairs picked from resource
 * arrays, color buttons, required-asset counts and the navigator, then marks the design loaded and
 * may post PriceDisplayTask. Auth errors call outer.refreshThenExecute; other failures report
 * through both outer.activity and the detail activity.
 */
package app.api;

import android.content.res.TypedArray;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateDesignDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateDesignItemDataObject;
import com.solsaza.vplate.app.activity.VplateDetailActivity;

import app.listener2.DetailDesignCallback;
import app.listener2.PriceDisplayTask;
import app.listener2.VideoLoadListener;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the design detail screen from the server reply. outer.callback must be a DetailDesignCallback,
 * or every cast below throws ClassCastException.
 */
public class DesignDetailCallback implements Callback<VplateDesignItemDataObject.Response> {
    /**
     * Task that issued the request; its activity shows network errors, and its callback carries
     * the detail activity whose views are filled.
     */
    public final ApiManager.DesignDetailTask outer;

    public DesignDetailCallback(ApiManager.DesignDetailTask outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(Call<VplateDesignItemDataObject.Response> call, Throwable t) {
        t.getMessage();
        outer.activity.showNetworkError();
        ((DetailDesignCallback) outer.callback).activity.showError("");
    }

    @Override
    public void onResponse(Call<VplateDesignItemDataObject.Response> call, Response<VplateDesignItemDataObject.Response> response) {
        // isSuccessful only means HTTP 200 to 299; the body's own isSuccess flag is checked next,
        // so a 200 reply can still carry a server error code.
        if (response.isSuccessful()) {
            VplateDesignItemDataObject.Response res = response.body();
            if (res.isSuccess()) {
                DetailDesignCallback detailListener = (DetailDesignCallback) outer.callback;
                VplateDetailActivity activity = detailListener.activity;
                VplateDesignDataObject.Design result = res.result;
                activity.title = result.temTitle;
                // temPrice is a long narrowed to int for price; the full long is read again below
                // for the free check and the formatted text.
                activity.price = (int) result.temPrice;
                activity.binding.sceneVideoPlayer.prepare(result.temPreviewVideo, -1, -1, false, false, true, true, new VideoLoadListener(activity));
                activity.binding.sceneTitle.setText(res.result.temAuthor);
                activity.binding.sceneHint3.setText(res.result.temTitle);
                activity.binding.sceneLabel5.setText(AppUtils.formatDuration(res.result.videoDuration));
                activity.binding.sceneLabel1.setText(res.result.temContent);
                String[] ratioNames = activity.getResources().getStringArray(R.array.vplate_main_design_ratio_array);
                TypedArray ratioIcons = activity.getResources().obtainTypedArray(R.array.vplate_main_design_ratio_icon_array);
                String[] categoryNames = activity.getResources().getStringArray(R.array.vplate_main_design_category_array);
                TypedArray categoryIcons = activity.getResources().obtainTypedArray(R.array.vplate_main_design_category_icon_array);
                String[] styleNames = activity.getResources().getStringArray(R.array.vplate_main_design_style_array);
                TypedArray styleIcons = activity.getResources().obtainTypedArray(R.array.vplate_main_design_style_icon_array);
                // Each field picks its icon and name by index modulo the array's length, so a
                // non-negative value wraps: templateRatio 5 with three entries uses index 2.
                // getResourceId returns -1 when the entry holds no resource.
                activity.binding.sceneHintImage.setImageResource(ratioIcons.getResourceId(res.result.templateRatio % ratioIcons.length(), -1));
                activity.binding.sceneHintText.setText(ratioNames[res.result.templateRatio % ratioNames.length]);
                activity.binding.sceneThumb.setImageResource(categoryIcons.getResourceId(res.result.categorize % categoryIcons.length(), -1));
                activity.binding.sceneName.setText(categoryNames[res.result.categorize % categoryNames.length]);
                activity.binding.sceneHintIcon.setImageResource(styleIcons.getResourceId(res.result.style % styleIcons.length(), -1));
                activity.binding.sceneNote1.setText(styleNames[res.result.style % styleNames.length]);
                // Recycling comes only after all six lookups, since a recycled TypedArray must not
                // be read.
                ratioIcons.recycle();
                categoryIcons.recycle();
                styleIcons.recycle();
                long temPrice = res.result.temPrice;
                // This method only sets isFree to true, so a zero price marks the design free and
                // a later nonzero reply here does not undo it.
                if (temPrice == 0L) {
                    activity.isFree = true;
                }
                activity.priceText = AppUtils.formatPrice(activity, temPrice);
                // priceText is set before this check. isDesignLoaded here still holds its value
                // from before this reply, so this post happens only after an earlier load; the
                // post at the end covers this reply.
                if (activity.isReady && activity.isDesignLoaded) {
                    activity.runOnUiThread(new PriceDisplayTask(activity));
                }
                // The color buttons change only for exactly three colors; any other size leaves
                // them as they were. Visibility 0 is View.VISIBLE, 8 is View.GONE. Example: ["a",
                // "null", null] shows button4, button5 and button7, hides button3, button6 and
                // button8, and then shows button2 and hides button1.
                if (res.result.temColor.size() == 3) {
                    // the server sends the text "null" for an unset color
                    String color1 = res.result.temColor.get(0);
                    if (color1 != null && color1.equalsIgnoreCase("null")) {
                        color1 = null;
                    }
                    activity.binding.sceneButton4.setVisibility(color1 != null ? 0 : 8);
                    activity.binding.sceneButton3.setVisibility(color1 != null ? 8 : 0);
                    String color2 = res.result.temColor.get(1);
                    if (color2 != null && color2.equalsIgnoreCase("null")) {
                        color2 = null;
                    }
                    activity.binding.sceneButton6.setVisibility(color2 != null ? 0 : 8);
                    activity.binding.sceneButton5.setVisibility(color2 != null ? 8 : 0);
                    String color3 = res.result.temColor.get(2);
                    if (color3 != null && color3.equalsIgnoreCase("null")) {
                        color3 = null;
                    }
                    activity.binding.sceneButton8.setVisibility(color3 != null ? 0 : 8);
                    activity.binding.sceneButton7.setVisibility(color3 != null ? 8 : 0);
                    activity.binding.sceneButton2.setVisibility(0);
                    activity.binding.sceneButton1.setVisibility(8);
                }
                // Each label fills its format string with one count, so needImage 3 puts 3 into
                // the image template.
                activity.binding.sceneLabel2.setText(String.format(activity.getStringById(R.string.vplate_main_home_detail_design_image),
                        Integer.valueOf(res.result.needImage)));
                activity.binding.sceneLabel4.setText(String.format(activity.getStringById(R.string.vplate_main_home_detail_design_video),
                        Integer.valueOf(res.result.needVideo)));
                activity.binding.sceneLabel3.setText(String.format(activity.getStringById(R.string.vplate_main_home_detail_design_text),
                        Integer.valueOf(res.result.needText)));
                activity.binding.sceneNavigator.bindDesign(res.result, null);
                VplateDetailActivity detailActivity = detailListener.activity;
                // The loaded flag is set only after every view above is filled; the price task is
                // then posted again if the activity is already ready.
                detailActivity.isDesignLoaded = true;
                if (detailActivity.isReady) {
                    detailActivity.runOnUiThread(new PriceDisplayTask(detailActivity));
                }
            } else {
                // Auth errors call outer.refreshThenExecute with the activity and show no error;
                // other server errors pass their code to showError.
                if (res.isAuthError()) {
                    outer.refreshThenExecute(outer.activity);
                } else {
                    ((DetailDesignCallback) outer.callback).activity.showError(res.code);
                }
            }
        } else {
            // A non-2xx status shows its code through the task's activity, then an empty-code
            // error on the detail activity.
            outer.activity.showNetworkErrorCode(response.code());
            ((DetailDesignCallback) outer.callback).activity.showError("");
        }
    }
}
