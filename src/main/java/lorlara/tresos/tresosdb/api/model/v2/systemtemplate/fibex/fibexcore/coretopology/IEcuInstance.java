package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;

import java.util.Map;
import java.util.Set;

/**
 * Model view of one ECU-INSTANCE element. Each attribute below has the same set of members: a
 * plain getter, isXValid, getValidX, a setter, setXInvalid and isXOptional. Each reference is
 * either single-valued (get, getValid, isValid, isOptional, set) or many-valued (a read-only
 * collection plus add and remove). Every attribute and reference shown has lower bound 0, so any
 * of them may be absent.
 */
public interface IEcuInstance extends IEntity, IIdentifiable
{

  /*
   * attribute: WAKE-UP-OVER-BUS-SUPPORTED; type:xsd:boolean, lower:0, upper:1; isPresent: true
   */
  public boolean getWakeUpOverBusSupported();
  
  /**
   * The plain getter returns a primitive boolean, so it cannot show the difference between an
   * unset value and false. Test this flag first wherever that difference matters.
   */
  public boolean isWakeUpOverBusSupportedValid();
  
  /**
   * Unlike the plain getter, this one declares TresosDBException, so every caller has to handle
   * that checked exception.
   */
  public boolean getValidWakeUpOverBusSupported() throws TresosDBException;
  
  /**
   * Setters declare TresosDBException too. A write may fail, so do not treat the value as stored
   * unless the call returned normally.
   */
  public void setWakeUpOverBusSupported(boolean wakeUpOverBusSupported) throws TresosDBException;
  
  /**
   * Counterpart of isWakeUpOverBusSupportedValid. With lower bound 0, leaving the attribute out is
   * a legal state and is not the same as storing false.
   */
  public void setWakeUpOverBusSupportedInvalid() throws TresosDBException;
  
  /**
   * The header gives lower bound 0, so this attribute may be absent.
   */
  public boolean isWakeUpOverBusSupportedOptional();
  
  
  /*
   * attribute: DIAGNOSTIC-ADDRESS; type:xsd:positiveInteger, lower:0, upper:1; isPresent: true
   */
  public long getDiagnosticAddress();
  
  /**
   * xsd:positiveInteger starts at 1 and has no upper bound. The long type here stops at
   * 9223372036854775807, so larger values cannot be held. The plain getter cannot report absence,
   * so check this flag first.
   */
  public boolean isDiagnosticAddressValid();
  
  public long getValidDiagnosticAddress() throws TresosDBException;
  
  /**
   * The long parameter type also admits 0 and negative numbers, which xsd:positiveInteger
   * excludes. The signature alone does not rule them out.
   */
  public void setDiagnosticAddress(long diagnosticAddress) throws TresosDBException;
  
  public void setDiagnosticAddressInvalid() throws TresosDBException;
  
  public boolean isDiagnosticAddressOptional();
  
  
  /*
   * attribute: SLEEP-MODE-SUPPORTED; type:xsd:boolean, lower:0, upper:1; isPresent: true
   */
  public boolean getSleepModeSupported();
  
  /**
   * As with WAKE-UP-OVER-BUS-SUPPORTED, the primitive getter cannot show absence, so check this
   * flag first.
   */
  public boolean isSleepModeSupportedValid();
  
  public boolean getValidSleepModeSupported() throws TresosDBException;
  
  public void setSleepModeSupported(boolean sleepModeSupported) throws TresosDBException;
  
  public void setSleepModeSupportedInvalid() throws TresosDBException;
  
  public boolean isSleepModeSupportedOptional();
  
  
  /*
   * attribute: COM-CONFIGURATION-TX-TIME-BASE; type:xsd:float, lower:0, upper:1; isPresent: true
   */
  public double getComConfigurationTxTimeBase();
  
  /**
   * xsd:float is single precision, but these accessors use double. Every float widens exactly, yet
   * a double passed in may carry precision a float lacks. For example, 0.1 as a double differs
   * from 0.1f widened, which is 0.10000000149011612.
   */
  public boolean isComConfigurationTxTimeBaseValid();
  
  public double getValidComConfigurationTxTimeBase() throws TresosDBException;
  
