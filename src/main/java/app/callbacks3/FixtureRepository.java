/*
 * Keeps matches in memory and announces each stored match through a per-match BehaviorSubject.
 * storeMerged drives the flow: under mergeLock it stamps any stored fensatro id onto the incoming
 * match, merges that match into the cached copy with mergeMatch or caches it as it is, and then
 * calls notifyMatch. mergeMatch fills ids the cached match lacks, overwrites its other match info
 * with any non-null new value, and takes live data only from a strictly newer update or when mode
 * 1 forces it. Two scans over a fixture list count ids to pick the most frequent one.
 */
package app.callbacks3;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.threeten.bp.LocalDateTime;

import othermedia.android.clubcast_lib.fensatro_database.entities.commons_pojos.FieldCcCompetitionReference;
import othermedia.android.clubcast_lib.fensatro_database.entities.commons_pojos.FieldCcTournamentCalendar;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.TournamentCalendar;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.CallToAction;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Card;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Competition;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Contestant;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.FixtureListFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Goal;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.LineUp;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.LiveData;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchDetails;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchDetailsExtra;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchInfo;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchPreview;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchReport;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.ScoreEntries;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.SeasonSponsor;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Stage;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Substitute;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Venue;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollData;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.collections.Grouping;
import kotlin.collections.GroupingKt;
import org.apache.commons.lang3.StringUtils;

/**
 * <p> Repository holding fixture data.
 */
public class FixtureRepository extends ExpiringCache
{
   /**
    * <p> Database used to cache and retrieve fixtures from.
    */
   public final TournamentCalendarCache database;

   /**
    * <p> Constructor.
    *
    * @param context reference to the context's application.
    */
   public FixtureRepository(final Context context)
   {
      super(context);
      //	Instantiate the database.
      if (TournamentCalendarCache.instance == null)
      {
         // The first repository to get here creates the shared cache, and later ones reuse it. The
         // second null check inside the lock stops a thread that waited for the lock from
         // replacing an instance another thread created in the meantime.
         synchronized (TournamentCalendarCache.class)
         {
            if (TournamentCalendarCache.instance == null) TournamentCalendarCache.instance = new TournamentCalendarCache(context);
         }
      }
      // Every repository therefore reads and writes the same TournamentCalendarCache.
      this.database = TournamentCalendarCache.instance;
   }

   public final Object idLock = new Object();
   public final Object competitionLock = new Object();
   public final Object contestantIdLock = new Object();
   public final Object dateLock = new Object();

   //	<editor-fold desc="Hash maps of competitions, fensatro ids and more.">
   public final HashMap<String, Competition> competitions = new HashMap<>();
   /**
    * Maps a match id to its fensatro id. getFensatroId and putFensatroId access it under
    * contestantIdLock, and storeMerged reads it under the same lock.
    */
   public final HashMap<String, String> fensatroIds = new HashMap<>();
   public final HashMap<String, String> externalIds = new HashMap<>();
   /**
    * Holds the tournament calendar external id picked by updateMostFrequentCompetition. It starts
    * as the empty string, but that method writes null when the feed gives no id to count.
    */
   public String mostFrequentCompetitionId = "";
   //	</editor-fold>

   public static Competition toCompetition(FieldCcCompetitionReference fieldCcCompetitionReference)
   {
      // A missing reference gives null rather than an empty competition.
      if (fieldCcCompetitionReference == null) return null;

      Competition competition = new Competition();
      // Both id and external id come from the reference's external id. Every missing value becomes
      // the empty string, so no field set here is ever null.
      competition.setId(Objects.requireNonNullElse(fieldCcCompetitionReference.getFieldCcExternalId(), ""));
      competition.setExternalId(Objects.requireNonNullElse(fieldCcCompetitionReference.getFieldCcExternalId(), ""));
      competition.setCompetitionCode(Objects.requireNonNullElse(fieldCcCompetitionReference.getFieldCcCompetitionCode(), ""));
      competition.setName(Objects.requireNonNullElse(fieldCcCompetitionReference.getName(), ""));
      competition.setCompetitionFormat(Objects.requireNonNullElse(fieldCcCompetitionReference.getFieldCcCompetitionFormat(), ""));
      competition.setCountry(Objects.requireNonNullElse(fieldCcCompetitionReference.getFieldCcCompetitionCountry(), ""));
      return competition;
   }

