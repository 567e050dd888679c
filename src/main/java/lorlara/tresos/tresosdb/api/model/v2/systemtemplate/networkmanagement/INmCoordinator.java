/*
 * Declares a coordinator entity with five scalar attributes (one long index, two doubles and two
 * booleans), a set of INmNode and one INmEcu reference. Every scalar has the same six members: a
 * plain getter, isValid, a getValid that is declared to throw TresosDBException, a setter,
 * setInvalid and isOptional. The values are primitives and can never be null, so the validity flag
 * is the only way this interface shows that an attribute is unset.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface INmCoordinator extends IEntity {
	long getIndex();
	boolean isIndexValid();
	/**
	 * Only this getter, not getIndex, is declared to throw TresosDBException. isIndexValid lets a
	 * caller test the flag without handling that exception.
	 */
	long getValidIndex() throws TresosDBException;
	void setIndex(long index) throws TresosDBException;
	void setIndexInvalid() throws TresosDBException;
	boolean isIndexOptional();
	double getNmShutdownDelayTimer();
	boolean isNmShutdownDelayTimerValid();
	double getValidNmShutdownDelayTimer() throws TresosDBException;
	void setNmShutdownDelayTimer(double nmShutdownDelayTimer) throws TresosDBException;
	void setNmShutdownDelayTimerInvalid() throws TresosDBException;
	boolean isNmShutdownDelayTimerOptional();
	boolean getNmActiveCoordinator();
	boolean isNmActiveCoordinatorValid();
	boolean getValidNmActiveCoordinator() throws TresosDBException;
	void setNmActiveCoordinator(boolean nmActiveCoordinator) throws TresosDBException;
	void setNmActiveCoordinatorInvalid() throws TresosDBException;
	boolean isNmActiveCoordinatorOptional();
	double getNmGlobalCoordinatorTime();
	boolean isNmGlobalCoordinatorTimeValid();
	double getValidNmGlobalCoordinatorTime() throws TresosDBException;
	void setNmGlobalCoordinatorTime(double nmGlobalCoordinatorTime) throws TresosDBException;
	void setNmGlobalCoordinatorTimeInvalid() throws TresosDBException;
	boolean isNmGlobalCoordinatorTimeOptional();
	boolean getNmCoordSyncSupport();
	boolean isNmCoordSyncSupportValid();
	boolean getValidNmCoordSyncSupport() throws TresosDBException;
	void setNmCoordSyncSupport(boolean nmCoordSyncSupport) throws TresosDBException;
	void setNmCoordSyncSupportInvalid() throws TresosDBException;
	boolean isNmCoordSyncSupportOptional();
	// association referencing INmNode
	Set<? extends INmNode> getNmNodes();
	/**
	 * The set returned by getNmNodes is typed Set<? extends INmNode> and cannot take new nodes
	 * without a cast, so nodes are added and removed here.
	 */
	void addNmNode(INmNode newNmNodeRef) throws TresosDBException;
	void removeNmNode(INmNode nmNodeRef) throws TresosDBException;
	boolean isNmNodeOptional();
	// association referencing INmEcu
	INmEcu getNmEcu();
	INmEcu getValidNmEcu();
	boolean isNmEcuValid();
	boolean isNmEcuOptional();
	/**
	 * INmEcu declares the matching getNmCoordinator and setNmCoordinator, so the coordinator and
	 * its ECU can each hold a reference to the other.
	 */
	void setNmEcu(INmEcu newNmEcuRef) throws TresosDBException;
}