  public void setComConfigurationTxTimeBase(double comConfigurationTxTimeBase) throws TresosDBException;
  
  public void setComConfigurationTxTimeBaseInvalid() throws TresosDBException;
  
  public boolean isComConfigurationTxTimeBaseOptional();
  
  
  /*
   * attribute: COM-CONFIGURATION-RX-TIME-BASE; type:xsd:float, lower:0, upper:1; isPresent: true
   */
  public double getComConfigurationRxTimeBase();
  
  /**
   * Same float-to-double mapping as the TX time base. Compare values with a tolerance rather than
   * with ==.
   */
  public boolean isComConfigurationRxTimeBaseValid();
  
  public double getValidComConfigurationRxTimeBase() throws TresosDBException;
  
  public void setComConfigurationRxTimeBase(double comConfigurationRxTimeBase) throws TresosDBException;
  
  public void setComConfigurationRxTimeBaseInvalid() throws TresosDBException;
  
  public boolean isComConfigurationRxTimeBaseOptional();
  
  
  /*
   * attribute: COM-CONFIGURATION-GW-TIME-BASE; type:xsd:float, lower:0, upper:1; isPresent: true
   */
  public double getComConfigurationGwTimeBase();
  
  /**
   * Same float-to-double mapping as the TX and RX time bases.
   */
  public boolean isComConfigurationGwTimeBaseValid();
  
  public double getValidComConfigurationGwTimeBase() throws TresosDBException;
  
  public void setComConfigurationGwTimeBase(double comConfigurationGwTimeBase) throws TresosDBException;
  
  public void setComConfigurationGwTimeBaseInvalid() throws TresosDBException;
  
  public boolean isComConfigurationGwTimeBaseOptional();
  
  
  /*
   * attribute: COM-ENABLE-M-D-T-FOR-CYCLIC-TRANSMISSION; type:xsd:boolean, lower:0, upper:1; isPresent: true
   */
  public boolean getComEnableMDTForCyclicTransmission();
  
  /**
   * Primitive boolean getter, so an unset value reads like false. Check this flag before relying
   * on it.
   */
  public boolean isComEnableMDTForCyclicTransmissionValid();
  
  public boolean getValidComEnableMDTForCyclicTransmission() throws TresosDBException;
  
  public void setComEnableMDTForCyclicTransmission(boolean comEnableMDTForCyclicTransmission) throws TresosDBException;
  
  public void setComEnableMDTForCyclicTransmissionInvalid() throws TresosDBException;
  
  public boolean isComEnableMDTForCyclicTransmissionOptional();
  
  
  /*
   * attribute: PNC-PREPARE-SLEEP-TIMER; type:xsd:float, lower:0, upper:1; isPresent: true
   */
  public double getPncPrepareSleepTimer();
  
  /**
   * Float timer held as double, like the time bases above. Check this flag before using the value.
   */
  public boolean isPncPrepareSleepTimerValid();
  
  public double getValidPncPrepareSleepTimer() throws TresosDBException;
  
  public void setPncPrepareSleepTimer(double pncPrepareSleepTimer) throws TresosDBException;
  
  public void setPncPrepareSleepTimerInvalid() throws TresosDBException;
  
  public boolean isPncPrepareSleepTimerOptional();
  
  
  /*
   * attribute: PN-RESET-TIME; type:xsd:float, lower:0, upper:1; isPresent: true
   */
  public double getPnResetTime();
  
  /**
   * Float held as double. An unset value cannot be told from a stored one by the plain getter
   * alone.
   */
  public boolean isPnResetTimeValid();
  
  public double getValidPnResetTime() throws TresosDBException;
  
  public void setPnResetTime(double pnResetTime) throws TresosDBException;
  
  public void setPnResetTimeInvalid() throws TresosDBException;
  
  public boolean isPnResetTimeOptional();
  
  
  /*
   * attribute: ETH-SWITCH-PORT-GROUP-DERIVATION; type:xsd:boolean, lower:0, upper:1; isPresent: true
   */
  public boolean getEthSwitchPortGroupDerivation();
  
  public boolean isEthSwitchPortGroupDerivationValid();
  
