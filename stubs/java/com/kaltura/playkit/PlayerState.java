// Stand-in for Kaltura PlayKit (not served here): player states.
package com.kaltura.playkit;

public enum PlayerState { IDLE, LOADING, READY, BUFFERING }
