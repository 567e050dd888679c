package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;

import java.util.Map;
import java.util.Set;

/**
 * <p>
 * Superclass of all Schedulable Entities and AsynchronousServerCallPoints
 */
public interface IBswModuleEntity extends IEntity, IExecutableEntity {

	/**
	 * Entry which is implemented by this Executable.
	 * 
	 * @return <code>IBswModuleEntry</code> object or <code>null</code> if no value is available<br>
	 */
	IBswModuleEntry getImplementedEntry() ;

	/**
	 * Same as getImplementedEntry(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type IBswModuleEntry.
	 * 
	 * @return <code>IBswModuleEntry</code> object or <code>null</code> if no value is available<br>
	 */
	IBswModuleEntry getValidImplementedEntry() ;

	/**
	 * Check if implementedEntry is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidImplementedEntry() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to IBswModuleEntry.
	 * 
	 * @return <code>true</code> if implementedEntry has a valid value
	 */
	boolean isImplementedEntryValid() ;

	/**
	 * Check if implementedEntry property is optional
	 * 
	 * @return <code>true</code> if implementedEntry is optional
	 */
	boolean isImplementedEntryOptional() ;

	/**
	 * *
	 * 
	 * @param implementedEntry
	 *            Entry which is implemented by this Executable. Can be set to <code>null</code> if semantically<br>
	 *            IsImplementedEntryOptional() returns <code>true</code>
	 */
	void setImplementedEntry(IBswModuleEntry implementedEntry)  throws TresosDBException;

	/**
	 * For each collection: Entitys whose data is accessed within the mode group context of a referenced category.<br>
	 * See chapter categoryPredefined.
	 * 
	 * @return Set of <code>IModeDeclarationGroupPrototype</code> objects. Empty set if no value is available<br>
	 */
	Set<? extends IModeDeclarationGroupPrototype> getAccessedModeGroups() ;

	/**
	 * Add value to accessedModeGroups collection<br>
	 * For each collection: Entitys whose data is accessed within the mode group context of a referenced category.<br>
	 * See chapter categoryPredefined.
	 * 
	 * @param accessedModeGroup
	 *            Value to be added
	 */
	void addAccessedModeGroup(IModeDeclarationGroupPrototype accessedModeGroup)  throws TresosDBException;

	/**
	 * Remove value from accessedModeGroups collection<br>
	 * For each collection: Entitys whose data is accessed within the mode group context of a referenced category.<br>
	 * See chapter categoryPredefined.
	 * 
	 * @param accessedModeGroup
	 *            Value to be removed
	 */
	void removeAccessedModeGroup(IModeDeclarationGroupPrototype accessedModeGroup)  throws TresosDBException;

	/**
	 * Check if accessedModeGroup property is optional
	 * 
	 * @return <code>true</code> if accessedModeGroup is optional
	 */
	boolean isAccessedModeGroupOptional() ;

	/**
	 * The set of activation points for this bswModuleEntity.<br>
	 *  In the old RTE contract phase, there may be 0..* activation points.    In the new RTE contract phase, there must be  exactly 1 activation point.<br>
	 * 
	 * @return Set of <code>IBswInternalTriggeringPoint</code> objects. Empty set if no value is available<br>
	 */
	Set<? extends IBswInternalTriggeringPoint> getActivationPoints() ;

	/**
	 * Add value to activationPoints collection<br>
	 *  The set of activation points for this bswModuleEntity.<br>
	 *  In the old RTE contract phase, there may be 0..* activation points.    In the new RTE contract phase, there must be  exactly 1 activation point.<br>
	 * 
	 * @param activationPoint
	 *            Value to be added
	 */
	void addActivationPoint(IBswInternalTriggeringPoint activationPoint)  throws TresosDBException;

	/**
	 * Remove value from activationPoints collection<br>
	 *  The set of activation points for this bswModuleEntity.<br>
	 *  In the old RTE contract phase, there may be 0..* activation points.    In the new RTE contract phase, there must be  exactly 1 activation point.<br>
	 * 
	 * @param activationPoint
	 *            Value to be removed
	 */
	void removeActivationPoint(IBswInternalTriggeringPoint activationPoint)  throws TresosDBException;

	/**
	 * Check if activationPoint property is optional
	 * 
	 * @return <code>true</code> if activationPoint is optional
	 */
	boolean isActivationPointOptional() ;

	/**
	 * Entitys which trigger the mode management task described by this mode switch point description.
	 * 
	 * @return Set of <code>IModeDeclarationGroupPrototype</code> objects. Empty set if no value is available<br>
	 */
	Set<? extends IModeDeclarationGroupPrototype> getManagedModeGroups() ;