  public boolean getValidEthSwitchPortGroupDerivation() throws TresosDBException;
  
  public void setEthSwitchPortGroupDerivation(boolean ethSwitchPortGroupDerivation) throws TresosDBException;
  
  public void setEthSwitchPortGroupDerivationInvalid() throws TresosDBException;
  
  public boolean isEthSwitchPortGroupDerivationOptional();
  
  
  /*
   * attribute: V2X-SUPPORTED; type:V2X-SUPPORT-ENUM, lower:0, upper:1; isPresent: true
   */
  public V2xSupportEnum getV2xSupported();
  
  /**
   * Even though V2xSupportEnum is an object type, validity is reported by this flag, the same way
   * as for the primitive attributes.
   */
  public boolean isV2xSupportedValid();
  
  public V2xSupportEnum getValidV2xSupported() throws TresosDBException;
  
  public void setV2xSupported(V2xSupportEnum v2xSupported) throws TresosDBException;
  
  /**
   * This is the declared way to clear V2X-SUPPORTED. It mirrors isV2xSupportedValid.
   */
  public void setV2xSupportedInvalid() throws TresosDBException;
  
  public boolean isV2xSupportedOptional();
  
  
  /*
   * attribute: PNC-SYNCHRONOUS-WAKEUP; type:xsd:boolean, lower:0, upper:1; isPresent: true
   */
  public boolean getPncSynchronousWakeup();
  
  public boolean isPncSynchronousWakeupValid();
  
  public boolean getValidPncSynchronousWakeup() throws TresosDBException;
  
  public void setPncSynchronousWakeup(boolean pncSynchronousWakeup) throws TresosDBException;
  
  public void setPncSynchronousWakeupInvalid() throws TresosDBException;
  
  public boolean isPncSynchronousWakeupOptional();
  
  
  /*
   * attribute: PNC-NM-REQUEST; type:xsd:boolean, lower:0, upper:1; isPresent: true
   */
  public boolean getPncNmRequest();
  
  public boolean isPncNmRequestValid();
  
  public boolean getValidPncNmRequest() throws TresosDBException;
  
  public void setPncNmRequest(boolean pncNmRequest) throws TresosDBException;
  
  public void setPncNmRequestInvalid() throws TresosDBException;
  
  public boolean isPncNmRequestOptional();
  
  
  /*
   * reference: PARTITIONS; type: ECU-PARTITION, lower: 0, upper: *
   */
  /**
   * @return the collection of contained objects. The Map will be unmodifiable.
   */
  public Map<String, ? extends IEcuPartition> getPartitions();
  
  /**
   * Add the passed object. This method takes care about all references.
   * 
   * @param partition
   * @throws TresosDBException
   */
  public void addPartition(IEcuPartition partition) throws TresosDBException;
  
  /**
   * Remove the passed object. This method takes care about all references.
   * 
   * @param partition
   * @throws TresosDBException
   */
  public void removePartition(IEcuPartition partition) throws TresosDBException;
  
  /**
   * Partitions are returned as a Map keyed by String. Because the Map is read-only, changes go
   * only through addPartition and removePartition, and both declare TresosDBException.
   */
  public boolean isPartitionOptional();
  
  
  /*
   * reference: AR-PACKAGE; type: IARPackage, lower: 0, upper: 1
   */
  /**
   * This function will throw a NullPointerException if the value has not been defined or is not part of some
   * AR-Package.
   * 
   * @return the contained object
   */
  public IARPackage getARPackage();
  
  /**
   * This function will return null until the value has been set.
   * 
   * @return the contained object
   */
  public IARPackage getValidARPackage();
  
  /**
   * @return true if the value for this single element is set, false if not. Here: false = null.
   */
  public boolean isARPackageValid();
  
  /**
   * For single-value references, the three readers differ as their comments state.
   * isARPackageValid lets callers branch without relying on either getter. Per the comments above,
   * setARPackage(null) leaves isARPackageValid reporting false.
   */
  public boolean isARPackageOptional();
  