   /**
    * Counts how often each tournament calendar external id appears among the feed's matches and
    * keeps the most common one in mostFrequentCompetitionId. Each id is reached through match
    * info, stage and calendar, and a missing link anywhere drops that match from the count.
    * Example: ids A, B, A give counts A=2 and B=1, so A is stored.
    */
   public final void updateMostFrequentCompetition(FixtureListFeed feed)
   {
      List<Match> matches = feed != null ? feed.getMatches() : null;
      Map<String, Integer> frequencyMap = null;
      if (matches != null)
      {
         //	Collect the tournament calendar ids of all matches that have one.
         ArrayList<String> calendarIds = new ArrayList<>();
         for (Match match : matches)
         {
            MatchInfo matchInfo;
            Stage stage;
            FieldCcTournamentCalendar tournamentCalendar;
            String calendarId = null;
            if (match != null && (matchInfo = match.getMatchInfo()) != null
               && (stage = matchInfo.getStage()) != null
               && (tournamentCalendar = stage.getFieldCcTournamentCalendar()) != null)
            {
               calendarId = tournamentCalendar.getFieldCcExternalId();
            }
            if (calendarId != null) calendarIds.add(calendarId);
         }
         // eachCount maps each distinct id to its number of occurrences; an empty list gives an
         // empty map.
         frequencyMap = GroupingKt.eachCount(new ExternalIdGrouping(calendarIds));
      }
      // Collections.max picks the entry with the highest count. It would throw on an empty
      // collection, and the isEmpty check avoids that, so a null feed, a null match list or no
      // collected ids all give null.
      String frequentExtId = frequencyMap != null && !frequencyMap.isEmpty() ? Collections
         .max(frequencyMap.entrySet(), Map.Entry.comparingByValue())
         .getKey() : null;
      // Written even when null, so a feed without usable ids clears the previous choice instead of
      // keeping it.
      mostFrequentCompetitionId = frequentExtId;
   }

   /**
    * mergeLock makes storeMerged calls run one at a time, matchesLock guards matchesById and
    * observersLock guards matchObservers. Inside mergeLock, storeMerged takes matchesLock,
    * contestantIdLock and observersLock one after another and never holds two of them together.
    */
   public final Object mergeLock = new Object();
   public final Object matchesLock = new Object();
   public final Object observersLock = new Object();
   /**
    * Latest stored match per match id, read by getCachedMatch and written by storeMerged.
    */
   public final HashMap<String, Match> matchesById = new HashMap<>();
   /**
    * One subject per match id, added only by notifyMatch.
    */
   public final HashMap<String, BehaviorSubject<Match>> matchObservers = new HashMap<>();

   public final Match getCachedMatch(String matchId)
   {
      // Returns null for an id that was never stored.
      synchronized (matchesLock) { return matchesById.get(matchId); }
   }

   public final void notifyMatch(final String matchId, final Match match)
   {
      synchronized (observersLock)
      {
         // The subject is created on the first notification for an id. Because a BehaviorSubject
         // replays its last value, a subscriber that arrives later still receives the latest
         // match.
         if (!matchObservers.containsKey(matchId)) matchObservers.put(matchId, BehaviorSubject.create());
         BehaviorSubject<Match> matchObs = matchObservers.get(matchId);
         // onNext runs while observersLock is held, so notifications for all ids go out one at a
         // time.
         if (matchObs != null) matchObs.onNext(match);
      }
   }

