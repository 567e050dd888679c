package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

import java.util.Map;
import java.util.Set;

public interface IBswModuleDescription extends IEntity, IIdentifiable {

//	IBswModuleDescription Members
	/**
	 * Returns a uid to identify the bsw module  e.g. a bsw module (blueprint)  of which this bsw module description 
	 * is part of.
	 * 
	 * Attr stereotype: identifier 
	 * 
	 * @return
	 */
	public Long getModuleId();


	/**
	 * True if the module id is set and valid.
	 */
	public boolean isModuleIdValid();

	/**
	 * Returns a uid to identify the bsw module  e.g. a bsw module (blueprint)  of which this bsw module description 
	 * is part of.
	 * 
	 * Throws IllegalStateException if there is no valid value available.
	 * <p>Attr stereotype: identifier 
	 * 
	 * @return
	 * @throws TresosDBException 
	 */
	public Long getValidModuleId() throws TresosDBException;


	/**
	 * Sets the module id.
	 * 
	 * This is the non optional setter.
	 * 
	 * @param moduleId
	 * @throws TresosDBException 
	 */
	public void setModuleId(Long moduleId) throws TresosDBException;

	/**
	 * Sets the module id invalid.
	 * @throws TresosDBException 
	 */
	public void setModuleIdInvalid() throws TresosDBException; 

	/**
	 * True if the {@link #getModuleId()} is optional. 
	 */
	public boolean isModuleIdOptional();


	/**
	 * Gets the modelelements which represent modeDeclarationGroupPrototypes that influence the behavior of the bswModuleDescription (and therefore the bsw module 
	 * implementation).
	 * 
	 * @return
	 */
	public Map<String,? extends IModeDeclarationGroupPrototype> getRequiredModeGroups();

	/**
	 * Adds the modelelement of type {@link IModeDeclarationGroupPrototype} to the requiredModeGroups of the {@link IBswModuleDescription} 
	 * which represent modeDeclarationGroupPrototypes that influence the behavior of the bswModuleDescription (and therefore the bsw module 
	 * implementation).
	 * @throws TresosDBException 
	 */
	public void addRequiredModeGroup(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) throws TresosDBException;

	/**
	 * Removes the modelelement of type {@link IModeDeclarationGroupPrototype} from the requiredModeGroups in 
	 * the {@link IBswModuleDescription} 
	 * which represent modeDeclarationGroupPrototypes that influence the behavior of the bswModuleDescription (and therefore the bsw module 
	 * implementation).
	 * @throws TresosDBException 
	 */
	public void removeRequiredModeGroup(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) throws TresosDBException;

	/**
	 * True if the {@link #getRequiredModeGroups()} is optional. 
	 */
	public boolean isRequiredModeGroupOptional();


	/**
	 * Gets the modelelements which represent outgoing callbacks of the bsw module.
	 * 
	 * @return
	 */
	public Set<? extends IBswModuleEntry> getOutgoingCallbacks();

	/**
	 * Adds the modelelement of type {@link IBswModuleEntry} to the outgoingCallbacks of the {@link IBswModuleDescription}.
	 * @throws TresosDBException 
	 */
	public void addOutgoingCallback(IBswModuleEntry bswModuleEntry) throws TresosDBException;

	/**
	 * Removes the modelelement of type {@link IBswModuleEntry} from the outgoingCallbacks in 
	 * the {@link IBswModuleDescription}.
	 * @throws TresosDBException 
	 */
	public void removeOutgoingCallback(IBswModuleEntry bswModuleEntry) throws TresosDBException;

	/**
	 * True if the {@link #getOutgoingCallbacks()} is optional. 
	 */
	public boolean isOutgoingCallbackOptional();


	/**
	 * Gets the modelelements which represent providedEntrys of the bsw module developed regarding this bsw module description.
	 * 
	 * @return
	 */
	public Set<? extends IBswModuleEntry> getProvidedEntrys();

