/*
 * Shows the player list of one team: onCreate reads the team id from the "arg_teamId" extra,
 * titles the toolbar with that team's name and hosts a PlayersFragment that receives the id as
 * "current_team_id". When the fragment reports a selected person, onPlayerSelected opens
 * ProfileActivity with "person_id" and "team_id" extras.
 */
package media.other.scafc.ui.players

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.config2.TeamMapping
import app.ui.list.ListItem2 as ListItem
import helpers.Analytics
import media.other.scafc.R
import media.other.scafc.ui.players.profile.ProfileActivity
import othermedia.android.fensatro_lib.fensatro_database.entities.players.Person

class TeamActivity : AppCompatActivity(), PlayersFragment.PlayerSelectionListener, PlayersFragment.TeamTabListener {

    // Holds current team ID
    lateinit var teamId: String

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_team)
        // teamId is set only when the extra is present; without it, the first read of teamId in
        // the title lookup throws UninitializedPropertyAccessException.
        intent.getStringExtra("arg_teamId")?.let { teamId = it }

        // Configure Toolbar
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            // Look up the team's display name, falling back to "Team"
            val teamNames = TeamMapping.teamNames
            // Reverse lookup: takes the first mapping entry whose value equals teamId and uses its
            // key as an index into teamNames, so an entry 2 → teamId gives teamNames[2]; no match,
            // or an index outside teamNames, leaves the title "Team".
            val index = TeamMapping.teamIdToName
                    .entries.firstOrNull { it.value == teamId }
                    ?.key

            title = index?.let { teamNames.getOrNull(it) } ?: "Team"
            supportActionBar!!.title
        }

        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment; commitNow attaches the new one before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container,
                            PlayersFragment().apply {
                                arguments = Bundle().apply {
                                    putString("current_team_id", this@TeamActivity.teamId)
                                }
                            }).commitNow()
        }

        Analytics.get(this).logEvent("Screen_Viewed_Team")
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(menuItem)
    }

    /**
     * Rows other than PersonItem are ignored.
     */
    override fun onPlayerSelected(item: ListItem) {
        // Transition to player profile
        if (item is ListItem.PersonItem) {
            val person: Person = item.person
            val person_id: String = person.fieldCcExternalId
            // If the person has no team, toString on the null id passes the string "null".
            val team_id: String = person.fieldCcTeam?.id.toString()

            // Start another activity
            val intent: Intent = Intent(this, ProfileActivity::class.java)
            intent.putExtra("person_id", person_id)
            intent.putExtra("team_id", team_id)
            startActivity(intent)
        }
    }

    // Handle back button pressed
    override fun onBackPressed() {
        finish()
    }
}
