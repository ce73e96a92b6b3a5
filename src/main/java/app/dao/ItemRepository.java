/*
 * Declares data access for heartbeat metrics, heartbeat events and master data, on top of
 * SessionCacheQueries. Methods that take a trailing Continuation and return Object follow the
 * Kotlin suspend-function calling convention. Java callers must supply a continuation and may get
 * back a suspension marker instead of the result; the real value (Unit, Integer or Long, as typed)
 * is then delivered to the continuation. The remaining methods return directly, and two getters
 * expose MasterDataEntity as Kotlin Flows.
 */
package app.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.analytics.local.HeartbeatEventsEntity;
import app.analytics.local.MasterDataEntity;

import app.metrics.HeartbeatLiveMetrics;

import kotlinx.coroutines.flow.Flow;

public interface ItemRepository extends SessionCacheQueries {
    Object loadItem(int primaryKey, Continuation<? super Unit> continuation);

    int getItemsCount();

    Object searchItems(String insertDate, Continuation<? super Integer> continuation);

    Object fetchDetails(int primaryKey, Continuation<? super Unit> continuation);

    Object fetchRange(int firstId, int lastId, Continuation<? super Unit> continuation);

    Object refresh(Continuation<? super Unit> continuation);

    List<HeartbeatLiveMetrics> getItemsByTag(String sessionId);

    Object deleteItem(int primaryKey, Continuation<? super Unit> continuation);

    List<app.analytics.local.HeartbeatEventRow> findItems(String sessionId);

    Flow<MasterDataEntity> getLocalSource();

    Object updateItem(HeartbeatEventsEntity heartbeatEvent, Continuation<? super Unit> continuation);

    Object clearAll(Continuation<? super Unit> continuation);

    Object saveItem(MasterDataEntity masterData, Continuation<? super Long> continuation);

    MasterDataEntity getItemAt(int key);

    Object removeItem(int primaryKey, Continuation<? super Integer> continuation);

    Object submitRequest(HeartbeatLiveMetrics liveMetrics, Continuation<? super Unit> continuation);

    Flow<MasterDataEntity> getRemoteSource();

    Object fetchPageAt(int limit, Continuation<? super Unit> continuation);
}