	/**
	 * Adds the modelelement of type {@link IBswModuleEntry} to the providedEntrys of the {@link IBswModuleDescription} 
	 * which represent providedEntrys of the bsw module developed regarding this bsw module description.
	 * @throws TresosDBException 
	 */
	public void addProvidedEntry(IBswModuleEntry bswModuleEntry) throws TresosDBException;

	/**
	 * Removes the modelelement of type {@link IBswModuleEntry} from the providedEntrys in 
	 * the {@link IBswModuleDescription} 
	 * which represent providedEntrys of the bsw module developed regarding this bsw module description.
	 * @throws TresosDBException 
	 */
	public void removeProvidedEntry(IBswModuleEntry bswModuleEntry) throws TresosDBException;

	/**
	 * True if the {@link #getProvidedEntrys()} is optional. 
	 */
	public boolean isProvidedEntryOptional();


	/**
	 * Gets the modelelements which represent modeDeclarationGroupPrototypes that are provided from the ECU (and represented in blueprint) 
	 * for the bsw module.
	 * 
	 * @return
	 */
	public Map<String,? extends IModeDeclarationGroupPrototype> getProvidedModeGroups();

	/**
	 * Adds the modelelement of type {@link IModeDeclarationGroupPrototype} to the providedModeGroups of the {@link IBswModuleDescription} 
	 * which represent modeDeclarationGroupPrototypes that are provided from the ECU (and represented in blueprint) 
	 * for the bsw module.
	 * @throws TresosDBException 
	 */
	public void addProvidedModeGroup(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) throws TresosDBException;

	/**
	 * Removes the modelelement of type {@link IModeDeclarationGroupPrototype} from the providedModeGroups in 
	 * the {@link IBswModuleDescription} 
	 * which represent modeDeclarationGroupPrototypes that are provided from the ECU (and represented in blueprint) 
	 * for the bsw module.
	 * @throws TresosDBException 
	 */
	public void removeProvidedModeGroup(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) throws TresosDBException;

	/**
	 * True if the {@link #getProvidedModeGroups()} is optional. 
	 */
	public boolean isProvidedModeGroupOptional();


	/**
	 * Gets the modelelements which represent and are part of a dependency specification as modules need 
	 * information from each other.
	 * 
	 * @return
	 */
	public Map<String,? extends IBswModuleDependency> getBswModuleDependencys();

	/**
	 * Adds the modelelement of type {@link IBswModuleDependency} to the bswModuleDependencys of the {@link IBswModuleDescription} 
	 * which represent and are part of a dependency specification as modules need 
	 * information from each other.
	 * @throws TresosDBException 
	 */
	public void addBswModuleDependency(IBswModuleDependency bswModuleDependency) throws TresosDBException;

	/**
	 * Removes the modelelement of type {@link IBswModuleDependency} from the bswModuleDependencys in 
	 * the {@link IBswModuleDescription} 
	 * which represent and are part of a dependency specification as modules need 
	 * information from each other.
	 * @throws TresosDBException 
	 */
	public void removeBswModuleDependency(IBswModuleDependency bswModuleDependency) throws TresosDBException;

	/**
	 * True if the {@link #getBswModuleDependencys()} is optional. 
	 */
	public boolean isBswModuleDependencyOptional();


	/**
	 * Gets the modelelements which represent provides an internal behavior description that can be used in a bsw module description.
	 * 
	 * @return
	 */
	public Map<String,? extends IBswInternalBehavior> getInternalBehaviors();

	/**
	 * Adds the modelelement of type {@link IBswInternalBehavior} to the internalBehaviors of the {@link IBswModuleDescription} 
	 * which represent provides an internal behavior description that can be used in a bsw module description.
	 * @throws TresosDBException 
	 */
	public void addInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException;

	/**
	 * Removes the modelelement of type {@link IBswInternalBehavior} from the internalBehaviors in 
	 * the {@link IBswModuleDescription} 
	 * which represent provides an internal behavior description that can be used in a bsw module description.
	 * @throws TresosDBException 
	 */
	public void removeInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException;