	/**
	 * Add value to managedModeGroups collection<br>
	 * Entitys which trigger the mode management task described by this mode switch point description.
	 * 
	 * @param managedModeGroup
	 *            Value to be added
	 */
	void addManagedModeGroup(IModeDeclarationGroupPrototype managedModeGroup)  throws TresosDBException;

	/**
	 * Remove value from managedModeGroups collection<br>
	 * Entitys which trigger the mode management task described by this mode switch point description.
	 * 
	 * @param managedModeGroup
	 *            Value to be removed
	 */
	void removeManagedModeGroup(IModeDeclarationGroupPrototype managedModeGroup)  throws TresosDBException;

	/**
	 * Check if managedModeGroup property is optional
	 * 
	 * @return <code>true</code> if managedModeGroup is optional
	 */
	boolean isManagedModeGroupOptional() ;

	/**
	 * SynchronousServerCallPoints to synchronous server entries. Each of these call points may call one entry.
	 * 
	 * @return Set of <code>IBswModuleEntry</code> objects. Empty set if no value is available<br>
	 */
	Set<? extends IBswModuleEntry> getCalledEntrys() ;

	/**
	 * Add value to calledEntrys collection<br>
	 * SynchronousServerCallPoints to synchronous server entries. Each of these call points may call one entry.
	 * 
	 * @param calledEntry
	 *            Value to be added
	 */
	void addCalledEntry(IBswModuleEntry calledEntry)  throws TresosDBException;

	/**
	 * Remove value from calledEntrys collection<br>
	 * SynchronousServerCallPoints to synchronous server entries. Each of these call points may call one entry.
	 * 
	 * @param calledEntry
	 *            Value to be removed
	 */
	void removeCalledEntry(IBswModuleEntry calledEntry)  throws TresosDBException;

	/**
	 * Check if calledEntry property is optional
	 * 
	 * @return <code>true</code> if calledEntry is optional
	 */
	boolean isCalledEntryOptional() ;

	/**
	 * Returns the internal behavior stored directly on this entity, or null if none is set. It
	 * never searches referenced model elements; that search happens only in
	 * getValidBswInternalBehavior(). That method throws WrongTypeException when the reference is
	 * not an IBswInternalBehavior, so call isBswInternalBehaviorValid() first if a wrong type must
	 * not abort the caller. Unlike the set-valued references in this interface, this is a single
	 * value and can be null. Activation points, mode groups, called entries and issued triggers
	 * return an empty set instead. The same getter, getValid, isValid, isOptional and setter group
	 * for IBswInternalBehavior also appears on the policy, scheduler name prefix, service
	 * dependency and trigger implementation types.
	 */
	IBswInternalBehavior getBswInternalBehavior() ;

	/**
	 * Same as getBswInternalBehavior(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type IBswInternalBehavior.
	 * 
	 * @return <code>IBswInternalBehavior</code> object or <code>null</code> if no value is available<br>
	 */
	IBswInternalBehavior getValidBswInternalBehavior() ;

	/**
	 * Check if bswInternalBehavior is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidBswInternalBehavior() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to IBswInternalBehavior.
	 * 
	 * @return <code>true</code> if bswInternalBehavior has a valid value
	 */
	boolean isBswInternalBehaviorValid() ;

	/**
	 * Check if bswInternalBehavior property is optional
	 * 
	 * @return <code>true</code> if bswInternalBehavior is optional
	 */
	boolean isBswInternalBehaviorOptional() ;

