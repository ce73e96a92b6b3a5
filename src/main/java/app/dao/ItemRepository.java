package app.dao;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.analytics.local.HeartbeatEventsEntity;
import app.analytics.local.MasterDataEntity;

import app.metrics.HeartbeatLiveMetrics;

import kotlinx.coroutines.flow.Flow;

/**
 * Methods taking a Continuation are Kotlin suspend functions as seen from Java. Their Object
 * result is either the value or the coroutine-suspended marker. The other methods return their
 * result directly.
 */
public interface ItemRepository extends SessionCacheQueries {
    Object deleteEvent(int id, Continuation continuation);

    int getEventCount();

    Object deleteEventsByType(String type, Continuation continuation);

    Object getEventsByStatus(int status, Continuation continuation);

    Object updateEventStatus(int id, int status, Continuation continuation);

    Object deleteAllEvents(Continuation continuation);

    List getEventsByType(String type);

    Object deleteLiveMetrics(int id, Continuation continuation);

    List getPendingEventsByType(String type);

    Flow observeEvents();

    Object insertEvent(HeartbeatEventsEntity event, Continuation continuation);

    Object deleteMasterData(Continuation continuation);

    Object insertMasterData(MasterDataEntity masterData, Continuation continuation);

    HeartbeatEventsEntity getEvent(int id);

    Object getLiveMetrics(int id, Continuation continuation);

    Object insertLiveMetrics(HeartbeatLiveMetrics metrics, Continuation continuation);

    Flow observeLiveMetrics();

    Object deleteEventsBefore(int limit, Continuation continuation);
}
