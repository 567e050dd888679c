/*
 * Declares how a port entity is read and changed; through IIdentifiable it also carries an
 * identity. Its six single-valued attributes each come with the same six methods: a plain getter,
 * a validity check, a getValid variant, a setter, a setInvalid call and an optional-flag query.
 * Associations come in two shapes. Single links have get, getValid, valid and optional checks plus
 * a setter. Multi-valued links are sets with separate add and remove methods. Every mutator, and
 * each attribute's getValid variant, is declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecProps;

import java.util.Set;

public interface ICouplingPort extends IEntity, IIdentifiable
{
   // Attribute "connectionNegotiationBehavior"
   public EthernetConnectionNegotiationEnum getConnectionNegotiationBehavior();
   public boolean isConnectionNegotiationBehaviorValid();
   public EthernetConnectionNegotiationEnum getValidConnectionNegotiationBehavior() throws TresosDBException;
   public void setConnectionNegotiationBehavior(EthernetConnectionNegotiationEnum value) throws TresosDBException;
   /**
    * Marking the attribute invalid is its own call with no argument, so the setter never needs a
    * special value to express that case.
    */
   public void setConnectionNegotiationBehaviorInvalid() throws TresosDBException;
   public boolean isConnectionNegotiationBehaviorOptional();

   // Attribute "couplingPortSpeed"
   public long getCouplingPortSpeed();
   public boolean isCouplingPortSpeedValid();
   public long getValidCouplingPortSpeed() throws TresosDBException;
   public void setCouplingPortSpeed(long value) throws TresosDBException;
   public void setCouplingPortSpeedInvalid() throws TresosDBException;
   public boolean isCouplingPortSpeedOptional();

   // Attribute "physicalLayerType"
   public EthernetPhysicalLayerTypeEnum getPhysicalLayerType();
   public boolean isPhysicalLayerTypeValid();
   public EthernetPhysicalLayerTypeEnum getValidPhysicalLayerType() throws TresosDBException;
   public void setPhysicalLayerType(EthernetPhysicalLayerTypeEnum value) throws TresosDBException;
   public void setPhysicalLayerTypeInvalid() throws TresosDBException;
   public boolean isPhysicalLayerTypeOptional();

   // Attribute "couplingPortRole"
   public CouplingPortRoleEnum getCouplingPortRole();
   public boolean isCouplingPortRoleValid();
   public CouplingPortRoleEnum getValidCouplingPortRole() throws TresosDBException;
   public void setCouplingPortRole(CouplingPortRoleEnum value) throws TresosDBException;
   public void setCouplingPortRoleInvalid() throws TresosDBException;
   public boolean isCouplingPortRoleOptional();

   // Attribute "macLayerType"
   public EthernetMacLayerTypeEnum getMacLayerType();
   public boolean isMacLayerTypeValid();
   public EthernetMacLayerTypeEnum getValidMacLayerType() throws TresosDBException;
   public void setMacLayerType(EthernetMacLayerTypeEnum value) throws TresosDBException;
   public void setMacLayerTypeInvalid() throws TresosDBException;
   public boolean isMacLayerTypeOptional();

   // Attribute "receiveActivity"
   public EthernetSwitchVlanIngressTagEnum getReceiveActivity();
   public boolean isReceiveActivityValid();
   public EthernetSwitchVlanIngressTagEnum getValidReceiveActivity() throws TresosDBException;
   public void setReceiveActivity(EthernetSwitchVlanIngressTagEnum value) throws TresosDBException;
   public void setReceiveActivityInvalid() throws TresosDBException;
   public boolean isReceiveActivityOptional();

   // Association "macMulticastAddress"
   public Set<? extends IMacMulticastGroup> getMacMulticastAddresss();
   public void addMacMulticastAddress(IMacMulticastGroup obj) throws TresosDBException;
   public void removeMacMulticastAddress(IMacMulticastGroup obj) throws TresosDBException;
   public boolean isMacMulticastAddressOptional();

   // Association "vlanMembership"
   public Set<? extends IVlanMembership> getVlanMemberships();
   public void addVlanMembership(IVlanMembership obj) throws TresosDBException;
   public void removeVlanMembership(IVlanMembership obj) throws TresosDBException;
   public boolean isVlanMembershipOptional();

   // Association "defaultVlan"
   public IEthernetPhysicalChannel getDefaultVlan();
   public IEthernetPhysicalChannel getValidDefaultVlan();
   public boolean isDefaultVlanValid();
   public boolean isDefaultVlanOptional();
   /**
    * Unlike the attributes, single associations have no setInvalid method, and their getValid
    * variants declare no checked exception; of the five methods, only this setter is declared to
    * throw TresosDBException.
    */
   public void setDefaultVlan(IEthernetPhysicalChannel obj) throws TresosDBException;

   // Association "couplingElement"
   public ICouplingElement getCouplingElement();
   public ICouplingElement getValidCouplingElement();
   public boolean isCouplingElementValid();
   public boolean isCouplingElementOptional();
   public void setCouplingElement(ICouplingElement obj) throws TresosDBException;

   // Association "ethernetCommunicationController"
   public IEthernetCommunicationController getEthernetCommunicationController();
   public IEthernetCommunicationController getValidEthernetCommunicationController();
   public boolean isEthernetCommunicationControllerValid();
   public boolean isEthernetCommunicationControllerOptional();
   public void setEthernetCommunicationController(IEthernetCommunicationController obj) throws TresosDBException;

   // Association "vlanModifier"
   public IEthernetPhysicalChannel getVlanModifier();
   public IEthernetPhysicalChannel getValidVlanModifier();
   public boolean isVlanModifierValid();
   public boolean isVlanModifierOptional();
   public void setVlanModifier(IEthernetPhysicalChannel obj) throws TresosDBException;

   // Association "couplingPortDetails"
   public ICouplingPortDetails getCouplingPortDetails();
   public ICouplingPortDetails getValidCouplingPortDetails();
   public boolean isCouplingPortDetailsValid();
   public boolean isCouplingPortDetailsOptional();
   public void setCouplingPortDetails(ICouplingPortDetails obj) throws TresosDBException;

   // Association "pncMapping"
   public Set<? extends IPncMappingIdent> getPncMappings();
   public void addPncMapping(IPncMappingIdent obj) throws TresosDBException;
   public void removePncMapping(IPncMappingIdent obj) throws TresosDBException;
   public boolean isPncMappingOptional();

   // Association "wakeupSleepOnDatalineConfig"
   public IEthernetWakeupSleepOnDatalineConfig getWakeupSleepOnDatalineConfig();
   public IEthernetWakeupSleepOnDatalineConfig getValidWakeupSleepOnDatalineConfig();
   public boolean isWakeupSleepOnDatalineConfigValid();
   public boolean isWakeupSleepOnDatalineConfigOptional();
   public void setWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig obj) throws TresosDBException;

   // Association "plcaProps"
   public IPlcaProps getPlcaProps();
   public IPlcaProps getValidPlcaProps();
   public boolean isPlcaPropsValid();
   public boolean isPlcaPropsOptional();
   public void setPlcaProps(IPlcaProps obj) throws TresosDBException;

   // Association "macSecProps"
   public Set<? extends IMacSecProps> getMacSecPropss();
   public void addMacSecProps(IMacSecProps obj) throws TresosDBException;
   public void removeMacSecProps(IMacSecProps obj) throws TresosDBException;
   public boolean isMacSecPropsOptional();
}
