/*
 * Builds the app's modal confirm dialog from a fixed layout. The static createDialog overloads
 * fill a Builder and mark the result non-cancelable. Builder.create inflates the layout and
 * applies the headline, button texts, listeners, backgrounds, and either the message or a custom
 * view. A button with a listener runs it and then dismisses the dialog, and the cancel button
 * dismisses even without one; each click is also reported to an analytics tracking helper. With a
 * countdown, create disables the confirm button, and a background thread posts one tick per second
 * to the shared static handler, which relabels the button and re-enables it at zero.
 */
package cai88.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogView extends Dialog{
	
	/**
	 * Static, so it holds only the button of the most recently built countdown dialog.
	 */
	private static Button positiveButton;//确定按钮
	/**
	 * Countdown start in seconds. create sets it to 3 each time and copies it for its own thread,
	 * so a later dialog does not change a running countdown.
	 */
	private static int reciprocalNum;//确定按钮倒数

    public DialogView(Context context,int theme) {
        super(context,theme);
    }  
    
    public DialogView(Context context) {
        super(context); 
    }
    
    /**
     * Acts on the static button, so it hides the confirm button of the last dialog that started a
     * countdown. Before any countdown dialog is built the field is null, and the call does
     * nothing.
     */
    public void hidePositiveButton(){//隐藏确定按钮
    	if(positiveButton!=null)
    		positiveButton.setVisibility(View.GONE);
    } 	
    
    /**
     * Static, so one handler serves every dialog. Each message carries its own button in obj,
     * which keeps concurrent countdowns apart. The handler binds to the looper of the thread on
     * which the class is first initialized.
     */
    static Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// A message with what=1 is one tick, with the seconds left in arg1. Ticks 3, 2 and 1
			// show "确定(n)". Tick 0 ends with plain "确定", the orange background and a clickable
			// button.
			if (msg.what == 1) { 
				Button button = (Button) msg.obj;
				int num = msg.arg1;
				button.setText("确定(" + num + ")");
				if (num <= 0) {
					button.setText("确定");
					button
							.setBackgroundResource(R.drawable.btn_square_orange_selector_1);
					button.setClickable(true);
				}
			}
			super.handleMessage(msg);
		}
	};
    
    /**
     * 创建对话框
     * @param context
     * @param title 标题内容
     * @param message 文本消息内容
     * @param okButtonStr 确认按钮文字
     * @param okClick 点击后确认事件
     * @param cancelButtonStr 取消按钮文字
     * @param cancelClick 点击后取消事件
     * @param iconRes 标题栏文字
     * @param needReciprocal 是否限制倒数
     * @return
     */
    public static DialogView createDialog(Context context,String title,String message,String okButtonStr,final android.content.DialogInterface.OnClickListener okClick,
			String cancelButtonStr,final android.content.DialogInterface.OnClickListener cancelClick,String iconRes,boolean needReciprocal ){    	
        // A null button text leaves the layout's default label, and an empty text hides that
        // button. A null headline leaves the title as the layout defines it.
        Builder builder = new Builder(context);  
        builder.setTitle(title)
               .setMessage(message) 
               .setReciprocal(needReciprocal)//是否确定倒数  
               .setPositiveButton(okButtonStr, okClick) 
               .setNegativeButton(cancelButtonStr, cancelClick) 
               .setHeadLine(iconRes);  
         
        DialogView dialog = builder.create(); 
        dialog.setCancelable(false);//默认不可取消，让用户必需点确定或取消，才可关闭  
        return dialog;  	
    }
    
    /**
     * 创建对话框
     * @param context
     * @param title 标题内容
     * @param message 文本消息内容
     * @param okButtonStr 确认按钮文字
     * @param okClick 点击后确认事件
     * @param cancelButtonStr 取消按钮文字
     * @param cancelClick 点击后取消事件
     * @param iconRes 标题栏文字
     * @param needReciprocal 是否限制倒数
     * @param needAutoLink 是否自动识别链接
     * @return
     */
    public static DialogView createDialog(Context context,String title,String message,String okButtonStr,final android.content.DialogInterface.OnClickListener okClick,
			String cancelButtonStr,final android.content.DialogInterface.OnClickListener cancelClick,String iconRes,boolean needReciprocal,boolean needAutoLink ){    	
        // Same as the nine-argument overload, but it can turn addresses, phone numbers and emails
        // in the message into tappable links.
        Builder builder = new Builder(context);  
        builder.setTitle(title)
               .setMessage(message) 
               .setReciprocal(needReciprocal)//是否确定倒数  
               .setNeedAutoLink(needAutoLink)
               .setPositiveButton(okButtonStr, okClick) 
               .setNegativeButton(cancelButtonStr, cancelClick) 
               .setHeadLine(iconRes);  
         
        DialogView dialog = builder.create(); 
        dialog.setCancelable(false);//默认不可取消，让用户必需点确定或取消，才可关闭  
        return dialog;  	
    }
    
    /**
     * 创建使用自定义内容view的对话框
     * @param context
     * @param title 标题内容
     * @param okButtonStr 确认按钮文字
     * @param okClick 点击后确认事件
     * @param cancelButtonStr 取消按钮文字
     * @param cancelClick 点击后取消事件
     * @param iconRes 标题栏文字
     * @param needReciprocal 是否限制倒数
     * @param contentView 自定义内容view
     * @return
     */
    public static DialogView createDialog(Context context,String title,String okButtonStr,final android.content.DialogInterface.OnClickListener okClick,
			String cancelButtonStr,final android.content.DialogInterface.OnClickListener cancelClick,String iconRes,boolean needReciprocal,View contentView ){    	
        // No message is set, so create places contentView in the content area instead of the text.
        Builder builder = new Builder(context);  
        builder.setTitle(title) 
               .setReciprocal(needReciprocal)//是否确定倒数  
               .setPositiveButton(okButtonStr, okClick) 
               .setNegativeButton(cancelButtonStr, cancelClick) 
               .setHeadLine(iconRes)  
               .setContentView(contentView);//替换原来的讯息
         
        DialogView dialog = builder.create(); 
        dialog.setCancelable(false);//默认不可取消，让用户必需点确定或取消，才可关闭  
        return dialog;  	
    }
    
    /**
     * 创建对话框
     * @param context onCreate中的上下文
     * @param title 标题内容
     * @param message 消息内容
     * @param okClick 点击后事件
     * @param iconRes 标题栏文字
     * @return
     */
    public static DialogView createDialog(Context context,String title,String message,final android.content.DialogInterface.OnClickListener okClick,String iconRes){    	
       // Passes null button texts and no cancel listener. Labels come from the layout, and the
       // cancel button, if visible, only dismisses.
       return createDialog(context,title,message,null,okClick,null,null,iconRes,false);
    }
    
    /**
     * 创建带倒数确认按钮的对话框
     * @param context onCreate中的上下文
     * @param title 标题内容
     * @param message 消息内容
     * @param okClick 点击后事件
     * @param iconRes 标题栏文字
     * @param needReciprocal 是否限制倒数
     * @return
     */
    public static DialogView createDialog(Context context,String title,String message,final android.content.DialogInterface.OnClickListener okClick,String iconRes,boolean needReciprocal){    	
        // Same as the overload above, with the countdown optional.
        return createDialog(context,title,message,null,okClick,null,null,iconRes,needReciprocal);
     }
    
    
    /**
     * 创建对话框
     * @param context onCreate中的上下文
     * @param title 标题内容
     * @param message 消息内容
     * @param okButtonStr 确认按钮文字
     * @param okClick 点击后确认事件
     * @param cancelButtonStr 取消按钮文字
     * @param cancelClick 点击后取消事件
     * @return
     */
    public static DialogView createDialog(Context context,String title,String message,String okButtonStr,final android.content.DialogInterface.OnClickListener okClick,
			String cancelButtonStr,final android.content.DialogInterface.OnClickListener cancelClick){    	
       // No headline and no countdown.
       return createDialog(context,title,message,okButtonStr,okClick,cancelButtonStr,cancelClick,null,false);
    }
    
    
    /**
     * Collects settings without touching any view until create. Setters return this for chaining,
     * and the int overloads resolve string resources through the context.
     */
    public static class Builder {
    	private Context context;
    	private String title;// 标题的内容 
        private String message;//文本消息内容
        private String headline;// 标题栏文字
        private boolean needReciprocal = false;//默认不需要确认按钮倒数
        private boolean needAutoLink = false;//默认关闭自动识别超连接
        private View contentView;//替换文本消息，使用自定义view
        private String positiveButtonText;
        private OnClickListener positiveButtonClickListener; 
        private String negativeButtonText;
        private OnClickListener negativeButtonClickListener;
        
        public Builder(Context context){
        	this.context = context;
        }
        /**  
         * 创建对话框的提示消息 content  
         *  
         * @param message  
         * @return  
         */  
        public Builder setMessage(String message) {  
        	this.message = message;
        	return this;
        }
        
        public Builder setMessage(int message) {  
        	this.message = (String) context.getText(message);
        	return this;
        }

        public Builder setTitle(int title) {  
        	this.title = (String) context.getText(title);
        	return this;
        }

        public Builder setTitle(String title) {  
        	this.title = title;
        	return this;
        }
         
        public Builder setHeadLine(String headline) {  
        	this.headline = headline;
        	return this;
        }
        
        //是否带确定倒数
        public Builder setReciprocal(boolean needReciprocal) {  
        	this.needReciprocal = needReciprocal;
        	return this;
        }
        
        //是否自动识别信息里面的链接
        public Builder setNeedAutoLink(boolean needAutoLink) {  
        	this.needAutoLink = needAutoLink;
        	return this;
        }
        
        public Builder setContentView(View v) { 
            this.contentView = v;  
            return this;  
        } 
        
        /**  
         * 创建对话框的确定按钮  
         * @param okText  
         */  
        public Builder setPositiveButton(int okText, OnClickListener listener) { 
        	this.positiveButtonText =(String) context.getText(okText);
        	this.positiveButtonClickListener = listener;  
            return this;  
        }
        
        /**  
         * 创建对话框的确定按钮  
         * @param okText  
         */  
        public Builder setPositiveButton(String okText, OnClickListener listener) { 
        	this.positiveButtonText = okText;
        	this.positiveButtonClickListener = listener;  
            return this;  
        }
        
        
        /**
         * 创建对话框的取消按钮  
         * @param cancelText  
         */  
        public Builder setNegativeButton(int cancelText, OnClickListener listener) {  
            this.negativeButtonText = (String) context.getText(cancelText);
            this.negativeButtonClickListener = listener;  
            return this;  
        } 
        
        /**
         * 创建对话框的取消按钮  
         * @param cancelText  
         */  
        public Builder setNegativeButton(String cancelText, OnClickListener listener) {  
            this.negativeButtonText = cancelText;
            this.negativeButtonClickListener = listener;  
            return this;  
        }
         
        public DialogView create() { 
            LayoutInflater inflater = LayoutInflater.from(context);  
            // Every dialog built here uses the loading_dialog theme.
            final DialogView dialog = new DialogView(context,R.style.loading_dialog); 
            View layout = inflater.inflate(R.layout.dialog_layout, null);  
            // The same layout object is set again as the content view at the end of create, so
            // every change made below shows up in the dialog.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));  
            
            
            // Linkify.ALL together with LinkMovementMethod makes the detected links in the message
            // text respond to taps.
            if(needAutoLink){//自动识别网址 
            	((TextView) layout.findViewById(R.id.message)).setAutoLinkMask(Linkify.ALL);
            	((TextView) layout.findViewById(R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
            }
            
            if(headline!=null){//显示标题栏并修改消息字体颜色
            	((TextView) layout.findViewById(R.id.title)).setVisibility(View.VISIBLE);
            	((TextView) layout.findViewById(R.id.title)).setText(headline);
            	((TextView) layout.findViewById(R.id.message)).setTextColor(context.getResources().getColor(R.color.gray));
            	// Only this exact headline text left-aligns the message. Any other headline keeps
            	// the layout's alignment.
            	if(headline.equals("我们变强了")){
            		((TextView)layout.findViewById(R.id.message)).setGravity(Gravity.LEFT);
            	}
            }
            
            //设置确定按钮,按钮名称及按钮的响应事件
            if (positiveButtonText != null) { 
            	((Button) layout.findViewById(R.id.positiveButton)).setText(positiveButtonText);  
            	// An empty string hides the button, while null keeps the layout's own label. This
            	// lets callers choose between the default text and no button.
            	if(positiveButtonText.equals("")){
            		layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
            	}
            }  
            
            // Without a listener, this code sets no click handler on the confirm button. The
            // listener runs before dismiss, so it can still use the dialog.
            if (positiveButtonClickListener != null) {  
                ((Button) layout.findViewById(R.id.positiveButton)) .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) { 
                                positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);  
                                dialog.dismiss();  
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }  
                        });
            }  
            
            //响应取消按钮 
            if (negativeButtonText != null) { 
            	((Button) layout.findViewById(R.id.negativeButton)).setText(negativeButtonText);  
            	
            	if(negativeButtonText.equals("")){
            		layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
            	}
            }  
  
            // The cancel button always dismisses. With a listener, the listener runs first;
            // otherwise the click only closes the dialog.
            if (negativeButtonClickListener != null) { 
                ((Button) layout.findViewById(R.id.negativeButton))
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {  
                                negativeButtonClickListener.onClick(dialog,  
                                        DialogInterface.BUTTON_NEGATIVE);  
                                dialog.dismiss();  
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }  
                        }); 
            }else{
            	 ((Button) layout.findViewById(R.id.negativeButton))
                 .setOnClickListener(new View.OnClickListener() {
                     public void onClick(View v) {    
                         dialog.dismiss();  
                         SensorsDataAutoTrackHelper.trackViewOnClick(v);
                     }  
                 });
            }
            
            Button _negativeButton = ((Button) layout.findViewById(R.id.negativeButton));
            Button _positiveButton = ((Button) layout.findViewById(R.id.positiveButton));
            
            // Backgrounds follow the visibility left by the empty-text checks. Two visible buttons
            // get the _2 gray/orange pair, and a single visible button gets its _1 style.
            if(_negativeButton.getVisibility() == View.VISIBLE && _positiveButton.getVisibility() == View.VISIBLE){
            	_negativeButton.setBackgroundResource(R.drawable.btn_square_gray_selector_2);
        		_positiveButton.setBackgroundResource(R.drawable.btn_square_orange_selector_2); 		 
        	}
        	else if (_negativeButton.getVisibility() == View.VISIBLE) { 
        		_negativeButton.setBackgroundResource(R.drawable.btn_square_gray_selector_1);
        	}
        	else if (_positiveButton.getVisibility() == View.VISIBLE) { 
        		_positiveButton.setBackgroundResource(R.drawable.btn_square_orange_selector_1);
        	} 
            
            //设置内容区域
            if (message != null) {  
            	 // The "html" prefix marks HTML content. Only that prefix is removed.
            	 if(message.startsWith("html")){ 
	            	 ((TextView) layout.findViewById(R.id.message)).setText(Html.fromHtml(message.substring("html".length())));  
            	 }else{
            		 ((TextView) layout.findViewById(R.id.message)).setText(message);  
            	 } 
            } else if (contentView != null) {  
            	((LinearLayout)layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));  
            }
            
            //是否要主动开启线程倒数
            if(needReciprocal){
            	// Reset to 3 for every countdown dialog.
            	reciprocalNum = 3;
            	
            	positiveButton = ((Button) layout.findViewById(R.id.positiveButton));
            	// The gray, disabled state overwrites the style chosen above. setClickable(false)
            	// must come after setOnClickListener, because attaching a listener makes a view
            	// clickable again.
            	positiveButton.setBackgroundResource(R.drawable.btn_square_gray_sel_1);
            	positiveButton.setClickable(false);
            	// Local copies keep this thread on its own button and start value, even if another
            	// dialog replaces the static fields while it counts.
            	final Button countdownButton = positiveButton;
            	final int startNum = reciprocalNum;
        		
        		new Thread(new Runnable() { 
        			@Override
        			public void run() {
        				int num = startNum;
        				// Posts 3, 2, 1 and 0 one second apart, so the button unlocks about three
        				// seconds after create. The thread runs its whole count even if the dialog
        				// is dismissed, and an interrupt only cuts one sleep short.
        				while (num >= 0) {
        					mHandler.obtainMessage(1, num, 0, countdownButton).sendToTarget();
        					try {
        						Thread.sleep(1000);
        					} catch (InterruptedException e) {
        						e.printStackTrace();
        					}
        					num--;
        				}
        			}
        		}).start();
            } 
    		
            // By now the content area holds either the message text or contentView. The message
            // wins when both are set, and "html"-prefixed messages are rendered as HTML.
            dialog.setContentView(layout);  
            return dialog;  
        }

    }
}