  /**
   * Set the contained object. Passing null will set an NULL object. This method takes care about all references.
   * 
   * @param arPackage
   * @throws TresosDBException
   */
  public void setARPackage(IARPackage arPackage) throws TresosDBException;
  
  
  /*
   * reference: TP-ADDRESSS; type: TP-ADDRESS, lower: 0, upper: *
   */
  /**
   * @return the collection of contained objects. The Set will be unmodifiable.
   */
  public Set<? extends ITpAddress> getTpAddresss();
  
  /**
   * Add the passed object. This method takes care about all references.
   * 
   * @param tpAddress
   * @throws TresosDBException
   */
  public void addTpAddress(ITpAddress tpAddress) throws TresosDBException;
  
  /**
   * Remove the passed object. This method takes care about all references.
   * 
   * @param tpAddress
   * @throws TresosDBException
   */
  public void removeTpAddress(ITpAddress tpAddress) throws TresosDBException;
  
  /**
   * TP-ADDRESSS is returned as a Set, not a Map, so there is no String key for lookup. Find an
   * entry by iterating.
   */
  public boolean isTpAddressOptional();
  
  
  /*
   * reference: COMM-CONTROLLERS; type: COMMUNICATION-CONTROLLER, lower: 0, upper: *
   */
  /**
   * @return the collection of contained objects. The Map will be unmodifiable.
   */
  public Map<String, ? extends ICommunicationController> getCommControllers();
  
  /**
   * Add the passed object. This method takes care about all references.
   * 
   * @param commController
   * @throws TresosDBException
   */
  public void addCommController(ICommunicationController commController) throws TresosDBException;
  
  /**
   * Remove the passed object. This method takes care about all references.
   * 
   * @param commController
   * @throws TresosDBException
   */
  public void removeCommController(ICommunicationController commController) throws TresosDBException;
  
  /**
   * COMM-CONTROLLERS is a String-keyed Map of contained objects. Changes go only through
   * addCommController and removeCommController.
   */
  public boolean isCommControllerOptional();
  
  
  /*
   * reference: CONNECTORS; type: COMMUNICATION-CONNECTOR, lower: 0, upper: *
   */
  /**
   * @return the collection of contained objects. The Map will be unmodifiable.
   */
  public Map<String, ? extends ICommunicationConnector> getConnectors();
  
  /**
   * Add the passed object. This method takes care about all references.
   * 
   * @param connector
   * @throws TresosDBException
   */
  public void addConnector(ICommunicationConnector connector) throws TresosDBException;
  
  /**
   * Remove the passed object. This method takes care about all references.
   * 
   * @param connector
   * @throws TresosDBException
   */
  public void removeConnector(ICommunicationConnector connector) throws TresosDBException;
  
  /**
   * CONNECTORS is a Map here, while IPhysicalChannel exposes its COMM-CONNECTORS as a Set of the
   * same type.
   */
  public boolean isConnectorOptional();
  
  
  /*
   * reference: ASSOCIATED-COM-I-PDU-GROUPS (TEDDY:IS-ASSOCIATED-WITH-REF); type: I-SIGNAL-I-PDU-GROUP, lower: 0, upper: *
   */
  /**
   * @return the collection of referenced objects. The Set will be unmodifiable.
   */
  public Set<? extends IISignalIPduGroup> getAssociatedComIPduGroups();
  
  /**
   * Add the passed object. This method takes care about all references.
   * 
   * @param associatedComIPduGroup
   * @throws TresosDBException
   */
  public void addAssociatedComIPduGroup(IISignalIPduGroup associatedComIPduGroup) throws TresosDBException;
  
  /**
   * Remove the passed object. This method takes care about all references.
   * 
   * @param associatedComIPduGroup
   * @throws TresosDBException
   */
  public void removeAssociatedComIPduGroup(IISignalIPduGroup associatedComIPduGroup) throws TresosDBException;
  
  /**
   * This is marked IS-ASSOCIATED-WITH-REF and returns referenced objects. That differs from the
   * contained partitions, TP addresses, controllers and connectors above, so keep the distinction
   * when copying or deleting ECU instances.
   */
  public boolean isAssociatedComIPduGroupOptional();
  
  
  /*
   * reference: CAN-TP-ADDRESSS; type: CAN-TP-ADDRESS, lower: 0, upper: *
   */
  /**
   * @return the collection of contained objects. The Set will be unmodifiable.
   */
  public Set<? extends ICanTpAddress> getCanTpAddresss();
  
