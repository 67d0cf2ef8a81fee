/*
 * Opens https links through an ACTION_VIEW intent after rewriting their query. stripTrackingParams
 * drops every configured parameter name and appends the configured pairs. openLink strips the URL,
 * then compares its host to the configured host list to pick a path. launchViewIntent does the
 * launch. Both the parameter pairs and the host list are read through the ConfiguredLinkOpener
 * cast.
 */
package app.link

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.opener.ConfiguredLinkOpener
import java.net.URL

open class LinkOpener(val context: Context?) : ConfiguredLinkOpener {

    /**
     * Returns null for null or non-https input. Example: query "?a=1&b=2" with configured pair (a,
     * 9) becomes "?b=2&a=9", so configured values replace incoming ones.
     */
    fun stripTrackingParams(urlToOpen: String?): String? {
        urlToOpen ?: return null
        if (!urlToOpen.startsWith("https://")) {
            return null
        }
        val uri = Uri.parse(urlToOpen)
        val builder = uri.buildUpon().clearQuery()
        // the configured query parameters are kept on the subclass
        val paramConfig = (this as ConfiguredLinkOpener).params

        val names = paramConfig?.map { it.first } ?: listOf()
        val paramSet = names.toSet()
        // add it back excluding blacklisted names
        for (name in uri.queryParameterNames) {
            if (name !in paramSet) {
                val value = uri.getQueryParameter(name)
                builder.appendQueryParameter(name, value)
            }
        }
        // then add in static params
        paramConfig?.forEach { (name, value) ->
            builder.appendQueryParameter(name, value)
        }
        return builder.build().toString()
    }

    fun openLink(url: String?) {


        Log.d("aaa" , "Streamhub openLink: $url" )
        // Null or non-https URLs are dropped here without opening anything.
        val stripped: String = stripTrackingParams(url) ?: return

        // the host configuration is kept on the subclass
        val model = (this as ConfiguredLinkOpener).hostConfig


        if (model != null) {
            val listValue: List<String> = model.hosts ?: listOf()
            var host = ""
            try {
                host = URL(stripped).host
                if (host.startsWith("www.")) {
                    host = host.substring(4)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // An unparsable URL leaves an empty host, which matches only if the list contains
                // an empty string.
                host = ""
            }

            // A listed host with an opener set is stripped again, which gives the same query, and
            // then launched. With no opener, nothing is launched. The return inside apply exits
            // openLink.
            if (host in listValue) {
                model.opener?.apply {
                    val availableUrl = stripTrackingParams(stripped) ?: return
                    launchViewIntent(availableUrl)
                }
                return
            }
        }
        // Reached when there is no host configuration or the host is not listed.
        launchViewIntent(stripped)
    }



    fun launchViewIntent(url: String) {
        val context = context ?: return
        // Without a context, or for non-https URLs, nothing happens.
        if (url.startsWith("https://")) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        }
    }

}
