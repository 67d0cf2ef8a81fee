/*
 * Callback contract that receives an event name together with its CcaEventData payload.
 */
package app.analytics2;

import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData;

public interface EventListener {
    public abstract void onEvent(String eventName, CcaEventData eventData);
}