  /**
   * Add the passed object. This method takes care about all references.
   * 
   * @param canTpAddress
   * @throws TresosDBException
   */
  public void addCanTpAddress(ICanTpAddress canTpAddress) throws TresosDBException;
  
  /**
   * Remove the passed object. This method takes care about all references.
   * 
   * @param canTpAddress
   * @throws TresosDBException
   */
  public void removeCanTpAddress(ICanTpAddress canTpAddress) throws TresosDBException;
  
  /**
   * CAN-TP-ADDRESSS is a separate Set from TP-ADDRESSS with its own add and remove. Adding to one
   * does not show up in the other through these signatures.
   */
  public boolean isCanTpAddressOptional();
  
  
  /*
   * reference: ASSOCIATED-PDUR-I-PDU-GROUPS (TEDDY:IS-ASSOCIATED-WITH-REF); type: IPDU-GROUP, lower: 0, upper: *
   */
  /**
   * @return the collection of referenced objects. The Set will be unmodifiable.
   */
  public Set<? extends IPdurIPduGroup> getAssociatedPdurIPduGroups();
  
  /**
   * Add the passed object. This method takes care about all references.
   * 
   * @param associatedPdurIPduGroup
   * @throws TresosDBException
   */
  public void addAssociatedPdurIPduGroup(IPdurIPduGroup associatedPdurIPduGroup) throws TresosDBException;
  
  /**
   * Remove the passed object. This method takes care about all references.
   * 
   * @param associatedPdurIPduGroup
   * @throws TresosDBException
   */
  public void removeAssociatedPdurIPduGroup(IPdurIPduGroup associatedPdurIPduGroup) throws TresosDBException;
  
  /**
   * PDUR groups are typed IPdurIPduGroup and kept apart from the COM groups typed
   * IISignalIPduGroup, so each has its own collection and mutators.
   */
  public boolean isAssociatedPdurIPduGroupOptional();
  
  
  /*
   * reference: DIAGNOSTIC-PROPS; type: IDIAGNOSTICECU-PROPS, lower: 0, upper: 1
   */
  /**
   * This function will throw a NullPointerException if the value has not been defined or is not part of some
   * AR-Package.
   * 
   * @return the contained object
   */
  public IDiagnosticEcuProps getDiagnosticProps();
  
  /**
   * This function will return null until the value has been set.
   * 
   * @return the contained object
   */
  public IDiagnosticEcuProps getValidDiagnosticProps();
  
  /**
   * @return true if the value for this single element is set, false if not. Here: false = null.
   */
  public boolean isDiagnosticPropsValid();
  
  /**
   * Single-value reference with upper bound 1. Test isDiagnosticPropsValid rather than relying on
   * either getter.
   */
  public boolean isDiagnosticPropsOptional();
  
  /**
   * Set the contained object. Passing null will set an NULL object. This method takes care about all references.
   * 
   * @param diagnosticProps
   * @throws TresosDBException
   */
  public void setDiagnosticProps(IDiagnosticEcuProps diagnosticProps) throws TresosDBException;
  
  
  /*
   * reference: CLIENT-ID-RANGE; type: CLIENT-ID-RANGE, lower: 0, upper: 1
   */
  /**
   * This function will throw a NullPointerException if the value has not been defined or is not part of some
   * AR-Package.
   * 
   * @return the contained object
   */
  public IClientIdRange getClientIdRange();
  
  /**
   * This function will return null until the value has been set.
   * 
   * @return the contained object
   */
  public IClientIdRange getValidClientIdRange();
  
  /**
   * @return true if the value for this single element is set, false if not. Here: false = null.
   */
  public boolean isClientIdRangeValid();
  
  /**
   * Single-value reference. After setClientIdRange(null), isClientIdRangeValid reports false, per
   * the comments above.
   */
  public boolean isClientIdRangeOptional();
  