	/**
	 * Replaces the single stored internal behavior. It is declared to throw TresosDBException, so
	 * a failed write reaches the caller as a checked exception. Follow the rule stated for
	 * setImplementedEntry(): pass null only where isBswInternalBehaviorOptional() returns true.
	 * After a successful set, getBswInternalBehavior() returns the new value directly.
	 * getValidBswInternalBehavior() falls back to referenced model elements only when the stored
	 * value is null.
	 */
	void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)  throws TresosDBException;

	/**
	 * 
	 * @return Set of <code>ITrigger</code> objects. Empty set if no value is available<br>
	 */
	Set<? extends ITrigger> getIssuedTriggers() ;

	/**
	 * Add value to issuedTriggers collection<br>
	 * 
	 * 
	 * @param issuedTrigger
	 *            Value to be added
	 */
	void addIssuedTrigger(ITrigger issuedTrigger)  throws TresosDBException;

	/**
	 * Remove value from issuedTriggers collection<br>
	 * 
	 * 
	 * @param issuedTrigger
	 *            Value to be removed
	 */
	void removeIssuedTrigger(ITrigger issuedTrigger)  throws TresosDBException;

	/**
	 * Check if issuedTrigger property is optional
	 * 
	 * @return <code>true</code> if issuedTrigger is optional
	 */
	boolean isIssuedTriggerOptional() ;

	/**
	 * String that defines a prefix for Api operations called from this entity. This prefix  shall be added to the prefix of the Api  in order to call the Api operations. Use in  AtpFeature in order to associate a RequiredScheduleEntityDescription with a  ProvidedScheduleEntityDescription 
	 * 
	 * @return
	 */
	IBswSchedulerNamePrefix getSchedulerNamePrefix() ;

	/**
	 * Same as getSchedulerNamePrefix(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type IBswSchedulerNamePrefix.
	 * 
	 * @return <code>IBswSchedulerNamePrefix</code> object or <code>null</code> if no value is available<br>
	 */
	IBswSchedulerNamePrefix getValidSchedulerNamePrefix() ;

	/**
	 * Check if schedulerNamePrefix is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidSchedulerNamePrefix() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to IBswSchedulerNamePrefix.
	 * 
	 * @return <code>true</code> if schedulerNamePrefix has a valid value
	 */
	boolean isSchedulerNamePrefixValid() ;

	/**
	 * Check if schedulerNamePrefix property is optional
	 * 
	 * @return <code>true</code> if schedulerNamePrefix is optional
	 */
	boolean isSchedulerNamePrefixOptional() ;

	/**
	 * Stores a single IBswSchedulerNamePrefix and replaces any earlier one. It is declared to
	 * throw TresosDBException. Following the rule stated for setImplementedEntry(), pass null only
	 * where isSchedulerNamePrefixOptional() returns true. The prefix object holds its own
	 * getBswInternalBehavior() reference, which is set through the prefix's own setter and not
	 * through this call.
	 */
	void setSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix)  throws TresosDBException;

	/**
	 * @return Set of <code>IBswVariableAccess</code> objects. Empty set if no value is available<br>
	 */
	@Deprecated
	Set<? extends IBswVariableAccess> getDataSendPoints() ;

	/**
	 * @return Map of <String, <code>IBswVariableAccess</code>> values. Empty map if no value is available<br>
	 */
	Map<String, ? extends IBswVariableAccess> getDataSendPointMap() ;

	/**
	 * Add value to dataSendPoints collection<br>
	 * 
	 * @param dataSendPoint
	 *            Value to be added
	 */
	void addDataSendPoint(IBswVariableAccess dataSendPoint)  throws TresosDBException;

	/**
	 * Remove value from dataSendPoints collection<br>
	 * 
	 * @param dataSendPoint
	 *            Value to be removed
	 */
	void removeDataSendPoint(IBswVariableAccess dataSendPoint)  throws TresosDBException;

	/**
	 * Check if dataSendPoint property is optional
	 * 
	 * @return <code>true</code> if dataSendPoint is optional
	 */
	boolean isDataSendPointOptional() ;

	/**
	 * @return Set of <code>IBswModuleCallPoint</code> objects. Empty set if no value is available<br>
	 */
	@Deprecated
	Set<? extends IBswModuleCallPoint> getCallPoints() ;

	/**
	 * @return Map of <String, <code>IBswModuleCallPoint</code>> values. Empty map if no value is available<br>
	 */
	Map<String, ? extends IBswModuleCallPoint> getCallPointMap() ;

	/**
	 * Add value to callPoints collection<br>
	 * 
	 * @param callPoint
	 *            Value to be added
	 */
	void addCallPoint(IBswModuleCallPoint callPoint)  throws TresosDBException;

	/**
	 * Remove value from callPoints collection<br>
	 * 
	 * @param callPoint
	 *            Value to be removed
	 */
	void removeCallPoint(IBswModuleCallPoint callPoint)  throws TresosDBException;

	/**
	 * Check if callPoint property is optional
	 * 
	 * @return <code>true</code> if callPoint is optional
	 */
	boolean isCallPointOptional() ;

	/**
	 * @return Set of <code>IBswVariableAccess</code> objects. Empty set if no value is available<br>
	 */
	@Deprecated
	Set<? extends IBswVariableAccess> getDataReceivePoints() ;

	/**
	 * @return Map of <String, <code>IBswVariableAccess</code>> values. Empty map if no value is available<br>
	 */
	Map<String, ? extends IBswVariableAccess> getDataReceivePointMap() ;

	/**
	 * Add value to dataReceivePoints collection<br>
	 * 
	 * @param dataReceivePoint
	 *            Value to be added
	 */
	void addDataReceivePoint(IBswVariableAccess dataReceivePoint)  throws TresosDBException;

	/**
	 * Remove value from dataReceivePoints collection<br>
	 * 
	 * @param dataReceivePoint
	 *            Value to be removed
	 */
	void removeDataReceivePoint(IBswVariableAccess dataReceivePoint)  throws TresosDBException;

	/**
	 * Check if dataReceivePoint property is optional
	 * 
	 * @return <code>true</code> if dataReceivePoint is optional
	 */
	boolean isDataReceivePointOptional() ;

}
