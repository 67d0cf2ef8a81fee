/*
 * Single callback class that routes each invoke to one of ten handlers chosen by methodId, casting
 * obj and the argument to the types that handler expects. Callers pair the id with a matching obj,
 * such as GalleryFragment for 0; a mismatched pair fails with a ClassCastException. Every branch
 * returns Unit, and any id outside 0 to 8 runs the auth-token branch.
 */
package app.callbacks2

import android.util.Log
import android.view.View
import app.callbacks3.MetaconfigurationFeedRepository
import app.fensatro.data.FensatroDao
import app.data.LineupPredictionViewModel
import app.feeds2.JsonObjectTypeToken
import app.lineup.LineupScreenHost
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.MaybeSubject
import app.sso.SsoLoginPresenter
import ui.adapters.TeamTabAdapter
import app.prefs.PreferenceStore
import com.google.gson.Gson
import java.net.URL
import media.other.scafc.ui.gallery.GalleryActivity
import media.other.scafc.ui.more.MoreFragment
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData
import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.UserInfo
import ui.player.CastConstants as PlayerController

class SwitchLambda(val obj: Any, val methodId: Int) : Function1<Any?, Any> {

    override fun invoke(i: Any?): Any {
        when (methodId) {
            0 -> {
                val items = i as List<String>
                val self = obj as GalleryFragment
                // Asserts that the repository is set; a null throws before any view changes.
                self.contentRepository!!

                // set proper label of current picture
                val curPos: Int = run {
                    for (i in items.indices) {
                        if (self.imageUrl == items[i]) {
                            return@run i
                        }
                    }
                    return@run 0
                }

                val text: String = (curPos + 1).toString() + " of " + items.size
                (self.activity as GalleryActivity).labelView?.text = text

                // update data & scroll to position
                val gImages: MutableList<String> = self.adapter.items
                gImages.clear()
                gImages.addAll(items)
                self.adapter.notifyDataSetChanged()

                self.recyclerView.scrollToPosition(curPos)
            }

            1 -> {
                // A null URL returns early and leaves the current stream URL untouched.
                val url: String = (i as URL?)?.toString() ?: return Unit
                val self = obj as PlayerController
                self.streamUrl = url
            }

            2 -> {
                i as Throwable
                val self = obj as MoreFragment
                // Any error swaps the display back to the first footer view.
                self.secondFooterView?.visibility = View.GONE
                self.firstFooterView?.visibility = View.VISIBLE
            }

            3 -> {
                val metaconfigurationFeed = i as MetaconfigurationFeed
                Log.d("aaa", "Processing MetaconfigurationFeed")

                val m = obj as MetaconfigurationFeedRepository

                // Update calendar cache
                metaconfigurationFeed.tournamentCalendars?.let { calendars ->
                    for (calendar in calendars) {
                        // Calendars are keyed by external id, else by tid; a calendar with neither
                        // is skipped.
                        val keys = calendar.fieldCcExternalId ?: calendar.tid
                        if (keys != null) {
                            m.calendarCache?.addCalendar(keys, calendar)
                        }
                    }
                }

                // Persist app configuration into PreferenceStore
                val context = m.context
                metaconfigurationFeed.appConfiguration?.let { appConfiguration ->
                    val stringToSave = try {
                        Gson().toJson(appConfiguration, JsonObjectTypeToken().type)
                    } catch (e: Exception) {
                        "{}"
                    }
                    PreferenceStore.putString(context, "AppConfigurationKey", stringToSave)
                }

                m.feed = metaconfigurationFeed
                m.feedUrl = metaconfigurationFeed.crest_version

                // Team codes and external ids are collected with nulls dropped; when ourTeams is
                // null, the previous arrays are kept.
                metaconfigurationFeed.ourTeams?.mapNotNull { it.code }?.toTypedArray()?.let { m.pendingKeys = it }
                metaconfigurationFeed.ourTeams?.mapNotNull { it.externalId }?.toTypedArray()?.let { m.failedKeys = it }
            }

            4 -> {
                val info = i as UserInfo?
                val self = obj as MaybeSubject<UserInfo>
                // A present user completes the Maybe with a value, and a null one completes it
                // empty.
                info?.let { userInfo ->
                    self.onSuccess(userInfo)
                } ?: run {
                    self.onComplete()
                }
            }

            5 -> {
                val list = i as List<Nothing>
                val self = obj as TeamTabAdapter

                // Replaces the tab list in place, then redraws every tab.
                val items = self.items
                items.clear()
                items.addAll(list)
                self.notifyDataSetChanged()
            }

            6 -> {
                val items = i as List<LineupPredictionData>
                val self = obj as FensatroDao
                self.setLineupPredictions(items)
            }

            7 -> {
                val data = i as LineupPredictionData?
                val self = obj as LineupPredictionViewModel
                // The status is recomputed only after the new data, which may be null, is stored.
                self.setPredictionData(data)
                self.updateStatus()
            }

            8 -> {
                val err = i as Throwable
                val self = obj as LineupScreenHost
                err.message
                self.onLoadFailed()
            }

            else -> { // 9
                // Reached for id 9 and for any other unknown id; a null token is passed on as is.
                val tk = i as AuthToken?
                val self = obj as SsoLoginPresenter
                self.handleAuthTokenSuccess(tk)
            }
        }
        return Unit
    }

}