	/**
	 * True if the {@link #getInternalBehaviors()} is optional. 
	 */
	public boolean isInternalBehaviorOptional();


	/**
	 * Returns the modelelement of type {@link IARPackage} for this instance.
	 * @return the valid modelelement if it exists or null otherwise.
	 * @throws IllegalArgumentException 
	 */
	public IARPackage getARPackage();


	/**
	 * Returns the modelelement of type {@link IARPackage} for this instance.
	 * Returns null if the modelelement doesn't exist or not valid according {@link IARPackage#isValid()}
	 * @return the valid modelelement if it exists or null otherwise.
	 * @throws IllegalArgumentException 
	 */
	public IARPackage getValidARPackage();


	/**
	 * True if the {@link #getARPackage()} exists and returns true with {@link IARPackage#isValid()}.
	 */
	public boolean isARPackageValid();

	/**
	 * True if the {@link #getARPackage()} is optional. 
	 */
	public boolean isARPackageOptional();

	/**
	 * Sets the {@link #getARPackage()}.
	 * <p>This is the non optional setter. 
	 */
	public void setARPackage(IARPackage aRPackage) throws TresosDBException;


	/**
	 * Gets the modelelements which represent useful to model the server side of such an event without dependencies on the implementation of specific clients. 
	 * In the clients the triggers from the same event can be imported.
	 * 
	 * @return
	 */
	public Map<String,? extends ITrigger> getRequiredTriggers();

	/**
	 * Adds the modelelement of type {@link ITrigger} to the requiredTriggers of the {@link IBswModuleDescription} 
	 * which represent useful to model the server side of such an event without dependencies on the implementation of specific clients. 
	 * In the clients the triggers from the same event can be imported.
	 * @throws TresosDBException 
	 */
	public void addRequiredTrigger(ITrigger trigger) throws TresosDBException;

	/**
	 * Removes the modelelement of type {@link ITrigger} from the requiredTriggers in 
	 * the {@link IBswModuleDescription} 
	 * which represent useful to model the server side of such an event without dependencies on the implementation of specific clients. 
	 * In the clients the triggers from the same event can be imported.
	 * @throws TresosDBException 
	 */
	public void removeRequiredTrigger(ITrigger trigger) throws TresosDBException;

	/**
	 * True if the {@link #getRequiredTriggers()} is optional. 
	 */
	public boolean isRequiredTriggerOptional();


	/**
	 * Gets the modelelements which represent representing the standardized AUTOSAR interface for signalling of a BSW module and is suitable 
	 * for externalizing in a BswModuleDescription.
	 * 
	 * @return
	 */
	public Map<String,? extends ITrigger> getReleasedTriggers();

	/**
	 * Adds the modelelement of type {@link ITrigger} to the releasedTriggers of the {@link IBswModuleDescription} 
	 * which represent representing the standardized AUTOSAR interface for signalling of a BSW module and is suitable 
	 * for externalizing in a BswModuleDescription.
	 * @throws TresosDBException 
	 */
	public void addReleasedTrigger(ITrigger trigger) throws TresosDBException;

	/**
	 * Removes the modelelement of type {@link ITrigger} from the releasedTriggers in 
	 * the {@link IBswModuleDescription} 
	 * which represent representing the standardized AUTOSAR interface for signalling of a BSW module and is suitable 
	 * for externalizing in a BswModuleDescription.
	 * @throws TresosDBException 
	 */
	public void removeReleasedTrigger(ITrigger trigger) throws TresosDBException;

	/**
	 * True if the {@link #getReleasedTriggers()} is optional. 
	 */
	public boolean isReleasedTriggerOptional();


	/**
	 * Gets the modelelements which represent provided variable data prototypes: the bsw module description specifies which data resources 
	 * are "offered" by the bsw modules.
	 * 
	 * @return
	 */
	public Map<String,? extends IVariableDataPrototype> getProvidedDatas();