  /**
   * Set the contained object. Passing null will set an NULL object. This method takes care about all references.
   * 
   * @param clientIdRange
   * @throws TresosDBException
   */
  public void setClientIdRange(IClientIdRange clientIdRange) throws TresosDBException;
  
  
  /*
   * reference: DLT-CONFIG; type: IDLT-CONFIG, lower: 0, upper: 1
   */
  /**
   * This function will throw a NullPointerException if the value has not been defined or is not part of some
   * AR-Package.
   * 
   * @return the contained object
   */
  public IDltConfig getDltConfig();
  
  /**
   * This function will return null until the value has been set.
   * 
   * @return the contained object
   */
  public IDltConfig getValidDltConfig();
  
  /**
   * @return true if the value for this single element is set, false if not. Here: false = null.
   */
  public boolean isDltConfigValid();
  
  /**
   * Single-value reference with upper bound 1. Use isDltConfigValid to branch on presence.
   */
  public boolean isDltConfigOptional();
  
  /**
   * Set the contained object. Passing null will set an NULL object. This method takes care about all references.
   * 
   * @param dltConfig
   * @throws TresosDBException
   */
  public void setDltConfig(IDltConfig dltConfig) throws TresosDBException;
  
  
  /*
   * reference: ECU-INSTANCE-PROPS; type: IECUINSTANCE-PROPS, lower: 0, upper: 1
   */
  /**
   * This function will throw a NullPointerException if the value has not been defined or is not part of some
   * AR-Package.
   * 
   * @return the contained object
   */
  public IEcuInstanceProps getEcuInstanceProps();
  
  /**
   * This function will return null until the value has been set.
   * 
   * @return the contained object
   */
  public IEcuInstanceProps getValidEcuInstanceProps();
  
  /**
   * @return true if the value for this single element is set, false if not. Here: false = null.
   */
  public boolean isEcuInstancePropsValid();
  
  /**
   * IEcuInstanceProps has its own ECU-INSTANCE reference and its own DIAGNOSTIC-ADDRESS. The two
   * diagnostic addresses are separate attributes with separate validity flags.
   */
  public boolean isEcuInstancePropsOptional();
  
  /**
   * Set the contained object. Passing null will set an NULL object. This method takes care about all references.
   * 
   * @param ecuInstanceProps
   * @throws TresosDBException
   */
  public void setEcuInstanceProps(
    IEcuInstanceProps ecuInstanceProps
  ) throws TresosDBException;
  
  
  /*
   * reference: ASSOCIATED-CONSUMED-PROVIDED-SERVICE-INSTANCE-GROUPS; type: CONSUMED-PROVIDED-SERVICE-INSTANCE-GROUP, lower: 0, upper: *
   */
  /**
   * @return the collection of referenced objects. The Set will be unmodifiable.
   */
  public Set<? extends IConsumedProvidedServiceInstanceGroup>
    getAssociatedConsumedProvidedServiceInstanceGroups();
  
  /**
   * Add the passed object. This method takes care about all references.
   * 
   * @param associatedConsumedProvidedServiceInstanceGroup
   * @throws TresosDBException
   */
  public void addAssociatedConsumedProvidedServiceInstanceGroup(
    IConsumedProvidedServiceInstanceGroup associatedConsumedProvidedServiceInstanceGroup
  ) throws TresosDBException;
  
  /**
   * Remove the passed object. This method takes care about all references.
   * 
   * @param associatedConsumedProvidedServiceInstanceGroup
   * @throws TresosDBException
   */
  public void removeAssociatedConsumedProvidedServiceInstanceGroup(
    IConsumedProvidedServiceInstanceGroup associatedConsumedProvidedServiceInstanceGroup
  ) throws TresosDBException;
  
  /**
   * A Set of referenced objects, like the associated I-PDU groups, not contained ones.
   */
  public boolean isAssociatedConsumedProvidedServiceInstanceGroupOptional();
  
  
  /*
   * reference: DO-IP-CONFIG; type: IDO-IP-CONFIG, lower: 0, upper: 1
   */
  /**
   * This function will throw a NullPointerException if the value has not been defined or is not part of some
   * AR-Package.
   * 
   * @return the contained object
   */
  public IDoIpConfig getDoIpConfig();
  
