/*
 * Runs one of many deferred actions, most of them UI updates after a network response, chosen by
 * an integer kind fixed at construction, so one Runnable class stands in for many small callbacks.
 * Each constructor stores a target object and a payload. run() switches on kind, casts both to the
 * types that branch expects, and applies the payload to an activity, fragment, view, list or
 * service. Several activity branches first check ActivityUtils.isActive so a closed screen's views
 * are left alone. If kind and the stored objects disagree, run() throws a ClassCastException.
 */
package unnamed;

import android.app.job.JobParameters;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavirio.kolkataff.AddBankActivity;
import com.quavirio.kolkataff.GunturFFActivity;
import com.quavirio.kolkataff.HomeActivity;
import com.quavirio.kolkataff.HowToFindActivity;
import com.quavirio.kolkataff.KolPattiYourBitsAdapter;
import com.quavirio.kolkataff.KolYourBitsAdapter;
import com.quavirio.kolkataff.KolkataFFActivity;
import com.quavirio.kolkataff.LoginActivity;
import com.quavirio.kolkataff.MBPattiYourBitsAdapter;
import com.quavirio.kolkataff.MBYourBitsAdapter;
import com.quavirio.kolkataff.MainBazarActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DispatchRunnable implements Runnable
{
    /**
     * Data handed to the action; its runtime type depends on kind, for example a response String,
     * a JSONObject, a JSONArray, an Exception, an EditText, a Rect or a FragmentOperation.
     */
    public final Object payload;
    /**
     * Object the action works on: often a callback whose own target or activity field holds the
     * screen, but for some kinds the activity, a View, a list or a JobInfoSchedulerService itself.
     */
    public final Object target;
    /**
     * Branch selector for run(); a value with no case of its own falls to the default branch,
     * which expects a ResponseHandler wrapping a MainBazarFragment.
     */
    public final int kind;

    @Override
    public final void run()
    {
        int kind=this.kind;
        Object arg=this.payload;
        Object callback=this.target;
        // kind selects which deferred action runs on target with payload
        switch(kind)
        {
            case 12:
            {
                BetResultCallback bet=(BetResultCallback)callback;
                String s=(String)arg;
                // The Guntur activity is reached through the callback's target field. When it is
                // no longer active nothing happens, so views of a finished screen are never
                // touched.
                GunturFFActivity act=(GunturFFActivity)bet.target;
                if(ActivityUtils.isActive(act))
                {
                    // The response is parsed and reduced to a message. A non-null message is shown
                    // in messageView; a null one hides the view, so no stale text stays on screen.
                    String msg=MessageParser.extractMessage(MessageParser.parse(s));
                    if(msg!=null)
                    {
                        act.messageView.setText(msg);
                        act.messageView.setVisibility(View.VISIBLE);
                    }
                    else
                        act.messageView.setVisibility(View.GONE);
                }
                break;
            }
            case 11:
            {
                GunturFFActivity activity=(GunturFFActivity)callback;
                EditText editText=(EditText)arg;
                // The form is scrolled fully down before focus moves to the given EditText. Case
                // 21 does the same for the Kolkata screen.
                activity.scrollView.fullScroll(View.FOCUS_DOWN);
                editText.requestFocus();
                break;
            }
            case 21:
            {
                KolkataFFActivity activity=(KolkataFFActivity)callback;
                EditText editText=(EditText)arg;
                activity.scrollView.fullScroll(View.FOCUS_DOWN);
                editText.requestFocus();
                break;
            }
            case 27:
            {
                ResultCallback call=(ResultCallback)callback;
                String s=(String)arg;
                MainBazarActivity act=(MainBazarActivity)call.target;
                if(ActivityUtils.isActive(act))
                {
                    // Same message handling as case 12, but written to emptyView of the Main Bazar
                    // screen; case 22 repeats it for the Kolkata screen.
                    String msg=MessageParser.extractMessage(MessageParser.parse(s));
                    if(msg!=null)
                    {
                        act.emptyView.setText(msg);
                        act.emptyView.setVisibility(View.VISIBLE);
                    }
                    else
                        act.emptyView.setVisibility(View.GONE);
                }
                break;
            }
            case 22:
            {
                ResponseHandler handler=(ResponseHandler)callback;
                String s=(String)arg;
                KolkataFFActivity act=(KolkataFFActivity)handler.target;
                if(ActivityUtils.isActive(act))
                {
                    String msg=MessageParser.extractMessage(MessageParser.parse(s));
                    if(msg!=null)
                    {
                        act.emptyView.setText(msg);
                        act.emptyView.setVisibility(View.VISIBLE);
                    }
                    else
                        act.emptyView.setVisibility(View.GONE);
                }
                break;
            }
            case 26:
            {
                ResponseListener listener=(ResponseListener)callback;
                Exception e=(Exception)arg;
                LoginActivity act=listener.loginActivity;
                if(ActivityUtils.isActive(act))
                {
                    // Loading is switched off before the error is shown. The text is built by
                    // concatenation, so an exception with a null message reads "Sign-in failed:
                    // null". Case 25 differs only in using a raw result string.
                    act.setLoading(false);
                    act.showLoginError("Sign-in failed: "+e.getMessage());
                }
                break;
            }
            case 25:
            {
                ResponseListener listener=(ResponseListener)callback;
                String result=(String)arg;
                LoginActivity act=listener.loginActivity;
                if(ActivityUtils.isActive(act))
                {
                    act.setLoading(false);
                    act.showLoginError("Sign-in failed: "+result);
                }
                break;
            }
            case 8:
            {
                TaskQueue queue = (TaskQueue) callback;
                Runnable task = (Runnable) arg;
                // The task runs inside try so that queue.scheduleNext() is still called when the
                // task throws. The exception then propagates out of run() after the queue has been
                // advanced.
                try
                {
                    task.run();
                }
                finally
                {
                    queue.scheduleNext();
                }
                // Returning here has the same effect as break, since nothing follows the switch.
                return;
            }
            case 18:
            {
                ResultCallback resultCallback=(ResultCallback)callback;
                JSONObject js=(JSONObject)arg;
                HowToFindActivity act=(HowToFindActivity)resultCallback.target;
                if(ActivityUtils.isActive(act))
                {
                    // Each of the four images is loaded from a URL field of the JSON into its own
                    // image view with its own progress view. The background spinner is hidden and
                    // the scroll view shown only after all four loads have been started.
                    act.loadImage(js.optString("qr_code"),act.qrCodeImage,act.qrProgress);
                    act.loadImage(js.optString("phonpe_tran_img"),act.phonePeImage,act.phonePeProgress);
                    act.loadImage(js.optString("gpay_trns"),act.gpayImage,act.gpayProgress);
                    act.loadImage(js.optString("paytm_trns"),act.paytmImage,act.paytmProgress);
                    act.backgroundProgress.setVisibility(View.GONE);
                    act.scrollView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 6:
                {
                    BetResultCallback betResultCallback = (BetResultCallback) callback;
                    JSONObject js = (JSONObject) arg;
                    AddBankActivity act = (AddBankActivity) betResultCallback.target;
                    if (ActivityUtils.isActive(act))
                    {
                        // Each bank field is prefilled through optTrimmedString from the saved
                        // record. The form becomes visible only after all five fields are set and
                        // the progress indicator is hidden.
                        act.bankLayout.getEditText().setText(AddBankActivity.optTrimmedString(js, "bank_name"));
                        act.accountHolderLayout.getEditText().setText(AddBankActivity.optTrimmedString(js, "bank_account_holder_name"));
                        act.accountNumberLayout.getEditText().setText(AddBankActivity.optTrimmedString(js, "bank_account_number"));
                        act.ifscLayout.getEditText().setText(AddBankActivity.optTrimmedString(js, "ifsc_code"));
                        act.phonePeGpayLayout.getEditText().setText(AddBankActivity.optTrimmedString(js, "phonepe_gpay"));
                        act.progressIndicator.setVisibility(View.GONE);
                        act.scrollView.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            case 5:
            {
                BankSaveTask bankSaveTask=(BankSaveTask)callback;
                String msg=(String)arg;
                AddBankActivity act=bankSaveTask.activity;
                if(ActivityUtils.isActive(act))
                {
                    // Save failure: the loading dialog is cancelled and the button re-enabled so
                    // another attempt is possible, then an error dialog shows the message from the
                    // payload.
                    act.loadingDialog.cancel();
                    act.addBankButton.setEnabled(true);
                    new SweetAlertDialog(act,SweetAlertDialog.ERROR_TYPE).setTitleText("Update Failed").setContentText(msg).show();
                }
                break;
            }
            case 15:
            {
                ResponseHandler responseHandler=(ResponseHandler)callback;
                String result=(String)arg;
                HomeActivity homeActivity=(HomeActivity)responseHandler.target;
                if(ActivityUtils.isActive(homeActivity))
                {
                    // The dialog is not cancelable, so back presses and outside touches do not
                    // dismiss it. The only way out is the "Update Now" button, whose listener
                    // receives the activity and the result string.
                    AlertDialog.Builder builder=new AlertDialog.Builder(homeActivity);
                    builder.setTitle("Update Available");
                    builder.setMessage("A new version of the app is available. Please update to continue.");
                    builder.setCancelable(false);
                    UpdateLinkClickListener listener=new UpdateLinkClickListener(homeActivity,result);
                    builder.setPositiveButton("Update Now",listener);
                    builder.create().show();
                }
                break;
            }
            case 16:
            {
                ResultCallback resultCallback=(ResultCallback)callback;
                String payloadValue=(String)arg;
                HomeFragment homeFragment=(HomeFragment)resultCallback.target;

                // Fragments are checked with isAdded() and getActivity() instead of ActivityUtils.
                // The user name is written only while the fragment is attached to an activity. The
                // String-taking constructor below builds this kind.
                if(homeFragment.isAdded()&&homeFragment.getActivity()!=null)
                    homeFragment.userNameText.setText(payloadValue);

                break;
            }
            case 17:
            {
                ResponseHandler responseHandler=(ResponseHandler)callback;
                JSONArray array=(JSONArray)arg;
                HomeFragment homeFragment=(HomeFragment)responseHandler.target;
                // Only the first element of the array is used. An empty array takes the else
                // branch: a fixed greeting and populateBanners(), without touching bannerItems.
                if(array.length()>0)
                    try
                    {
                        // A first element that is not an object makes getJSONObject throw. The
                        // exception is printed and everything after that point is skipped.
                        JSONObject json=array.getJSONObject(0);
                        String notice=json.optString("notice");
                        // The marquee text falls back in two steps. The notice field is used
                        // first; if it is empty, mq_text is used, and the fixed welcome string
                        // when mq_text is missing.
                        if(notice.isEmpty())
                            notice=json.optString("mq_text","Welcome to Kolkata Fatafat!");
                        homeFragment.marqueeText.setText(notice);
                        homeFragment.marqueeText.setSelected(true);
                        homeFragment.marqueeText.setVisibility(View.VISIBLE);
                        ArrayList<BannerItem> items=homeFragment.bannerItems;
                        // The banner list is rebuilt in place from img1 to img3, and empty URLs
                        // are skipped. For example, with only img1 and img3 set the list ends with
                        // two items, in that order.
                        items.clear();
                        String[] keys={"img1","img2","img3"};
                        for(String key:keys)
                        {
                            String url=json.optString(key);
                            if(url!=null&&!url.isEmpty())
                            {
                                BannerItem item=new BannerItem();
                                item.value=0;
                                item.name=url;
                                item.type=1;
                                items.add(item);
                            }
                        }
                        // When no URL was present, populateBanners() is called before the list is
                        // handed to the slider.
                        if(items.isEmpty())
                            homeFragment.populateBanners();
                        homeFragment.imageSlider.setImageList(items);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                else
                {
                    homeFragment.marqueeText.setText("Welcome to Kolkata Fatafat! Best of luck!");
                    homeFragment.marqueeText.setSelected(true);
                    homeFragment.marqueeText.setVisibility(View.VISIBLE);
                    homeFragment.populateBanners();
                }
                break;
            }
            case 19:
            {
                break;
            }
            case 14:
            {
                ResponseHandler handler=(ResponseHandler)callback;
                JSONObject js=(JSONObject)arg;
                GunturFragment fragment=(GunturFragment)handler.target;
                // Each of the eight result slots gets its patti and single fields combined by
                // setResultText. The results are shown only after all eight are written. Case 24
                // does the same on KolkataFragment.
                GunturFragment.setResultText(fragment.textView3,js.optString("first_patti"),js.optString("first_single"));
                GunturFragment.setResultText(fragment.textView32,js.optString("second_patti"),js.optString("second_single"));
                GunturFragment.setResultText(fragment.textView33,js.optString("third_patti"),js.optString("third_single"));
                GunturFragment.setResultText(fragment.textView34,js.optString("fourth_patti"),js.optString("fourth_single"));
                GunturFragment.setResultText(fragment.textView35,js.optString("fifth_patti"),js.optString("fifth_single"));
                GunturFragment.setResultText(fragment.textView36,js.optString("sixth_patti"),js.optString("sixth_single"));
                GunturFragment.setResultText(fragment.textView37,js.optString("seventh_patti"),js.optString("seventh_single"));
                GunturFragment.setResultText(fragment.textView38,js.optString("eighth_patti"),js.optString("eighth_single"));
                fragment.showResultsOnUi();
                break;
            }
            case 13:
            {
                BetResultCallback betResultCallback=(BetResultCallback)callback;
                JSONObject js=(JSONObject)arg;
                GunturFragment fragment=(GunturFragment)betResultCallback.target;
                // Each of the eight cards is updated from its bazi integer together with its
                // 1-based slot number. optInt returns 0 when a key is missing. Case 23 repeats
                // this for KolkataFragment.
                fragment.updateCardState(fragment.cardBazi1,fragment.textView8,js.optInt("first_bazi"),1);
                fragment.updateCardState(fragment.cardBazi2,fragment.textView82,js.optInt("second_bazi"),2);
                fragment.updateCardState(fragment.cardBazi3,fragment.textView83,js.optInt("third_bazi"),3);
                fragment.updateCardState(fragment.cardBazi4,fragment.textView84,js.optInt("forth_bazi"),4);
                fragment.updateCardState(fragment.cardBazi5,fragment.textView85,js.optInt("fifth_bazi"),5);
                fragment.updateCardState(fragment.cardBazi6,fragment.textView86,js.optInt("sixth_bazi"),6);
                fragment.updateCardState(fragment.cardBazi7,fragment.textView87,js.optInt("seventh_bazi"),7);
                fragment.updateCardState(fragment.cardBazi8,fragment.textView88,js.optInt("eighth_bazi"),8);
                break;
            }
            case 10:
            {
                TransitionEffectInfo transitionInfo=(TransitionEffectInfo)callback;
                FragmentOperation operation=(FragmentOperation)arg;
                // The transition effect is marked complete first; the verbose log line follows
                // only when isLoggingOn(2) allows it.
                transitionInfo.complete();
                if(FragmentSupport.isLoggingOn(2))
                    Log.v("FragmentManager","Transition for operation "+operation+" has completed");
                break;
            }
            case 9:
            {
                // In this branch target holds the View and payload the Rect, as stored by the
                // TransitionSupport constructor. They are passed as the Rect first, then the View.
                TransitionSupport.computeBoundsOnScreen((Rect)arg,(View)callback);
                break;
            }
            case 4:
            {
                ResponseHandler handler=(ResponseHandler)callback;
                String s=(String)arg;
                MainBazarBitsFragment fragment=(MainBazarBitsFragment)handler.target;
                try
                {
                    // Gson parses the string into a list through the type token. A null result
                    // keeps the current adapter, and parse errors are printed. Cases 3, 2 and 1
                    // follow the same pattern with other list types and adapters.
                    List list=new Gson().fromJson(s,new MBPattiBitsListType().getType());
                    if(list!=null)
                    {
                        MBPattiYourBitsAdapter adapter=new MBPattiYourBitsAdapter(list);
                        fragment.pattiBitsList.setAdapter(adapter);
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                // onBitsLoaded() sits after the try/catch, so it runs whether parsing succeeded,
                // returned null or threw.
                fragment.onBitsLoaded();
                break;
            }
            case 3:
            {
                ResultCallback call=(ResultCallback)callback;
                String s=(String)arg;
                MainBazarBitsFragment fragment=(MainBazarBitsFragment)call.target;
                try
                {
                    List list=new Gson().fromJson(s,new MBBitsListType().getType());
                    if(list!=null)
                    {
                        MBYourBitsAdapter adapter=new MBYourBitsAdapter(list);
                        fragment.bitsList.setAdapter(adapter);
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                fragment.onBitsLoaded();
                break;
            }
            case 2:
            {
                ResponseHandler handler=(ResponseHandler)callback;
                String s=(String)arg;
                KolkataBitsFragment fragment=(KolkataBitsFragment)handler.target;
                try
                {
                    List list=new Gson().fromJson(s,new KolPattiBitsListType().getType());
                    if(list!=null)
                    {
                        KolPattiYourBitsAdapter adapter=new KolPattiYourBitsAdapter(list);
                        fragment.pattiBitsList.setAdapter(adapter);
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                fragment.onBitsLoaded();
                break;
            }
            case 1:
            {
                ResultCallback call=(ResultCallback)callback;
                String s=(String)arg;
                KolkataBitsFragment fragment=(KolkataBitsFragment)call.target;
                try
                {
                    List list=new Gson().fromJson(s,new KolBitsListType().getType());
                    if(list!=null)
                    {
                        KolYourBitsAdapter adapter=new KolYourBitsAdapter(list);
                        fragment.bitsList.setAdapter(adapter);
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                fragment.onBitsLoaded();
                break;
            }
            case 0:
            {
                ArrayList arrayList=(ArrayList)callback;
                FragmentOperation operation=(FragmentOperation)arg;
                // The operation is acted on only while it is still in the list. It is removed
                // first, so a second run for the same operation does nothing.
                if(arrayList.contains(operation))
                {
                    arrayList.remove(operation);
                    View v=operation.fragment.getView();
                    int i=operation.finalState;
                    // getClass() throws a NullPointerException when the fragment has no view, so
                    // applyState is never reached with null.
                    v.getClass();
                    StringUtil.applyState(v,i);
                }
                break;
            }
            case 20:
            {
                JobInfoSchedulerService jobInfoSchedulerService=(JobInfoSchedulerService)callback;
                JobParameters params=(JobParameters)arg;
                // Passing false tells the JobScheduler that the job is finished and does not ask
                // for it to be rescheduled.
                jobInfoSchedulerService.jobFinished(params,false);
                break;
            }
            case 24:
            {
                ResultCallback call=(ResultCallback)callback;
                JSONObject js=(JSONObject)arg;
                KolkataFragment fragment=(KolkataFragment)call.target;
                KolkataFragment.setResultText(fragment.textView3,js.optString("first_patti"),js.optString("first_single"));
                KolkataFragment.setResultText(fragment.textView32,js.optString("second_patti"),js.optString("second_single"));
                KolkataFragment.setResultText(fragment.textView33,js.optString("third_patti"),js.optString("third_single"));
                KolkataFragment.setResultText(fragment.textView34,js.optString("fourth_patti"),js.optString("fourth_single"));
                KolkataFragment.setResultText(fragment.textView35,js.optString("fifth_patti"),js.optString("fifth_single"));
                KolkataFragment.setResultText(fragment.textView36,js.optString("sixth_patti"),js.optString("sixth_single"));
                KolkataFragment.setResultText(fragment.textView37,js.optString("seventh_patti"),js.optString("seventh_single"));
                KolkataFragment.setResultText(fragment.textView38,js.optString("eighth_patti"),js.optString("eighth_single"));
                fragment.showResultsOnUi();
                break;
            }
            case 23:
            {
                ResponseHandler handler=(ResponseHandler)callback;
                JSONObject js=(JSONObject)arg;
                KolkataFragment fragment=(KolkataFragment)handler.target;
                fragment.updateCardState(fragment.cardBazi1,fragment.textView8,js.optInt("first_bazi"),1);
                fragment.updateCardState(fragment.cardBazi2,fragment.textView82,js.optInt("second_bazi"),2);
                fragment.updateCardState(fragment.cardBazi3,fragment.textView83,js.optInt("third_bazi"),3);
                fragment.updateCardState(fragment.cardBazi4,fragment.textView84,js.optInt("forth_bazi"),4);
                fragment.updateCardState(fragment.cardBazi5,fragment.textView85,js.optInt("fifth_bazi"),5);
                fragment.updateCardState(fragment.cardBazi6,fragment.textView86,js.optInt("sixth_bazi"),6);
                fragment.updateCardState(fragment.cardBazi7,fragment.textView87,js.optInt("seventh_bazi"),7);
                fragment.updateCardState(fragment.cardBazi8,fragment.textView88,js.optInt("eighth_bazi"),8);
                break;
            }
            case 7:
            {
                ResponseHandler handler=(ResponseHandler)callback;
                JSONObject js=(JSONObject)arg;
                AddMoneyFragment fragment=(AddMoneyFragment)handler.target;
                // The balance is read with optInt, so a missing field shows as "₹0". The timestamp
                // is the device's current time, formatted as day, short month name and 12-hour
                // time with AM/PM in the default locale.
                fragment.balanceText.setText("₹"+js.optInt("balance"));
                fragment.phoneNumberText.setText(js.optString("phone_no"));
                String ts=new SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault()).format(new Date());
                fragment.updateTimeText.setText("Last updated: "+ts);
                break;
            }
            case 28:
            {
                ResultCallback call=(ResultCallback)callback;
                JSONObject js=(JSONObject)arg;
                MainBazarFragment fragment=(MainBazarFragment)call.target;
                // This market has only two cards, slots 1 and 2, each set from its bazi integer.
                fragment.updateCard(fragment.bazi1Card,fragment.resultText1,js.optInt("first_bazi"),1);
                fragment.updateCard(fragment.bazi2Card,fragment.resultText2,js.optInt("second_bazi"),2);
                break;
            }
            default:
            {
                ResponseHandler handler=(ResponseHandler)callback;
                JSONObject js=(JSONObject)arg;
                MainBazarFragment fragment=(MainBazarFragment)handler.target;
                // Any kind without a case of its own ends up here. Two result texts are filled
                // from the first and second patti and single fields, then updateUi() refreshes the
                // fragment.
                MainBazarFragment.setDualText(fragment.resultText3,js.optString("first_patti"),js.optString("first_single"));
                MainBazarFragment.setDualText(fragment.resultText4,js.optString("second_patti"),js.optString("second_single"));
                fragment.updateUi();
                break;
            }

        }
        return;
    }
    /**
     * Takes the arguments in the order target, kind, payload; callers must pass a kind that
     * matches the runtime types of the other two.
     */
    public DispatchRunnable(Object target,int kind,Object payload)
    {
        this.kind=kind;
        this.target=target;
        this.payload=payload;
    }
    /**
     * Builds a kind 0 action: the list of pending operations becomes the target and the operation
     * becomes the payload.
     */
    public DispatchRunnable(ArrayList operations,FragmentOperation operation,EffectsController controller)
    {
        kind=0;
        this.target=operations;
        payload=operation;
    }
    /**
     * Builds a kind 16 action that writes the given text into the home fragment's user name view.
     */
    public DispatchRunnable(ResultCallback resultCallback,double value,String text)
    {
        kind=16;
        this.target=resultCallback;
        payload=text;
    }
    /**
     * Builds a kind 9 action. The view goes into target and the rect into payload, matching the
     * casts in case 9.
     */
    public DispatchRunnable(TransitionSupport transitionSupport,View view,Rect bounds)
    {
        kind=9;
        this.target=view;
        payload=bounds;
    }
}
