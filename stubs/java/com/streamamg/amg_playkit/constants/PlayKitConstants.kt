// Stand-in for StreamAMG PlayKit (not served here): constants of the player SDK.
package com.streamamg.amg_playkit.constants

enum class AMGControlPosition { top, bottom, left, right, topleft, topright, bottomleft, bottomright, centre }

enum class AMGPlayKitPlayState { playing, paused, ended, idle }

enum class AMGMediaType { Live, VOD, Audio, Live_Audio }

enum class AMGMediaFormat { HLS, MP4 }

enum class AMGAnalyticsService { DISABLED, AMGANALYTICS, YOUBORA }

enum class AMGPlayerState { Idle, Loading, Ready, Buffering, Loaded, Play, Playing, Pause, Stopped, Ended, Error }