	/**
	 * Adds the modelelement of type {@link IVariableDataPrototype} to the providedDatas of the {@link IBswModuleDescription} 
	 * which represent provided variable data prototypes: the bsw module description specifies which data resources 
	 * are "offered" by the bsw modules.
	 * @throws TresosDBException 
	 */
	public void addProvidedData(IVariableDataPrototype variableDataPrototype) throws TresosDBException;

	/**
	 * Removes the modelelement of type {@link IVariableDataPrototype} from the providedDatas in 
	 * the {@link IBswModuleDescription} 
	 * which represent provided variable data prototypes: the bsw module description specifies which data resources 
	 * are "offered" by the bsw modules.
	 * @throws TresosDBException 
	 */
	public void removeProvidedData(IVariableDataPrototype variableDataPrototype) throws TresosDBException;

	/**
	 * True if the {@link #getProvidedDatas()} is optional. 
	 */
	public boolean isProvidedDataOptional();


	/**
	 * Gets the modelelements which represent required client-server entries of the bsw module.
	 * All SWCs which are mapped on this bsw modules are required to provide the corresponding client-server port.
	 * The actual name value of the RPortPrototype depends on the mapping of this BswModuleDescription 
	 * to a bsw module. In databases where such mapping did not take place yet, 
	 * this name value is empty.
	 * 
	 * @return
	 * @deprecated Use {@link #getRequiredClientServerEntryMap()} instead.
	 */
	@Deprecated
	public Set<? extends IBswModuleClientServerEntry> getRequiredClientServerEntrys();

	/**
	 * Gets the modelelements which represent required client-server entries of the bsw module.
	 * All SWCs which are mapped on this bsw modules are required to provide the corresponding client-server port.
	 * The actual name value of the RPortPrototype depends on the mapping of this BswModuleDescription 
	 * to a bsw module. In databases where such mapping did not take place yet, 
	 * this name value is empty.
	 * 
	 * @return
	 */
	public Map<String,? extends IBswModuleClientServerEntry> getRequiredClientServerEntryMap();