   /**
    * <p> Gets the fensatro id associated with given match id.
    *
    * @param matchId the match id.
    *
    * @return null if no such association exists, the fensatro id otherwise.
    */
   public final String getFensatroId(final String matchId)
   {
      // A null match id returns null without a map lookup.
      synchronized (contestantIdLock) { return matchId != null ? fensatroIds.get(matchId) : null; }
   }

   /**
    * <p> Associate the given match id with the given fensatro id.
    *
    * @param matchId         the match id.
    * @param fensatroMatchId the fensatro id.
    */
   public final void putFensatroId(String matchId, String fensatroMatchId)
   {
      // Replaces any earlier fensatro id for this match id. The previous value is discarded.
      synchronized (contestantIdLock) { String origIdContestant = fensatroIds.put(matchId, fensatroMatchId); }
   }

   /**
    * Merges newMatch into oldMatch in place, and both must be non-null because each is
    * dereferenced. Ids are copied only where oldMatch's is null or blank. Other match info fields
    * take every non-null new value. Live data is merged only when newMatch's last-updated time is
    * strictly later, or when mergeMode is 1. Every match info copy also needs oldMatch to have
    * match info: without it, nothing from newMatch's info is taken.
    */
   public static void mergeMatch(final Match oldMatch, final Match newMatch, final int mergeMode)
   {
      // Extract timestamp
      LocalDateTime oldTS = (oldMatch.getMatchInfo() != null) ? oldMatch.getMatchInfo().getLastUpdatedLocalDateTime() : null;
      // Both times are read before the copies below alter oldMatch's match info, so the live data
      // check compares the matches as they arrived. Either time is null when its match has no
      // match info.
      LocalDateTime newTS = (newMatch.getMatchInfo() != null) ? newMatch.getMatchInfo().getLastUpdatedLocalDateTime() : null;
      String newId, newFensatroContestantId, newOpId, newExternalId, newLegacyId, newFensatroId, newTime, oldWeek, oldLastUpdated, oldDescription, oldTvChannelName, oldTvChannelImage;
      Object newDate;
      Competition oldCompetition;
      TournamentCalendar oldTournamentCalendar;
      Stage oldStage;
      List<Contestant> newContestants;
      Venue oldVenue;
      MatchReport oldMatchReport;
      MatchPreview oldMatchPreview;
      CallToAction oldCallToAction, oldSecondCallToAction;
      List<String> oldRelatedTags;
      List<PollData> oldPolls;
      SeasonSponsor oldSeasonSponsor;

      // Fill in ids that are still missing
      if (oldMatch.getId() == null || StringUtils.isBlank(oldMatch.getId()))
      {
         // isBlank also treats whitespace as missing. An old id of " " is replaced by the new id,
         // while an old id of "m0" is kept even if the new one differs. A null new id never
         // overwrites anything.
         newId = newMatch.getId();
         if (newId != null) oldMatch.setId(newId);
      }
      if (oldMatch.getFensatroContestantId() == null || StringUtils.isBlank(oldMatch.getFensatroContestantId()))
      {
         newFensatroContestantId = newMatch.getFensatroContestantId();
         if (newFensatroContestantId != null) oldMatch.setFensatroContestantId(newFensatroContestantId);
      }
      // The same fill-if-blank rule applies to each match info id below. The guard requires new
      // match info and the copy also requires old match info, so an old match without match info
      // gets no ids.
      if ((oldMatch.getMatchInfo() == null || oldMatch.getMatchInfo().getId() == null || StringUtils.isBlank(oldMatch.getMatchInfo().getId())) && newMatch.getMatchInfo() != null)
      {
         newId = newMatch.getMatchInfo().getId();

         if (newId != null && oldMatch.getMatchInfo() != null)
         {
            oldMatch.getMatchInfo().setId(newId);
         }
      }
      if ((oldMatch.getMatchInfo() == null || oldMatch.getMatchInfo().getOpId() == null || StringUtils.isBlank(oldMatch.getMatchInfo().getOpId())) && newMatch.getMatchInfo() != null)
      {
         newOpId = newMatch.getMatchInfo().getOpId();

         if (newOpId != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setOpId(newOpId);
      }
      if ((oldMatch.getMatchInfo() == null || oldMatch.getMatchInfo().getExternalId() == null || StringUtils.isBlank(oldMatch.getMatchInfo().getExternalId())) && newMatch.getMatchInfo() != null)
      {
         newExternalId = newMatch.getMatchInfo().getExternalId();
         if (newExternalId != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setExternalId(newExternalId);
      }
      if ((oldMatch.getMatchInfo() == null || oldMatch.getMatchInfo().getLegacyId() == null || StringUtils.isBlank(oldMatch.getMatchInfo().getLegacyId())) && newMatch.getMatchInfo() != null)
      {
         newLegacyId = newMatch.getMatchInfo().getLegacyId();
         if (newLegacyId != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setLegacyId(newLegacyId);
      }
      // Unlike the ids, the external update time is always overwritten when the new match has one,
      // and it is stored as a long.
      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getExternalLastUpdated() != null)
      {
         long oldLastUpdatedSeconds = newMatch.getMatchInfo().getExternalLastUpdated().longValue();
         if (oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setExternalLastUpdated(oldLastUpdatedSeconds);
      }
      if ((oldMatch.getMatchInfo() == null || oldMatch.getMatchInfo().getFensatro_id() == null || StringUtils.isBlank(oldMatch.getMatchInfo().getFensatro_id())) && newMatch.getMatchInfo() != null)
      {
         newFensatroId = newMatch.getMatchInfo().getFensatro_id();
         if (newFensatroId != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setFensatro_id(newFensatroId);
      }
      // From here on, each match info field is overwritten whenever the new value is non-null, so
      // a null in newMatch never erases what oldMatch holds.
      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getDate() != null)
      {
         newDate = newMatch.getMatchInfo().getDate();
         if (newDate != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setDate(newDate);
      }

      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getTime() != null)
      {
         newTime = newMatch.getMatchInfo().getTime();
         if (newTime != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setTime(newTime);
      }

      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getWeek() != null)
      {
         oldWeek = newMatch.getMatchInfo().getWeek();
         if (oldWeek != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setWeek(oldWeek);
      }

      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getLastUpdated() != null)
      {
         oldLastUpdated = newMatch.getMatchInfo().getLastUpdated();
         if (oldLastUpdated != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setLastUpdated(oldLastUpdated);
      }

      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getDescription() != null)
      {
         oldDescription = newMatch.getMatchInfo().getDescription();
         if (oldDescription != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setDescription(oldDescription);
      }

      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getTvChannelName() != null)
      {
         oldTvChannelName = newMatch.getMatchInfo().getTvChannelName();
         if (oldTvChannelName != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setTvChannelName(oldTvChannelName);
      }

      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getTvChannelImage() != null)
      {
         oldTvChannelImage = newMatch.getMatchInfo().getTvChannelImage();
         if (oldTvChannelImage != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setTvChannelImage(oldTvChannelImage);
      }

      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getCompetition() != null)
      {
         oldCompetition = newMatch.getMatchInfo().getCompetition();
         if (oldCompetition != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setCompetition(oldCompetition);
      }

      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getTournamentCalendar() != null)
      {
         oldTournamentCalendar = newMatch.getMatchInfo().getTournamentCalendar();
         if (oldTournamentCalendar != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setTournamentCalendar(oldTournamentCalendar);
      }

      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getStage() != null)
      {
         oldStage = newMatch.getMatchInfo().getStage();
         if (oldStage != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setStage(oldStage);
      }

      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getContestant() != null)
      {
         newContestants = newMatch.getMatchInfo().getContestant();
         if (newContestants != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setContestant(newContestants);
      }

      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getVenue() != null)
      {
         oldVenue = newMatch.getMatchInfo().getVenue();
         if (oldVenue != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setVenue(oldVenue);
      }

      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getMatchReport() != null)
      {
         oldMatchReport = newMatch.getMatchInfo().getMatchReport();
         if (oldMatchReport != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setMatchReport(oldMatchReport);
      }

      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getMatchPreview() != null)
      {
         oldMatchPreview = newMatch.getMatchInfo().getMatchPreview();
         if (oldMatchPreview != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setMatchPreview(oldMatchPreview);
      }

      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getFirstcallToAction() != null)
      {
         oldCallToAction = newMatch.getMatchInfo().getFirstcallToAction();
         if (oldCallToAction != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setFirstcallToAction(oldCallToAction);
      }

      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getSecondCallToAction() != null)
      {
         oldSecondCallToAction = newMatch.getMatchInfo().getSecondCallToAction();
         if (oldSecondCallToAction != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setSecondCallToAction(oldSecondCallToAction);
      }

      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getRelatedTags() != null)
      {
         oldRelatedTags = newMatch.getMatchInfo().getRelatedTags();
         if (oldRelatedTags != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setRelatedTags(oldRelatedTags);
      }

      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getPolls() != null)
      {
         oldPolls = newMatch.getMatchInfo().getPolls();
         if (oldPolls != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setPolls(oldPolls);
      }

      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getSeasonSponsor() != null)
      {
         oldSeasonSponsor = newMatch.getMatchInfo().getSeasonSponsor();
         if (oldSeasonSponsor != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setSeasonSponsor(oldSeasonSponsor);
      }

      if (newMatch.getMatchInfo() != null && newMatch.getMatchInfo().getMatch_Date() != null)
      {
         LocalDateTime oldMatchDate = newMatch.getMatchInfo().getMatch_Date();
         if (oldMatchDate != null && oldMatch.getMatchInfo() != null) oldMatch.getMatchInfo().setMatch_Date(oldMatchDate);
      }
      oldMatch.setMatchInfo(oldMatch.getMatchInfo());

      // Example: an old time of 10:00 and a new time of 10:05 merge. Equal times, or a missing
      // time on either side, skip the live data unless mergeMode is 1.
      if ((oldTS != null && newTS != null && newTS.isAfter(oldTS)) || mergeMode == 1)
      {
         // Merge live data
         LiveData oldLiveData = oldMatch.getLiveData();
         // New values are written into oldMatch's existing live data object. When oldMatch has
         // none, nothing from newLiveData is taken, and newLiveData itself is not adopted.
         String newMatchStatus, oldMatchWinner;
         Number oldHomeScore, oldAwayScore, oldMatchLengthMin;
         MatchDetails oldMatchDetails, newMatchDetails;
         List<Goal> oldGoal;
         List<Substitute> oldSubstitute;
         List<Card> oldCard;
         List<LineUp> oldLineUp;
         MatchDetailsExtra oldMatchDetailsExtra;
         ScoreEntries oldScoreEntries;
         LiveData newLiveData = newMatch.getLiveData();

         if (newLiveData != null)
         {
            if (newLiveData.getMatchStatus() != null)
            {
               newMatchStatus = newLiveData.getMatchStatus();
               if (newMatchStatus != null && oldLiveData != null) oldLiveData.setMatchStatus(newMatchStatus);
            }

            // This status inside match details is written after the top-level one, so when both
            // are set, the details status is the one oldLiveData ends with. It is also written
            // into oldLiveData's current match details.
            if (newLiveData.getMatchDetails() != null && (newMatchDetails = newLiveData.getMatchDetails()) != null && newMatchDetails.getMatchStatus() != null)
            {
               newMatchStatus = newMatchDetails.getMatchStatus();
               if (newMatchStatus != null)
               {
                  if (oldLiveData != null) oldLiveData.setMatchStatus(newMatchStatus);
                  if (oldLiveData != null && oldLiveData.getMatchDetails() != null) oldLiveData.getMatchDetails().setMatchStatus(newMatchStatus);
               }
            }

            if (newLiveData.getMatchWinner() != null)
            {
               oldMatchWinner = newLiveData.getMatchWinner();
               if (oldMatchWinner != null && oldLiveData != null) oldLiveData.setMatchWinner(oldMatchWinner);
            }

            // Scores and match length are stored through intValue, so a fractional Number such as
            // 2.7 becomes 2.
            if (newLiveData.getHomeScore() != null)
            {
               oldHomeScore = newLiveData.getHomeScore();
               if (oldHomeScore != null && oldLiveData != null) oldLiveData.setHomeScore(oldHomeScore.intValue());
            }

            if (newLiveData.getAwayScore() != null)
            {
               oldAwayScore = newLiveData.getAwayScore();
               if (oldAwayScore != null && oldLiveData != null) oldLiveData.setAwayScore(oldAwayScore.intValue());
            }

            if (newLiveData.getMatchLengthMin() != null)
            {
               oldMatchLengthMin = newLiveData.getMatchLengthMin();
               if (oldMatchLengthMin != null && oldLiveData != null) oldLiveData.setMatchLengthMin(oldMatchLengthMin.intValue());
            }

            // The whole match details object is replaced by newMatch's, so the status written into
            // the previous details above no longer shows through them.
            if (newLiveData.getMatchDetails() != null)
            {
               oldMatchDetails = newLiveData.getMatchDetails();
               if (oldMatchDetails != null && oldLiveData != null) oldLiveData.setMatchDetails(oldMatchDetails);
            }

            if (newLiveData.getGoal() != null)
            {
               oldGoal = newLiveData.getGoal();
               if (oldGoal != null && oldLiveData != null) oldLiveData.setGoal(oldGoal);
            }

            if (newLiveData.getSubstitute() != null)
            {
               oldSubstitute = newLiveData.getSubstitute();
               if (oldSubstitute != null && oldLiveData != null) oldLiveData.setSubstitute(oldSubstitute);
            }

            if (newLiveData.getCard() != null)
            {
               oldCard = newLiveData.getCard();
               if (oldCard != null && oldLiveData != null) oldLiveData.setCard(oldCard);
            }

            if (newLiveData.getLineUp() != null)
            {
               oldLineUp = newLiveData.getLineUp();
               if (oldLineUp != null && oldLiveData != null) oldLiveData.setLineUp(oldLineUp);
            }

            if (newLiveData.getMatchDetailsExtra() != null)
            {
               oldMatchDetailsExtra = newLiveData.getMatchDetailsExtra();
               if (oldMatchDetailsExtra != null && oldLiveData != null) oldLiveData.setMatchDetailsExtra(oldMatchDetailsExtra);
            }

            if (newLiveData.getScoreEntries() != null)
            {
               oldScoreEntries = newLiveData.getScoreEntries();
               if (oldScoreEntries != null && oldLiveData != null) oldLiveData.setScoreEntries(oldScoreEntries);
            }
         }
         oldMatch.setLiveData(oldLiveData);
      }
   }

   /**
    * Stores match under matchId, merging it into any cached match, and returns the match now
    * cached: the cached object after a merge, otherwise match itself. The whole call runs under
    * mergeLock, so two storeMerged calls cannot interleave between reading the cache and writing
    * it back. mergePosition is passed to mergeMatch as its mode, where 1 forces the live data
    * merge. A null matchId caches and announces nothing and returns match.
    */
   public final Match storeMerged(final String matchId, final Match match, final int mergePosition)
   {
      Match resultMatch = match;
      synchronized (mergeLock)
      {
         // Null means this id has not been stored yet.
         Match cachedMatch = getCachedMatch(matchId);

         String contestantId;
         // The fensatro id recorded for this match id by putFensatroId, if any.
         synchronized (contestantIdLock) { contestantId = fensatroIds.get(matchId); }

         if (contestantId != null && match.getMatchInfo() != null)
         {
            MatchInfo matchInfo = match.getMatchInfo();
            // The stored fensatro id is stamped on the incoming match first. During a merge it
            // only reaches the cached match if that match's own fensatro id is blank.
            if (matchInfo != null) matchInfo.setFensatro_id(contestantId);
         }

         // Merging needs match info on both sides. Otherwise the incoming match replaces the
         // cached one outright, even when only the cached one had match info.
         if (cachedMatch != null && cachedMatch.getMatchInfo() != null && match.getMatchInfo() != null)
         {
            mergeMatch(cachedMatch, match, mergePosition);
            if (matchId != null)
            {
               Match oldMatch;
               // The stored object is cachedMatch, the one mergeMatch changed in place.
               synchronized (matchesLock) { oldMatch = matchesById.put(matchId, cachedMatch); }
               // onNext is called before mergeLock is released, so the next storeMerged call
               // cannot start merging until this notification returns.
               notifyMatch(matchId, cachedMatch);
            }
            resultMatch = cachedMatch;
         }
         else if (matchId != null)
         {
            // With no mergeable cached match, the incoming match, carrying any stamped fensatro
            // id, becomes the cached one.
            Match cachedMatch2;
            synchronized (matchesLock) { cachedMatch2 = matchesById.put(matchId, match); }
            notifyMatch(matchId, match);
         }
      }
      Match finalResultMatch = resultMatch;
      return finalResultMatch;
   }

   /**
    * Counts competition external ids, reached through match info, stage, tournament calendar and
    * competition reference, and finds the most frequent one in the same way
    * updateMostFrequentCompetition handles calendar ids. Being static, it reads only its argument.
    */
   public static void findMostFrequentCompetitionId(FixtureListFeed fixtureListFeed)
   {
      List<Match> matches = fixtureListFeed != null ? fixtureListFeed.getMatches() : null;
      Map<String, Integer> frequencyMap = null;
      if (matches != null)
      {
         //	Collect the competition ids of all matches that have one.
         final ArrayList<String> competitionIds = new ArrayList<>();
         for (Match match : matches)
         {
            MatchInfo matchInfo;
            Stage stage;
            FieldCcTournamentCalendar tournamentCalendar;
            FieldCcCompetitionReference competitionReference;
            String competitionId = null;
            // A missing link anywhere in this chain leaves the match out of the count.
            if (match != null && (matchInfo = match.getMatchInfo()) != null
               && (stage = matchInfo.getStage()) != null
               && (tournamentCalendar = stage.getFieldCcTournamentCalendar()) != null
               && (competitionReference = tournamentCalendar.getFieldCcCompetitionReference()) != null)
            {
               competitionId = competitionReference.getFieldCcExternalId();
            }
            if (competitionId != null) competitionIds.add(competitionId);
         }
         // The anonymous Grouping works like ExternalIdGrouping: each id is its own key, so
         // eachCount gives the occurrences per competition id. For example, C1, C1, C2 gives C1=2
         // and C2=1.
         frequencyMap = GroupingKt.eachCount(new Grouping<String, String>()
         {
            @Override public String keyOf(String value)
            {
               return value;
            }

            @Override public Iterator<String> sourceIterator()
            {
               return competitionIds.iterator();
            }
         });
      }
      // The isEmpty check avoids the exception Collections.max throws on an empty collection. No
      // feed, no matches or no ids give null.
      Map.Entry<String, Integer> highestFrequencyEntry = frequencyMap != null && !frequencyMap.isEmpty() ? Collections
         .max(frequencyMap.entrySet(), Map.Entry.comparingByValue()) : null;

      // Key of the highest count, such as C1 in the example above, or null.
      String mostFrequentCompetitionId = highestFrequencyEntry != null ? highestFrequencyEntry
         .getKey() : null;
   }
}