  /**
   * This function will return null until the value has been set.
   * 
   * @return the contained object
   */
  public IDoIpConfig getValidDoIpConfig();
  
  /**
   * @return true if the value for this single element is set, false if not. Here: false = null.
   */
  public boolean isDoIpConfigValid();
  
  /**
   * Single-value reference. Use isDoIpConfigValid to branch on presence.
   */
  public boolean isDoIpConfigOptional();
  
  /**
   * Set the contained object. Passing null will set an NULL object. This method takes care about all references.
   * 
   * @param doIpConfig
   * @throws TresosDBException
   */
  public void setDoIpConfig(IDoIpConfig doIpConfig) throws TresosDBException;
  
  
  /*
   * reference: TCP-IP-PROPS; type: ITCPIP-PROPS, lower: 0, upper: 1
   */
  /**
   * This function will throw a NullPointerException if the value has not been defined or is not part of some
   * AR-Package.
   * 
   * @return the contained object
   */
  public IEthTcpIpProps getTcpIpProps();
  
  /**
   * This function will return null until the value has been set.
   * 
   * @return the contained object
   */
  public IEthTcpIpProps getValidTcpIpProps();
  
  /**
   * @return true if the value for this single element is set, false if not. Here: false = null.
   */
  public boolean isTcpIpPropsValid();
  
  /**
   * The header type ITCPIP-PROPS maps to IEthTcpIpProps.
   */
  public boolean isTcpIpPropsOptional();
  
  /**
   * Set the contained object. Passing null will set an NULL object. This method takes care about all references.
   * 
   * @param tcpIpProps
   * @throws TresosDBException
   */
  public void setTcpIpProps(IEthTcpIpProps tcpIpProps) throws TresosDBException;
  
  
  /*
   * reference: TCP-IP-ICMP-PROPS; type: ITCPIP-ICMP-PROPS, lower: 0, upper: 1
   */
  /**
   * This function will throw a NullPointerException if the value has not been defined or is not part of some
   * AR-Package.
   * 
   * @return the contained object
   */
  public IEthTcpIpIcmpProps getTcpIpIcmpProps();
  
  /**
   * This function will return null until the value has been set.
   * 
   * @return the contained object
   */
  public IEthTcpIpIcmpProps getValidTcpIpIcmpProps();
  
  /**
   * @return true if the value for this single element is set, false if not. Here: false = null.
   */
  public boolean isTcpIpIcmpPropsValid();
  
  /**
   * The header type ITCPIP-ICMP-PROPS maps to IEthTcpIpIcmpProps, which is separate from
   * TCP-IP-PROPS.
   */
  public boolean isTcpIpIcmpPropsOptional();
  
  /**
   * Set the contained object. Passing null will set an NULL object. This method takes care about all references.
   * 
   * @param tcpIpIcmpProps
   * @throws TresosDBException
   */
  public void setTcpIpIcmpProps(IEthTcpIpIcmpProps tcpIpIcmpProps) throws TresosDBException;
  
  
  /*
   * reference: ECU-TASK-PROXYS (TEDDY:ENTITY); type: IOS-TASK-PROXY, lower: 0, upper: *
   */
  /**
   * @return the collection of contained objects. The Set will be unmodifiable.
   */
  public Set<? extends IOsTaskProxy> getEcuTaskProxys();
  
  /**
   * Add the passed object. This method takes care about all references.
   * 
   * @param ecuTaskProxy
   * @throws TresosDBException
   */
  public void addEcuTaskProxy(IOsTaskProxy ecuTaskProxy) throws TresosDBException;
  
  /**
   * Remove the passed object. This method takes care about all references.
   * 
   * @param ecuTaskProxy
   * @throws TresosDBException
   */
  public void removeEcuTaskProxy(IOsTaskProxy ecuTaskProxy) throws TresosDBException;
  
  /**
   * ECU-TASK-PROXYS is a Set of contained IOsTaskProxy objects, marked TEDDY:ENTITY in the header.
   */
  public boolean isEcuTaskProxyOptional();
  
  
}
