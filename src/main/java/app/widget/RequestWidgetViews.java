/*
 * Builds the remote views for a notification panel from a layout and an optional data object. With
 * no data it fills a fixed title and message from resources and binds three action buttons to
 * launch intents with codes 0, 1 and 3. With data it shows the item's title and subtitle.
 */
package app.widget;

import android.widget.RemoteViews;

import app.navigation.Span;

import app.splash.SplashNotifyPanel;

import com.prilaria.tools.all.R;

import strings.StringDecoder;

import app.context.AppContext;

public abstract class RequestWidgetViews extends RemoteViews
{
    public final Object data;

    public RequestWidgetViews(int layout, Object data)
    {
        super(AppContext.getContext().getPackageName(), layout);
        this.data = data;
        // The constructor assumes every instance is a SplashNotifyPanel, and any other subclass
        // fails this cast.
        SplashNotifyPanel panel = (SplashNotifyPanel) this;
        switch (data == null ? 0 : 1)
        {
            case 0:
                panel.setTextViewText(R.id.text_title, AppContext.getContext().getString(R.string.notify_title));
                panel.setTextViewText(R.id.text_message, AppContext.getContext().getString(R.string.notify_message));
                panel.setOnClickPendingIntent(R.id.action_first, SplashNotifyPanel.createLaunchIntent(0, StringDecoder.decode("")));
                panel.setOnClickPendingIntent(R.id.action_second, SplashNotifyPanel.createLaunchIntent(1, StringDecoder.decode("")));
                panel.setOnClickPendingIntent(R.id.action_third, SplashNotifyPanel.createLaunchIntent(3, StringDecoder.decode("")));
                break;

            default:
            {
                // Non-null data must be a Span, or this cast throws.
                Span content = (Span) panel.data;
                panel.setTextViewText(R.id.text_item_title, content.title);
                panel.setTextViewText(R.id.text_item_subtitle, content.subtitle);
                break;
            }
        }
    }
}
