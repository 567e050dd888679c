/*
 * Declares an ECU-level entity with eleven boolean enable flags and one double cycle time, each
 * using the six-member get, isValid, getValid, set, setInvalid and isOptional pattern. It also
 * holds references to an IEcuInstance, a single IBusspecificNmEcu, an INmCoordinator and an
 * INmConfig, and a set of further IBusspecificNmEcu entries. A boolean getter can return only true
 * or false, so getX alone cannot tell "valid and false" from "invalid". Callers need isXValid for
 * that distinction.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Set;

public interface INmEcu extends IEntity, IIdentifiable {
	boolean getNmRemoteSleepIndEnabled();
	boolean isNmRemoteSleepIndEnabledValid();
	/**
	 * This is the first of the throwing getters. Of each attribute's two getters, only the
	 * getValid form is declared to throw TresosDBException.
	 */
	boolean getValidNmRemoteSleepIndEnabled() throws TresosDBException;
	void setNmRemoteSleepIndEnabled(boolean nmRemoteSleepIndEnabled) throws TresosDBException;
	/**
	 * Every scalar attribute has its own setInvalid, and no call here resets all flags at once.
	 * Clearing several attributes takes one call per attribute.
	 */
	void setNmRemoteSleepIndEnabledInvalid() throws TresosDBException;
	boolean isNmRemoteSleepIndEnabledOptional();
	boolean getNmPassiveModeEnabled();
	boolean isNmPassiveModeEnabledValid();
	boolean getValidNmPassiveModeEnabled() throws TresosDBException;
	/**
	 * INmNode declares an attribute with the same name. The two live on different entities and are
	 * read and written through separate calls.
	 */
	void setNmPassiveModeEnabled(boolean nmPassiveModeEnabled) throws TresosDBException;
	void setNmPassiveModeEnabledInvalid() throws TresosDBException;
	boolean isNmPassiveModeEnabledOptional();
	boolean getNmNodeDetectionEnabled();
	boolean isNmNodeDetectionEnabledValid();
	boolean getValidNmNodeDetectionEnabled() throws TresosDBException;
	void setNmNodeDetectionEnabled(boolean nmNodeDetectionEnabled) throws TresosDBException;
	void setNmNodeDetectionEnabledInvalid() throws TresosDBException;
	boolean isNmNodeDetectionEnabledOptional();
	boolean getNmNodeIdEnabled();
	boolean isNmNodeIdEnabledValid();
	boolean getValidNmNodeIdEnabled() throws TresosDBException;
	void setNmNodeIdEnabled(boolean nmNodeIdEnabled) throws TresosDBException;
	void setNmNodeIdEnabledInvalid() throws TresosDBException;
	boolean isNmNodeIdEnabledOptional();
	boolean getNmBusSynchronizationEnabled();
	boolean isNmBusSynchronizationEnabledValid();
	boolean getValidNmBusSynchronizationEnabled() throws TresosDBException;
	void setNmBusSynchronizationEnabled(boolean nmBusSynchronizationEnabled) throws TresosDBException;
	void setNmBusSynchronizationEnabledInvalid() throws TresosDBException;
	boolean isNmBusSynchronizationEnabledOptional();
	boolean getNmRepeatMsgIndEnabled();
	boolean isNmRepeatMsgIndEnabledValid();
	boolean getValidNmRepeatMsgIndEnabled() throws TresosDBException;
	void setNmRepeatMsgIndEnabled(boolean nmRepeatMsgIndEnabled) throws TresosDBException;
	void setNmRepeatMsgIndEnabledInvalid() throws TresosDBException;
	boolean isNmRepeatMsgIndEnabledOptional();
	boolean getNmComControlEnabled();
	boolean isNmComControlEnabledValid();
	boolean getValidNmComControlEnabled() throws TresosDBException;
	void setNmComControlEnabled(boolean nmComControlEnabled) throws TresosDBException;
	void setNmComControlEnabledInvalid() throws TresosDBException;
	boolean isNmComControlEnabledOptional();
	boolean getNmStateChangeIndEnabled();
	boolean isNmStateChangeIndEnabledValid();
	boolean getValidNmStateChangeIndEnabled() throws TresosDBException;
	void setNmStateChangeIndEnabled(boolean nmStateChangeIndEnabled) throws TresosDBException;
	void setNmStateChangeIndEnabledInvalid() throws TresosDBException;
	boolean isNmStateChangeIndEnabledOptional();
	boolean getNmUserDataEnabled();
	boolean isNmUserDataEnabledValid();
	boolean getValidNmUserDataEnabled() throws TresosDBException;
	void setNmUserDataEnabled(boolean nmUserDataEnabled) throws TresosDBException;
	void setNmUserDataEnabledInvalid() throws TresosDBException;
	boolean isNmUserDataEnabledOptional();
	boolean getNmPduRxIndicationEnabled();
	boolean isNmPduRxIndicationEnabledValid();
	boolean getValidNmPduRxIndicationEnabled() throws TresosDBException;
	void setNmPduRxIndicationEnabled(boolean nmPduRxIndicationEnabled) throws TresosDBException;
	void setNmPduRxIndicationEnabledInvalid() throws TresosDBException;
	boolean isNmPduRxIndicationEnabledOptional();
	/**
	 * This is the only non-boolean scalar on the ECU. A value of 0.0 is an ordinary double, so a
	 * zero cannot mark absence; that state goes through isNmCycletimeMainFunctionValid and
	 * setNmCycletimeMainFunctionInvalid.
	 */
	double getNmCycletimeMainFunction();
	boolean isNmCycletimeMainFunctionValid();
	double getValidNmCycletimeMainFunction() throws TresosDBException;
	void setNmCycletimeMainFunction(double nmCycletimeMainFunction) throws TresosDBException;
	void setNmCycletimeMainFunctionInvalid() throws TresosDBException;
	boolean isNmCycletimeMainFunctionOptional();
	boolean getNmMultipleChannelsEnabled();
	boolean isNmMultipleChannelsEnabledValid();
	boolean getValidNmMultipleChannelsEnabled() throws TresosDBException;
	void setNmMultipleChannelsEnabled(boolean nmMultipleChannelsEnabled) throws TresosDBException;
	void setNmMultipleChannelsEnabledInvalid() throws TresosDBException;
	boolean isNmMultipleChannelsEnabledOptional();
	// association referencing IEcuInstance
	IEcuInstance getEcuInstance();
	/**
	 * Unlike the scalar getValid methods, the reference getValid methods are not declared to throw
	 * TresosDBException. No reference has a setInvalid counterpart.
	 */
	IEcuInstance getValidEcuInstance();
	boolean isEcuInstanceValid();
	boolean isEcuInstanceOptional();
	void setEcuInstance(IEcuInstance newEcuInstanceRef) throws TresosDBException;
	// association referencing IBusspecificNmEcu
	IBusspecificNmEcu getBusSpecificNmEcu();
	/**
	 * The single bus-specific reference is separate from the set returned by
	 * getBusDependentNmEcus, even though both hold IBusspecificNmEcu. Changing one does not touch
	 * the other through this interface.
	 */
	IBusspecificNmEcu getValidBusSpecificNmEcu();
	boolean isBusSpecificNmEcuValid();
	boolean isBusSpecificNmEcuOptional();
	void setBusSpecificNmEcu(IBusspecificNmEcu newBusSpecificNmEcuRef) throws TresosDBException;
	// association referencing INmCoordinator
	INmCoordinator getNmCoordinator();
	INmCoordinator getValidNmCoordinator();
	boolean isNmCoordinatorValid();
	boolean isNmCoordinatorOptional();
	/**
	 * INmCoordinator declares setNmEcu as the other side of this link.
	 */
	void setNmCoordinator(INmCoordinator newNmCoordinatorRef) throws TresosDBException;
	// association referencing INmConfig
	INmConfig getNmConfig();
	INmConfig getValidNmConfig();
	boolean isNmConfigValid();
	boolean isNmConfigOptional();
	/**
	 * INmConfig declares the matching collection, getNmIfEcus, with addNmIfEcu and removeNmIfEcu.
	 * Setting this reference is a separate call from adding the ECU there.
	 */
	void setNmConfig(INmConfig newNmConfigRef) throws TresosDBException;
	// association referencing IBusspecificNmEcu
	Set<? extends IBusspecificNmEcu> getBusDependentNmEcus();
	/**
	 * The returned Set<? extends IBusspecificNmEcu> cannot take new entries without a cast, so
	 * entries are added here and removed with removeBusDependentNmEcu.
	 */
	void addBusDependentNmEcu(IBusspecificNmEcu newNmEcuForward) throws TresosDBException;
	void removeBusDependentNmEcu(IBusspecificNmEcu nmEcuForward) throws TresosDBException;
	boolean isBusDependentNmEcuOptional();
}