	/**
	 * Adds the modelelement of type {@link IBswModuleClientServerEntry} to the requiredClientServerEntrys of the {@link IBswModuleDescription} 
	 * which represent required client-server entries of the bsw module.
	 * All SWCs which are mapped on this bsw modules are required to provide the corresponding client-server port.
	 * The actual name value of the RPortPrototype depends on the mapping of this BswModuleDescription 
	 * to a bsw module. In databases where such mapping did not take place yet, 
	 * this name value is empty.
	 * @throws TresosDBException 
	 */
	public void addRequiredClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry) throws TresosDBException;

	/**
	 * Removes the modelelement of type {@link IBswModuleClientServerEntry} from the requiredClientServerEntrys in 
	 * the {@link IBswModuleDescription} 
	 * which represent required client-server entries of the bsw module.
	 * All SWCs which are mapped on this bsw modules are required to provide the corresponding client-server port.
	 * The actual name value of the RPortPrototype depends on the mapping of this BswModuleDescription 
	 * to a bsw module. In databases where such mapping did not take place yet, 
	 * this name value is empty.
	 * @throws TresosDBException 
	 */
	public void removeRequiredClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry) throws TresosDBException;

	/**
	 * True if the {@link #getRequiredClientServerEntrys()} is optional. 
	 */
	public boolean isRequiredClientServerEntryOptional();


	/**
	 * Gets the modelelements which represent provided client-server entries of the bsw module.
	 * The actual name value of the PPortPrototype depends on the mapping of this BswModuleDescription 
	 * to a bsw module. In databases where such mapping did not take place yet, 
	 * this name value is empty.
	 * 
	 * @return
	 * @deprecated Use {@link #getProvidedClientServerEntryMap()} instead.
	 */
	@Deprecated
	public Set<? extends IBswModuleClientServerEntry> getProvidedClientServerEntrys();

	/**
	 * Gets the modelelements which represent provided client-server entries of the bsw module.
	 * The actual name value of the PPortPrototype depends on the mapping of this BswModuleDescription 
	 * to a bsw module. In databases where such mapping did not take place yet, 
	 * this name value is empty.
	 * 
	 * @return
	 */
	public Map<String,? extends IBswModuleClientServerEntry> getProvidedClientServerEntryMap();

	/**
	 * Adds the modelelement of type {@link IBswModuleClientServerEntry} to the providedClientServerEntrys of the {@link IBswModuleDescription} 
	 * which represent provided client-server entries of the bsw module.
	 * The actual name value of the PPortPrototype depends on the mapping of this BswModuleDescription 
	 * to a bsw module. In databases where such mapping did not take place yet, 
	 * this name value is empty.
	 * @throws TresosDBException 
	 */
	public void addProvidedClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry) throws TresosDBException;

	/**
	 * Removes the modelelement of type {@link IBswModuleClientServerEntry} from the providedClientServerEntrys in 
	 * the {@link IBswModuleDescription} 
	 * which represent provided client-server entries of the bsw module.
	 * The actual name value of the PPortPrototype depends on the mapping of this BswModuleDescription 
	 * to a bsw module. In databases where such mapping did not take place yet, 
	 * this name value is empty.
	 * @throws TresosDBException 
	 */
	public void removeProvidedClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry) throws TresosDBException;

	/**
	 * True if the {@link #getProvidedClientServerEntrys()} is optional. 
	 */
	public boolean isProvidedClientServerEntryOptional();


	/**
	 * Gets the modelelements which represent required variable data prototypes: this bsw modules requires access to some data resources available 
	 * outside of the bsw modules and which it does not provide itself (see providedDatas).
	 * 
	 * @return
	 */
	public Map<String,? extends IVariableDataPrototype> getRequiredDatas();

	/**
	 * Adds the modelelement of type {@link IVariableDataPrototype} to the requiredDatas of the {@link IBswModuleDescription} 
	 * which represent required variable data prototypes: this bsw modules requires access to some data resources available 
	 * outside of the bsw modules and which it does not provide itself (see providedDatas).
	 * @throws TresosDBException 
	 */
	public void addRequiredData(IVariableDataPrototype variableDataPrototype) throws TresosDBException;

	/**
	 * Removes the modelelement of type {@link IVariableDataPrototype} from the requiredDatas in 
	 * the {@link IBswModuleDescription} 
	 * which represent required variable data prototypes: this bsw modules requires access to some data resources available 
	 * outside of the bsw modules and which it does not provide itself (see providedDatas).
	 * @throws TresosDBException 
	 */
	public void removeRequiredData(IVariableDataPrototype variableDataPrototype) throws TresosDBException;

	/**
	 * True if the {@link #getRequiredDatas()} is optional. 
	 */
	public boolean isRequiredDataOptional();


	/**
	 * Gets the modelelements which represent the list of BswEntry the implementation needs, because not implemented in the BSW module. 
	 * 
	 * This kind of BSW entry is typically provided by the VendorEcuConfiguration. 
	 * 
	 * ACTIVATION POINT is supported to define an execution point of a BSW Module externally. 
	 * These BSW Entries shall be completely specified in the ExpectedEntry.
	 * 
	 * @return
	 */
	public Set<? extends IBswModuleEntry> getExpectedEntrys();

	/**
	 * Adds the modelelement of type {@link IBswModuleEntry} to the expectedEntrys of the {@link IBswModuleDescription} 
	 * which represent the list of BswEntry the implementation needs, because not implemented in the BSW module. 
	 * 
	 * This kind of BSW entry is typically provided by the VendorEcuConfiguration. 
	 * 
	 * ACTIVATION POINT is supported to define an execution point of a BSW Module externally. 
	 * These BSW Entries shall be completely specified in the ExpectedEntry.
	 * @throws TresosDBException 
	 */
	public void addExpectedEntry(IBswModuleEntry bswModuleEntry) throws TresosDBException;

	/**
	 * Removes the modelelement of type {@link IBswModuleEntry} from the expectedEntrys in 
	 * the {@link IBswModuleDescription} 
	 * which represent the list of BswEntry the implementation needs, because not implemented in the BSW module. 
	 * 
	 * This kind of BSW entry is typically provided by the VendorEcuConfiguration. 
	 * 
	 * ACTIVATION POINT is supported to define an execution point of a BSW Module externally. 
	 * These BSW Entries shall be completely specified in the ExpectedEntry.
	 * @throws TresosDBException 
	 */
	public void removeExpectedEntry(IBswModuleEntry bswModuleEntry) throws TresosDBException;

	/**
	 * True if the {@link #getExpectedEntrys()} is optional. 
	 */
	public boolean isExpectedEntryOptional();


	/**
	 * Gets the modelelements which represent the list of BswEntry the implementation provides for other modules.
	 * 
	 * This kind of BSW entry is typically provided by the BSW module. 
	 * This shall be only a partial BSW Entry, the static part. 
	 * 
	 * Explanation: The reason for this shall in principle be only a partial BswEntry is that ImplementedEntry shall only contain 
	 * the features which are necessary to link the function entry to a manager, but not the functional description. 
	 * (Function entry here means the C function itself and the associated C prototype, 
	 * while manager is the module which calls that C function, 
	 * therefore providing the analysis with a trigger mechanism for the C function.) 
	 * To represent the functional contents of the entry completely from this BswEntry shall turn to BswScheduleEntry. 
	 * Examples of features of the Entry which may be specified in the ImplementedEntry are the binding to a timer, 
	 * or the Interrupt number that will trigger this Entry.
	 * 
	 * @return
	 */
	public Set<? extends IBswModuleEntry> getImplementedEntrys();

	/**
	 * Adds the modelelement of type {@link IBswModuleEntry} to the implementedEntrys of the {@link IBswModuleDescription} 
	 * which represent the list of BswEntry the implementation provides for other modules.
	 * 
	 * This kind of BSW entry is typically provided by the BSW module. 
	 * This shall be only a partial BSW Entry, the static part. 
	 * 
	 * Explanation: The reason for this shall in principle be only a partial BswEntry is that ImplementedEntry shall only contain 
	 * the features which are necessary to link the function entry to a manager, but not the functional description. 
	 * (Function entry here means the C function itself and the associated C prototype, 
	 * while manager is the module which calls that C function, 
	 * therefore providing the analysis with a trigger mechanism for the C function.) 
	 * To represent the functional contents of the entry completely from this BswEntry shall turn to BswScheduleEntry. 
	 * Examples of features of the Entry which may be specified in the ImplementedEntry are the binding to a timer, 
	 * or the Interrupt number that will trigger this Entry.
	 * @throws TresosDBException 
	 */
	public void addImplementedEntry(IBswModuleEntry bswModuleEntry) throws TresosDBException;

	/**
	 * Removes the modelelement of type {@link IBswModuleEntry} from the implementedEntrys in 
	 * the {@link IBswModuleDescription} 
	 * which represent the list of BswEntry the implementation provides for other modules.
	 * 
	 * This kind of BSW entry is typically provided by the BSW module. 
	 * This shall be only a partial BSW Entry, the static part. 
	 * 
	 * Explanation: The reason for this shall in principle be only a partial BswEntry is that ImplementedEntry shall only contain 
	 * the features which are necessary to link the function entry to a manager, but not the functional description. 
	 * (Function entry here means the C function itself and the associated C prototype, 
	 * while manager is the module which calls that C function, 
	 * therefore providing the analysis with a trigger mechanism for the C function.) 
	 * To represent the functional contents of the entry completely from this BswEntry shall turn to BswScheduleEntry. 
	 * Examples of features of the Entry which may be specified in the ImplementedEntry are the binding to a timer, 
	 * or the Interrupt number that will trigger this Entry.
	 * @throws TresosDBException 
	 */
	public void removeImplementedEntry(IBswModuleEntry bswModuleEntry) throws TresosDBException;

	/**
	 * True if the {@link #getImplementedEntrys()} is optional. 
	 */
	public boolean isImplementedEntryOptional();


}
