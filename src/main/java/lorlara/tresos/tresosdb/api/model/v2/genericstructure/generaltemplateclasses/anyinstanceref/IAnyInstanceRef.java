/*
 * Declares a model entity that holds one target element plus sets of context elements, each kept
 * in its own typed slot. Each of 31 element types appears twice: as a context set read through a
 * getter and changed one element at a time through add and remove, and as a single target read
 * through a getter, a getValid variant and an isValid check, and written through a setter. Four
 * more single slots hold two flat instance descriptors and two collections, and they have no
 * context set. Every slot reports whether it is optional, and only the add, remove and set methods
 * declare the checked TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection.ICollection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;

import java.util.Set;

/**
 * Extends IEntity, so a reference is itself an entity of the same model as the elements it points
 * to. Slot blocks follow two fixed shapes, each wrapped in BEGIN and END banners: four methods for
 * a context set and five for a target. Every context element type has a target slot of the same
 * type, and the reverse also holds. A new element type added in only one shape would end that
 * one-to-one match.
 */
public interface IAnyInstanceRef extends IEntity {

    // //////////////////////////////////////////////
    // BEGIN contextRootSwCompositionPrototype://
    // //////////////////////////////////////////////

    Set<? extends IRootSwCompositionPrototype> getContextElementRootSwCompositionPrototypes();

    /**
     * Context sets can be edited only through this method and its remove partner. The getter just
     * above returns Set<? extends IRootSwCompositionPrototype>, and Java rejects add on such a
     * wildcard set for any non-null element. Because the result is a Set, it cannot list two equal
     * elements. TresosDBException is checked, so every caller must catch or rethrow it. The
     * declaration does not say whether a duplicate or a null argument is one of the conditions
     * that raise it.
     */
    void addContextElementRootSwCompositionPrototype(IRootSwCompositionPrototype contextElementRootSwCompositionPrototype) throws TresosDBException;

    /**
     * Declares the same checked exception as add. The declaration does not say whether removing an
     * element that is not in the set is ignored or raises, so code that depends on either outcome
     * should read the set first.
     */
    void removeContextElementRootSwCompositionPrototype(IRootSwCompositionPrototype contextElementRootSwCompositionPrototype) throws TresosDBException;

    /**
     * Takes no argument and throws nothing, so it can be asked before any edit, for example before
     * removing the last element from a slot that is not optional.
     */
    boolean isContextElementRootSwCompositionPrototypeOptional();

    // ////////////////////////////////////////////
    // END contextRootSwCompositionPrototype://
    // ////////////////////////////////////////////

    // /////////////////////////////////////
    // BEGIN contextSwComponentPrototype://
    // /////////////////////////////////////

    Set<? extends ISwComponentPrototype> getContextElementSwComponentPrototypes();

    /**
     * The set read through getContextElementSwComponentPrototypes has a matching single-valued
     * slot further down, setTargetSwComponentPrototype. Nothing in the signatures links the two,
     * so filling one says nothing by itself about the other.
     */
    void addContextElementSwComponentPrototype(ISwComponentPrototype contextElementSwComponentPrototype) throws TresosDBException;

    /**
     * Takes the element by its interface type. Because the getter returns a wildcard set whose
     * mutability the declaration does not state, this method is the typed way to shrink the set.
     */
    void removeContextElementSwComponentPrototype(ISwComponentPrototype contextElementSwComponentPrototype) throws TresosDBException;

    /**
     * Each context block ends with its own optionality check, so a caller that validates a whole
     * reference must ask every one of them. This interface declares no single method that reports
     * optionality for all slots at once.
     */
    boolean isContextElementSwComponentPrototypeOptional();

    // ///////////////////////////////////
    // END contextSwComponentPrototype://
    // ///////////////////////////////////

    // ///////////////////////////////
    // BEGIN contextPortPrototype://
    // ///////////////////////////////

    Set<? extends IPortPrototype> getContextElementPortPrototypes();

    /**
     * Port prototypes and port groups sit in separate slots with separate element types,
     * IPortPrototype and IPortGroup. A port is therefore not found by reading the port group set,
     * and each kind must be added through its own method.
     */
    void addContextElementPortPrototype(IPortPrototype contextElementPortPrototype) throws TresosDBException;

    /**
     * Like every remove in this interface, it returns void. Success is not reported through a
     * return value, and a failure can only surface as TresosDBException.
     */
    void removeContextElementPortPrototype(IPortPrototype contextElementPortPrototype) throws TresosDBException;

    boolean isContextElementPortPrototypeOptional();

    // /////////////////////////////
    // END contextPortPrototype://
    // /////////////////////////////

    // ////////////////////////////////////////////////////
    // BEGIN contextModeDeclarationGroupPrototype://
    // ////////////////////////////////////////////////////

    Set<? extends IModeDeclarationGroupPrototype> getContextElementModeDeclarationGroupPrototypes();

    /**
     * Mode declaration group prototypes, mode declarations, mode transitions and mode declaration
     * mappings each have their own context block. A context that runs through a mode group and one
     * of its modes therefore needs one add call per slot, each with its own element type.
     */
    void addContextElementModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype contextElementModeDeclarationGroupPrototype) throws TresosDBException;

    /**
     * The throws clause wraps onto the next line only because the signature is long. It is the
     * same checked TresosDBException that every mutator declares.
     */
    void removeContextElementModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype contextElementModeDeclarationGroupPrototype)
            throws TresosDBException;

    boolean isContextElementModeDeclarationGroupPrototypeOptional();

    // ///////////////////////////////////////////////
    // END contextModeDeclarationGroupPrototype://
    // ///////////////////////////////////////////////

    // /////////////////////////////////////
    // BEGIN contextModeDeclaration://
    // /////////////////////////////////////

    Set<? extends IModeDeclaration> getContextElementModeDeclarations();

    /**
     * Takes an IModeDeclaration, which is also the type of the target slot written by
     * setTargetModeDeclaration. The interface offers no single call that fills both, so adding a
     * declaration here and making it the target are separate steps.
     */
    void addContextElementModeDeclaration(IModeDeclaration contextElementModeDeclaration) throws TresosDBException;

    void removeContextElementModeDeclaration(IModeDeclaration contextElementModeDeclaration) throws TresosDBException;

    boolean isContextElementModeDeclarationOptional();

    // ///////////////////////////////////
    // END contextModeDeclaration://
    // ///////////////////////////////////

    // /////////////////////////////////////
    // BEGIN contextModeTransition://
    // /////////////////////////////////////

    Set<? extends IModeTransition> getContextElementModeTransitions();

    /**
     * Accepts one IModeTransition per call. There is no bulk add or replace, so copying a context
     * from another reference means looping over its set and calling this once per element,
     * handling TresosDBException each time.
     */
    void addContextElementModeTransition(IModeTransition contextElementModeTransition) throws TresosDBException;

    /**
     * Removing elements while iterating over the set from getContextElementModeTransitions could
     * disturb that iteration if the returned set is live. The declaration does not say whether it
     * is a copy, so the careful order is to collect the elements first and then remove them.
     */
    void removeContextElementModeTransition(IModeTransition contextElementModeTransition) throws TresosDBException;

    boolean isContextElementModeTransitionOptional();

    // ///////////////////////////////////
    // END contextModeTransition://
    // ///////////////////////////////////

    // ///////////////////////////////////
    // BEGIN contextAutosarDataPrototype://
    // ///////////////////////////////////

    Set<? extends IAutosarDataPrototype> getContextElementAutosarDataPrototypes();

    /**
     * IAutosarDataPrototype and IApplicationCompositeElementDataPrototype come from the same data
     * prototypes package but have separate context sets. An element is listed in whichever set its
     * add method was called on.
     */
    void addContextElementAutosarDataPrototype(IAutosarDataPrototype contextElementAutosarDataPrototype) throws TresosDBException;

    void removeContextElementAutosarDataPrototype(IAutosarDataPrototype contextElementAutosarDataPrototype) throws TresosDBException;

    boolean isContextElementAutosarDataPrototypeOptional();

    // /////////////////////////////////
    // END contextAutosarDataPrototype://
    // /////////////////////////////////

    // //////////////////////////////////////////////////////////////
    // BEGIN contextApplicationCompositeElementDataPrototype://
    // //////////////////////////////////////////////////////////////

    Set<? extends IApplicationCompositeElementDataPrototype> getContextElementApplicationCompositeElementDataPrototypes();

    /**
     * The parameter list wraps onto its own line because of its length. The method has the same
     * single-element, checked-exception contract as the other context adders.
     */
    void addContextElementApplicationCompositeElementDataPrototype(
            IApplicationCompositeElementDataPrototype contextElementApplicationCompositeElementDataPrototype) throws TresosDBException;

    void removeContextElementApplicationCompositeElementDataPrototype(
            IApplicationCompositeElementDataPrototype contextElementApplicationCompositeElementDataPrototype) throws TresosDBException;

    /**
     * Reports optionality for the application composite element context only. The autosar data
     * prototype context above has its own check, and the interface does not tie the two answers
     * together.
     */
    boolean isContextElementApplicationCompositeElementDataPrototypeOptional();

    // //////////////////////////////////////////////////////
    // END contextApplicationCompositeElementDataPrototype://
    // //////////////////////////////////////////////////////

    // ////////////////////////////////////////
    // BEGIN contextClientServerOperation://
    // ////////////////////////////////////////

    Set<? extends IClientServerOperation> getContextElementClientServerOperations();

    /**
     * Takes an IClientServerOperation. The same type has a single target slot further down,
     * written by setTargetClientServerOperation, so this adder and that setter are the two write
     * paths for the type.
     */
    void addContextElementClientServerOperation(IClientServerOperation contextElementClientServerOperation) throws TresosDBException;

    void removeContextElementClientServerOperation(IClientServerOperation contextElementClientServerOperation) throws TresosDBException;

    boolean isContextElementClientServerOperationOptional();

    // ///////////////////////////////////////
    // END contextClientServerOperation://
    // ///////////////////////////////////////

    // ///////////////////////////////
    // BEGIN contextTrigger://
    // ///////////////////////////////

    Set<? extends ITrigger> getContextElementTriggers();

    /**
     * Triggers and the external triggering point idents further down are separate slots with
     * separate types, ITrigger and IExternalTriggeringPointIdent, so neither set is reached
     * through the other's methods.
     */
    void addContextElementTrigger(ITrigger contextElementTrigger) throws TresosDBException;

    void removeContextElementTrigger(ITrigger contextElementTrigger) throws TresosDBException;

    boolean isContextElementTriggerOptional();

    // /////////////////////////////
    // END contextTrigger://
    // /////////////////////////////

    // ///////////////////////////////////////
    // BEGIN contextNvBlockDescriptor://
    // ///////////////////////////////////////

    Set<? extends INvBlockDescriptor> getContextElementNvBlockDescriptors();

    /**
     * INvBlockDescriptor and IBulkNvDataDescriptor come from the same nvblockcomponent package but
     * are added through separate methods into separate context sets.
     */
    void addContextElementNvBlockDescriptor(INvBlockDescriptor contextElementNvBlockDescriptor) throws TresosDBException;

    void removeContextElementNvBlockDescriptor(INvBlockDescriptor contextElementNvBlockDescriptor) throws TresosDBException;

    boolean isContextElementNvBlockDescriptorOptional();

    // /////////////////////////////////////
    // END contextNvBlockDescriptor://
    // /////////////////////////////////////

    // ////////////////////////////////////////////////
    // BEGIN contextPerInstanceMemory://
    // ////////////////////////////////////////////////

    Set<? extends IPerInstanceMemory> getContextElementPerInstanceMemorys();

    /**
     * The getter paired with this adder is named getContextElementPerInstanceMemorys, and an
     * implementing class must match that exact name to satisfy the interface.
     */
    void addContextElementPerInstanceMemory(IPerInstanceMemory contextElementPerInstanceMemory) throws TresosDBException;

    void removeContextElementPerInstanceMemory(IPerInstanceMemory contextElementPerInstanceMemory) throws TresosDBException;

    /**
     * Returns a plain boolean for this one slot. It is independent of the target slot's
     * isTargetPerInstanceMemoryOptional further down, which answers for the single-valued slot of
     * the same type.
     */
    boolean isContextElementPerInstanceMemoryOptional();

    // //////////////////////////////////////////
    // END contextPerInstanceMemory://
    // //////////////////////////////////////////

    // ////////////////////////////////////////////////////
    // BEGIN contextBswModuleDescription://
    // ////////////////////////////////////////////////////

    Set<? extends IBswModuleDescription> getContextElementBswModuleDescriptions();

    /**
     * BSW module descriptions also have a target slot. This set grows through add here, while the
     * target is written through setTargetBswModuleDescription. Because the target holds a single
     * element, a second set call can only replace the held element or raise.
     */
    void addContextElementBswModuleDescription(IBswModuleDescription contextElementBswModuleDescription) throws TresosDBException;

    void removeContextElementBswModuleDescription(IBswModuleDescription contextElementBswModuleDescription) throws TresosDBException;

    boolean isContextElementBswModuleDescriptionOptional();

    // ///////////////////////////////////////////////
    // END contextBswModuleDescription://
    // ///////////////////////////////////////////////

    // ///////////////////////////////////////////
    // BEGIN contextInternalBehavior://
    // ///////////////////////////////////////////

    Set<? extends IInternalBehavior> getContextElementInternalBehaviors();

    /**
     * Takes an IInternalBehavior, which is also the type of the target written by
     * setTargetInternalBehavior. That target block comes right after the target port block.
     */
    void addContextElementInternalBehavior(IInternalBehavior contextElementInternalBehavior) throws TresosDBException;

    void removeContextElementInternalBehavior(IInternalBehavior contextElementInternalBehavior) throws TresosDBException;

    /**
     * This check closes the first run of context blocks. The target blocks that follow use the
     * five-method shape, and more context blocks resume after the target block for the BSW module
     * description.
     */
    boolean isContextElementInternalBehaviorOptional();

    // /////////////////////////////////////
    // END contextInternalBehavior://
    // /////////////////////////////////////

    // ///////////////////////////////////////////////////////
    // BEGIN targetRootSwCompositionPrototype://
    // ///////////////////////////////////////////////////////

    IRootSwCompositionPrototype getTargetRootSwCompositionPrototype();

    /**
     * Paired with the plain getter getTargetRootSwCompositionPrototype and with
     * isTargetRootSwCompositionPrototypeValid. The declarations do not say what this variant
     * returns when the validity check is false, so a caller that needs a usable element should ask
     * isValid first rather than assume a non-null result.
     */
    IRootSwCompositionPrototype getValidTargetRootSwCompositionPrototype();

    /**
     * Takes no argument and declares no exception, so it can be called at any time as a guard
     * before getValidTargetRootSwCompositionPrototype. It is the only validity query declared for
     * this slot.
     */
    boolean isTargetRootSwCompositionPrototypeValid();

    /**
     * Optional and valid are separate queries, and the declarations do not tie them together. A
     * check for a complete reference needs both, for example to treat an empty optional slot
     * differently from an empty required one.
     */
    boolean isTargetRootSwCompositionPrototypeOptional();

    /**
     * The slot holds one element, so a second call cannot add a second root prototype. It can only
     * replace the held one or raise TresosDBException. The signature does not rule out null, and
     * the declaration does not say whether null clears the slot.
     */
    void setTargetRootSwCompositionPrototype(IRootSwCompositionPrototype targetRootSwCompositionPrototype) throws TresosDBException;

    // //////////////////////////////////////////////////
    // END targetRootSwCompositionPrototype://
    // //////////////////////////////////////////////////

    // //////////////////////////////////////////////
    // BEGIN targetSwComponentPrototype://
    // //////////////////////////////////////////////

    ISwComponentPrototype getTargetSwComponentPrototype();

    /**
     * Uses the same get, getValid, isValid, isOptional and set shape as the root composition
     * target. Every target slot from here to the end of the interface, including the four
     * non-element slots, repeats this shape.
     */
    ISwComponentPrototype getValidTargetSwComponentPrototype();

    boolean isTargetSwComponentPrototypeValid();

    boolean isTargetSwComponentPrototypeOptional();

    /**
     * Setting a software component prototype as the target does not, by signature, touch the
     * context set for the same type read through getContextElementSwComponentPrototypes. The
     * caller decides whether the same element also belongs in that set.
     */
    void setTargetSwComponentPrototype(ISwComponentPrototype targetSwComponentPrototype) throws TresosDBException;

    // ////////////////////////////////////////////
    // END targetSwComponentPrototype://
    // ////////////////////////////////////////////

    // //////////////////////////////////
    // BEGIN targetPortPrototype://
    // //////////////////////////////////

    IPortPrototype getTargetPortPrototype();

    IPortPrototype getValidTargetPortPrototype();

    boolean isTargetPortPrototypeValid();

    boolean isTargetPortPrototypeOptional();

    /**
     * Changing the target port takes one call here, whereas changing a context port takes a remove
     * followed by an add on the context set.
     */
    void setTargetPortPrototype(IPortPrototype targetPortPrototype) throws TresosDBException;

    // /////////////////////////////////
    // END targetPortPrototype://
    // /////////////////////////////////

    // ///////////////////////////////////
    // BEGIN targetInternalBehavior://
    // ///////////////////////////////////

    IInternalBehavior getTargetInternalBehavior();

    /**
     * The internal behavior target block sits between the port target and the mode group target,
     * which is not the order the context blocks used. Locate blocks by their banners rather than
     * by position.
     */
    IInternalBehavior getValidTargetInternalBehavior();

    boolean isTargetInternalBehaviorValid();

    boolean isTargetInternalBehaviorOptional();

    /**
     * Takes IInternalBehavior, the same type as addContextElementInternalBehavior. The target slot
     * holds one element, while the context set can hold any number.
     */
    void setTargetInternalBehavior(IInternalBehavior targetInternalBehavior) throws TresosDBException;

    // //////////////////////////////////
    // END targetInternalBehavior://
    // //////////////////////////////////

    // //////////////////////////////////////////////////////
    // BEGIN targetModeDeclarationGroupPrototype://
    // //////////////////////////////////////////////////////

    IModeDeclarationGroupPrototype getTargetModeDeclarationGroupPrototype();

    /**
     * Returns the validity-checked form of the single mode declaration group prototype. As with
     * every getValid method here, what it returns when isTargetModeDeclarationGroupPrototypeValid
     * is false is not stated by the declaration.
     */
    IModeDeclarationGroupPrototype getValidTargetModeDeclarationGroupPrototype();

    boolean isTargetModeDeclarationGroupPrototypeValid();

    boolean isTargetModeDeclarationGroupPrototypeOptional();

    /**
     * Like the other setters, it returns void and declares the checked TresosDBException, so the
     * exception is the only failure signal available to the caller.
     */
    void setTargetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype targetModeDeclarationGroupPrototype) throws TresosDBException;

    // //////////////////////////////////////////////
    // END targetModeDeclarationGroupPrototype://
    // //////////////////////////////////////////////

    // /////////////////////////////////////////////////////////////
    // BEGIN targetApplicationCompositeElementDataPrototype://
    // /////////////////////////////////////////////////////////////

    IApplicationCompositeElementDataPrototype getTargetApplicationCompositeElementDataPrototype();

    IApplicationCompositeElementDataPrototype getValidTargetApplicationCompositeElementDataPrototype();

    boolean isTargetApplicationCompositeElementDataPrototypeValid();

    boolean isTargetApplicationCompositeElementDataPrototypeOptional();

    /**
     * The throws clause wraps onto the next line. The application composite and autosar data
     * prototype targets are separate slots with separate setters, so setting this one leaves
     * setTargetAutosarDataPrototype's slot as it was, as far as the signatures show.
     */
    void setTargetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype targetApplicationCompositeElementDataPrototype)
            throws TresosDBException;

    // ////////////////////////////////////////////////////////
    // END targetApplicationCompositeElementDataPrototype://
    // ////////////////////////////////////////////////////////

    // ///////////////////////////////////////////////
    // BEGIN targetAutosarDataPrototype://
    // ///////////////////////////////////////////////

    IAutosarDataPrototype getTargetAutosarDataPrototype();

    /**
     * The autosar and application composite element data prototype targets each have their own
     * validity check. Code that accepts either kind must test both
     * isTargetAutosarDataPrototypeValid and isTargetApplicationCompositeElementDataPrototypeValid.
     */
    IAutosarDataPrototype getValidTargetAutosarDataPrototype();

    boolean isTargetAutosarDataPrototypeValid();

    boolean isTargetAutosarDataPrototypeOptional();

    void setTargetAutosarDataPrototype(IAutosarDataPrototype targetAutosarDataPrototype) throws TresosDBException;

    // ///////////////////////////////////////
    // END targetAutosarDataPrototype://
    // ///////////////////////////////////////

    // ///////////////////////////////////////////////////
    // BEGIN flatInstanceDescriptorOfEcuExtractReference://
    // ///////////////////////////////////////////////////

    IFlatInstanceDescriptor getFlatInstanceDescriptorOfEcuExtractReference();

    /**
     * The flat instance descriptor slots have no context set. Only this five-method target shape
     * exists for them, so each holds at most one IFlatInstanceDescriptor.
     */
    IFlatInstanceDescriptor getValidFlatInstanceDescriptorOfEcuExtractReference();

    boolean isFlatInstanceDescriptorOfEcuExtractReferenceValid();

    boolean isFlatInstanceDescriptorOfEcuExtractReferenceOptional();

    /**
     * The parameter is named targetFlatInstanceDescriptor in both flat descriptor setters. The
     * method name, not the parameter name, selects which slot is written.
     */
    void setFlatInstanceDescriptorOfEcuExtractReference(IFlatInstanceDescriptor targetFlatInstanceDescriptor) throws TresosDBException;

    // /////////////////////////////////////////////
    // END flatInstanceDescriptorOfEcuExtractReference://
    // /////////////////////////////////////////////

    // ////////////////////////////////////////////////////////
    // BEGIN flatInstanceDescriptorOfUpstreamReference://
    // ////////////////////////////////////////////////////////

    IFlatInstanceDescriptor getFlatInstanceDescriptorOfUpstreamReference();

    /**
     * Uses the same IFlatInstanceDescriptor type as the ECU extract reference slot above, but it
     * is a separate slot with its own setter, its own getValid and its own validity check.
     */
    IFlatInstanceDescriptor getValidFlatInstanceDescriptorOfUpstreamReference();

    boolean isFlatInstanceDescriptorOfUpstreamReferenceValid();

    boolean isFlatInstanceDescriptorOfUpstreamReferenceOptional();

    void setFlatInstanceDescriptorOfUpstreamReference(IFlatInstanceDescriptor targetFlatInstanceDescriptor) throws TresosDBException;

    // /////////////////////////////////////////////
    // END flatInstanceDescriptorOfUpstreamReference://
    // /////////////////////////////////////////////

    // /////////////////////////////////////
    // BEGIN collectionOfCollectedInstance://
    // /////////////////////////////////////

    ICollection getCollectionOfCollectedInstance();

    /**
     * The two ICollection slots, collected instance and source instance, are single-valued like
     * the flat descriptor slots and likewise have no context set.
     */
    ICollection getValidCollectionOfCollectedInstance();

    boolean isCollectionOfCollectedInstanceValid();

    boolean isCollectionOfCollectedInstanceOptional();

    /**
     * Takes an ICollection. As far as the signature shows, setting it leaves the source instance
     * collection slot below untouched, so both setters are needed when both slots must change.
     */
    void setCollectionOfCollectedInstance(ICollection collectionOfCollectedInstance) throws TresosDBException;

    // /////////////////////////////////////
    // END collectionOfCollectedInstance://
    // /////////////////////////////////////

    // /////////////////////////////////////
    // BEGIN collectionOfSourceInstance://
    // /////////////////////////////////////

    ICollection getCollectionOfSourceInstance();

    ICollection getValidCollectionOfSourceInstance();

    boolean isCollectionOfSourceInstanceValid();

    boolean isCollectionOfSourceInstanceOptional();

    /**
     * Last of the four slots whose type is not one of the 31 element types. The element-type
     * target blocks resume with the connector target right after it.
     */
    void setCollectionOfSourceInstance(ICollection collectionOfSourceInstance) throws TresosDBException;

    // /////////////////////////////////////
    // END collectionOfSourceInstance://
    // /////////////////////////////////////

    // /////////////////////////////////////////////////
    // BEGIN targetSwConnector://
    // /////////////////////////////////////////////////

    ISwConnector getTargetSwConnector();

    /**
     * The context counterpart of the connector target, getContextElementSwConnectors, opens the
     * second run of context blocks later in the interface.
     */
    ISwConnector getValidTargetSwConnector();

    boolean isTargetSwConnectorValid();

    boolean isTargetSwConnectorOptional();

    void setTargetSwConnector(ISwConnector targetSwConnector) throws TresosDBException;

    // ///////////////////////////////////////////
    // END targetSwConnector://
    // ///////////////////////////////////////////

    // //////////////////////////////////////
    // BEGIN targetPortGroup://
    // //////////////////////////////////////

    IPortGroup getTargetPortGroup();

    IPortGroup getValidTargetPortGroup();

    boolean isTargetPortGroupValid();

    boolean isTargetPortGroupOptional();

    /**
     * IPortGroup also has a context set, added through addContextElementPortGroup. A port group
     * can be held once here and any number of times there, through separate calls.
     */
    void setTargetPortGroup(IPortGroup targetPortGroup) throws TresosDBException;

    // /////////////////////////////////////
    // END targetPortGroup://
    // /////////////////////////////////////

    // ///////////////////////////////////////////////////////
    // BEGIN targetModeDeclarationMapping://
    // ///////////////////////////////////////////////////////

    IModeDeclarationMapping getTargetModeDeclarationMapping();

    IModeDeclarationMapping getValidTargetModeDeclarationMapping();

    boolean isTargetModeDeclarationMappingValid();

    boolean isTargetModeDeclarationMappingOptional();

    /**
     * Writes the single mode declaration mapping target. The same IModeDeclarationMapping type is
     * added to the context through addContextElementModeDeclarationMapping, which keeps a set
     * instead of one value.
     */
    void setTargetModeDeclarationMapping(IModeDeclarationMapping targetModeDeclarationMapping) throws TresosDBException;

    // //////////////////////////////////////////////
    // END targetModeDeclarationMapping://
    // //////////////////////////////////////////////

    // /////////////////////////////////////////////////
    // BEGIN targetClientServerOperation://
    // /////////////////////////////////////////////////

    IClientServerOperation getTargetClientServerOperation();

    IClientServerOperation getValidTargetClientServerOperation();

    boolean isTargetClientServerOperationValid();

    boolean isTargetClientServerOperationOptional();

    /**
     * This is the second write path for IClientServerOperation, alongside
     * addContextElementClientServerOperation. Here the slot holds one operation rather than a set.
     */
    void setTargetClientServerOperation(IClientServerOperation targetClientServerOperation) throws TresosDBException;

    // ///////////////////////////////////////////
    // END targetClientServerOperation://
    // ///////////////////////////////////////////

    // /////////////////////////////////////
    // BEGIN targetRunnableEntity://
    // /////////////////////////////////////

    IRunnableEntity getTargetRunnableEntity();

    /**
     * The runnable entity and runnable entity group targets are distinct slots with distinct
     * types. A reference whose target is a group is read through getTargetRunnableEntityGroup, not
     * through this getValid variant.
     */
    IRunnableEntity getValidTargetRunnableEntity();

    boolean isTargetRunnableEntityValid();

    boolean isTargetRunnableEntityOptional();

    void setTargetRunnableEntity(IRunnableEntity targetRunnableEntity) throws TresosDBException;

    // /////////////////////////////////////
    // END targetRunnableEntity://
    // /////////////////////////////////////

    // //////////////////////////////////////////////
    // BEGIN targetPerInstanceMemory://
    // //////////////////////////////////////////////

    IPerInstanceMemory getTargetPerInstanceMemory();

    IPerInstanceMemory getValidTargetPerInstanceMemory();

    boolean isTargetPerInstanceMemoryValid();

    boolean isTargetPerInstanceMemoryOptional();

    /**
     * Takes an IPerInstanceMemory for the one target slot. It does not replace anything in the
     * context set for the same type, which changes only through its own add and remove.
     */
    void setTargetPerInstanceMemory(IPerInstanceMemory targetPerInstanceMemory) throws TresosDBException;

    // ////////////////////////////////////////
    // END targetPerInstanceMemory://
    // ////////////////////////////////////////

    // ////////////////////////////////////
    // BEGIN targetRTEEvent://
    // ////////////////////////////////////

    IRTEEvent getTargetRTEEvent();

    /**
     * Has the same validity pair as every other target. getValidTargetRTEEvent takes no parameter,
     * so validity is judged from the reference's own state rather than from an argument.
     */
    IRTEEvent getValidTargetRTEEvent();

    boolean isTargetRTEEventValid();

    boolean isTargetRTEEventOptional();

    /**
     * Writes one IRTEEvent. Like every setter here, it offers no return value to confirm that the
     * event was accepted, so a caller that needs confirmation can read the target back through
     * getTargetRTEEvent.
     */
    void setTargetRTEEvent(IRTEEvent targetRTEEvent) throws TresosDBException;

    // ///////////////////////////////
    // END targetRTEEvent://
    // ///////////////////////////////

    // ///////////////////////////////////////////
    // BEGIN targetSwcServiceDependency://
    // ///////////////////////////////////////////

    ISwcServiceDependency getTargetSwcServiceDependency();

    ISwcServiceDependency getValidTargetSwcServiceDependency();

    boolean isTargetSwcServiceDependencyValid();

    boolean isTargetSwcServiceDependencyOptional();

    /**
     * ISwcServiceDependency and the IBswServiceDependencyIdent target further down are separate
     * slots with separate types and setters.
     */
    void setTargetSwcServiceDependency(ISwcServiceDependency targetSwcServiceDependency) throws TresosDBException;

    // ///////////////////////////////////////
    // END targetSwcServiceDependency://
    // ///////////////////////////////////////

    // /////////////////////////////////////////////////
    // BEGIN targetDataPrototypeGroup://
    // /////////////////////////////////////////////////

    IDataPrototypeGroup getTargetDataPrototypeGroup();

    IDataPrototypeGroup getValidTargetDataPrototypeGroup();

    boolean isTargetDataPrototypeGroupValid();

    boolean isTargetDataPrototypeGroupOptional();

    /**
     * Takes an IDataPrototypeGroup. Its context counterpart sits in the second run of context
     * blocks, added through addContextElementDataPrototypeGroup.
     */
    void setTargetDataPrototypeGroup(IDataPrototypeGroup targetDataPrototypeGroup) throws TresosDBException;

    // ///////////////////////////////////////////
    // END targetDataPrototypeGroup://
    // ///////////////////////////////////////////

    // ///////////////////////////////////////////////////
    // BEGIN targetRunnableEntityGroup://
    // ///////////////////////////////////////////////////

    IRunnableEntityGroup getTargetRunnableEntityGroup();

    IRunnableEntityGroup getValidTargetRunnableEntityGroup();

    boolean isTargetRunnableEntityGroupValid();

    boolean isTargetRunnableEntityGroupOptional();

    /**
     * Writes the runnable entity group target. The plain runnable entity target has its own
     * setter, setTargetRunnableEntity, above.
     */
    void setTargetRunnableEntityGroup(IRunnableEntityGroup targetRunnableEntityGroup) throws TresosDBException;

    // /////////////////////////////////////////////
    // END targetRunnableEntityGroup://
    // /////////////////////////////////////////////

    // /////////////////////////////////
    // BEGIN targetSystem://
    // /////////////////////////////////

    ISystem getTargetSystem();

    /**
     * ISystem is also the element type of a context set further down. A reference can hold one
     * system here and any number there, through separate calls.
     */
    ISystem getValidTargetSystem();

    boolean isTargetSystemValid();

    boolean isTargetSystemOptional();

    /**
     * The declaration gives no ordering rule between this setter and the others. Nothing in the
     * signatures requires the system target to be set before or after any other slot.
     */
    void setTargetSystem(ISystem targetSystem) throws TresosDBException;

    // /////////////////////////////////
    // END targetSystem://
    // /////////////////////////////////

    // /////////////////////////////////////////
    // BEGIN targetSwcBswMapping://
    // /////////////////////////////////////////

    ISwcBswMapping getTargetSwcBswMapping();

    ISwcBswMapping getValidTargetSwcBswMapping();

    boolean isTargetSwcBswMappingValid();

    boolean isTargetSwcBswMappingOptional();

    /**
     * Takes an ISwcBswMapping for the single target. The matching context set is added through
     * addContextElementSwcBswMapping near the end of the second run of context blocks.
     */
    void setTargetSwcBswMapping(ISwcBswMapping targetSwcBswMapping) throws TresosDBException;

    // ///////////////////////////////////////
    // END targetSwcBswMapping://
    // ///////////////////////////////////////

    // ///////////////////////////////////////////
    // BEGIN targetModeDeclaration://
    // ///////////////////////////////////////////

    IModeDeclaration getTargetModeDeclaration();

    IModeDeclaration getValidTargetModeDeclaration();

    boolean isTargetModeDeclarationValid();

    boolean isTargetModeDeclarationOptional();

    /**
     * The mode declaration target sits after the system and mapping targets rather than next to
     * the mode group target, but it has the same five-method shape.
     */
    void setTargetModeDeclaration(IModeDeclaration targetModeDeclaration) throws TresosDBException;

    // ///////////////////////////////////////
    // END targetModeDeclaration://
    // ///////////////////////////////////////

    // /////////////////////////////////////////////
    // BEGIN targetModeTransition://
    // /////////////////////////////////////////////

    IModeTransition getTargetModeTransition();

    IModeTransition getValidTargetModeTransition();

    boolean isTargetModeTransitionValid();

    boolean isTargetModeTransitionOptional();

    /**
     * Writes one IModeTransition. The context set of the same type is changed only through its own
     * add and remove methods in the first run of context blocks.
     */
    void setTargetModeTransition(IModeTransition targetModeTransition) throws TresosDBException;

    // ///////////////////////////////////////////
    // END targetModeTransition://
    // ///////////////////////////////////////////

    // //////////////////////////////
    // BEGIN targetTrigger://
    // //////////////////////////////

    ITrigger getTargetTrigger();

    ITrigger getValidTargetTrigger();

    boolean isTargetTriggerValid();

    boolean isTargetTriggerOptional();

    /**
     * Takes an ITrigger for the target slot. The external triggering point ident target, which has
     * a different type, is written through setTargetExternalTriggeringPointIdent instead.
     */
    void setTargetTrigger(ITrigger targetTrigger) throws TresosDBException;

    // //////////////////////////////
    // END targetTrigger://
    // //////////////////////////////

    // /////////////////////////////////////////
    // BEGIN targetBswModuleDescription://
    // /////////////////////////////////////////

    IBswModuleDescription getTargetBswModuleDescription();

    IBswModuleDescription getValidTargetBswModuleDescription();

    boolean isTargetBswModuleDescriptionValid();

    boolean isTargetBswModuleDescriptionOptional();

    /**
     * Ends the first run of target blocks. The second run of context blocks follows, and then the
     * target and context blocks for the remaining types appear near each other.
     */
    void setTargetBswModuleDescription(IBswModuleDescription targetBswModuleDescription) throws TresosDBException;

    // ///////////////////////////////////
    // END targetBswModuleDescription://
    // ///////////////////////////////////

    // ////////////////////////////////////////////
    // BEGIN contextSwConnector://
    // ////////////////////////////////////////////

    Set<? extends ISwConnector> getContextElementSwConnectors();

    /**
     * Opens the second run of context blocks with the same add, remove and optional shape. Its
     * getter returns Set<? extends ISwConnector>, so the typed way to grow the set is through this
     * call.
     */
    void addContextElementSwConnector(ISwConnector contextElementSwConnector) throws TresosDBException;

    void removeContextElementSwConnector(ISwConnector contextElementSwConnector) throws TresosDBException;

    /**
     * Optionality of the connector context set is reported separately from
     * isTargetSwConnectorOptional, which answers only for the single connector target.
     */
    boolean isContextElementSwConnectorOptional();

    // //////////////////////////////////
    // END contextSwConnector://
    // //////////////////////////////////

    // /////////////////////////////////////////
    // BEGIN contextPortGroup://
    // /////////////////////////////////////////

    Set<? extends IPortGroup> getContextElementPortGroups();

    /**
     * Adds one IPortGroup to the context. Port prototypes in the context are kept in their own
     * set, added through addContextElementPortPrototype.
     */
    void addContextElementPortGroup(IPortGroup contextElementPortGroup) throws TresosDBException;

    void removeContextElementPortGroup(IPortGroup contextElementPortGroup) throws TresosDBException;

    boolean isContextElementPortGroupOptional();

    // //////////////////////////////////
    // END contextPortGroup://
    // //////////////////////////////////

    // ///////////////////////////////////////////////////
    // BEGIN contextModeDeclarationMapping://
    // ///////////////////////////////////////////////////

    Set<? extends IModeDeclarationMapping> getContextElementModeDeclarationMappings();

    /**
     * Adds one IModeDeclarationMapping. Because the getter returns a Set, two equal mappings
     * cannot both appear in the result.
     */
    void addContextElementModeDeclarationMapping(IModeDeclarationMapping contextElementModeDeclarationMapping) throws TresosDBException;

    void removeContextElementModeDeclarationMapping(IModeDeclarationMapping contextElementModeDeclarationMapping) throws TresosDBException;

    boolean isContextElementModeDeclarationMappingOptional();

    // //////////////////////////////////////////////
    // END contextModeDeclarationMapping://
    // //////////////////////////////////////////////

    // ///////////////////////////////////////
    // BEGIN contextRunnableEntity://
    // ///////////////////////////////////////

    Set<? extends IRunnableEntity> getContextElementRunnableEntitys();

    /**
     * The getter paired with this adder is named getContextElementRunnableEntitys, and an
     * implementing class must use that exact name.
     */
    void addContextElementRunnableEntity(IRunnableEntity contextElementRunnableEntity) throws TresosDBException;

    void removeContextElementRunnableEntity(IRunnableEntity contextElementRunnableEntity) throws TresosDBException;

    boolean isContextElementRunnableEntityOptional();

    // /////////////////////////////////////
    // END contextRunnableEntity://
    // /////////////////////////////////////

    // ////////////////////////////////////
    // BEGIN contextRTEEvent://
    // ////////////////////////////////////

    Set<? extends IRTEEvent> getContextElementRTEEvents();

    /**
     * Adds one IRTEEvent to the context. There is no method to insert at a position, and a Set
     * does not promise any order, so callers should not rely on the order in which events come
     * back.
     */
    void addContextElementRTEEvent(IRTEEvent contextElementRTEEvent) throws TresosDBException;

    void removeContextElementRTEEvent(IRTEEvent contextElementRTEEvent) throws TresosDBException;

    boolean isContextElementRTEEventOptional();

    // /////////////////////////////////
    // END contextRTEEvent://
    // /////////////////////////////////

    // ///////////////////////////////////////////////
    // BEGIN contextSwcServiceDependency://
    // ///////////////////////////////////////////////

    Set<? extends ISwcServiceDependency> getContextElementSwcServiceDependencys();

    /**
     * The getter paired with this adder is named getContextElementSwcServiceDependencys. The
     * context set for BSW service dependency idents is a separate slot further down.
     */
    void addContextElementSwcServiceDependency(ISwcServiceDependency contextElementSwcServiceDependency) throws TresosDBException;

    void removeContextElementSwcServiceDependency(ISwcServiceDependency contextElementSwcServiceDependency) throws TresosDBException;

    boolean isContextElementSwcServiceDependencyOptional();

    // /////////////////////////////////////////
    // END contextSwcServiceDependency://
    // /////////////////////////////////////////

    // ///////////////////////////////////////////////
    // BEGIN contextDataPrototypeGroup://
    // ///////////////////////////////////////////////

    Set<? extends IDataPrototypeGroup> getContextElementDataPrototypeGroups();

    /**
     * Adds one IDataPrototypeGroup. Like every context adder, it declares the checked
     * TresosDBException, so bulk loading needs a handler around each call or around the whole
     * loop.
     */
    void addContextElementDataPrototypeGroup(IDataPrototypeGroup contextElementDataPrototypeGroup) throws TresosDBException;

    void removeContextElementDataPrototypeGroup(IDataPrototypeGroup contextElementDataPrototypeGroup) throws TresosDBException;

    boolean isContextElementDataPrototypeGroupOptional();

    // /////////////////////////////////////////
    // END contextDataPrototypeGroup://
    // /////////////////////////////////////////

    // ///////////////////////////////////////////////////
    // BEGIN contextRunnableEntityGroup://
    // ///////////////////////////////////////////////////

    Set<? extends IRunnableEntityGroup> getContextElementRunnableEntityGroups();

    /**
     * Adds one IRunnableEntityGroup. The plain runnable entity context is a separate set, added
     * through addContextElementRunnableEntity.
     */
    void addContextElementRunnableEntityGroup(IRunnableEntityGroup contextElementRunnableEntityGroup) throws TresosDBException;

    void removeContextElementRunnableEntityGroup(IRunnableEntityGroup contextElementRunnableEntityGroup) throws TresosDBException;

    boolean isContextElementRunnableEntityGroupOptional();

    // /////////////////////////////////////////////
    // END contextRunnableEntityGroup://
    // /////////////////////////////////////////////

    // /////////////////////////////////////
    // BEGIN contextSystem://
    // /////////////////////////////////////

    Set<? extends ISystem> getContextElementSystems();

    /**
     * Adds one ISystem to the context. The target slot for the same type holds at most one system
     * and is written through setTargetSystem.
     */
    void addContextElementSystem(ISystem contextElementSystem) throws TresosDBException;

    void removeContextElementSystem(ISystem contextElementSystem) throws TresosDBException;

    boolean isContextElementSystemOptional();

    // ///////////////////////////////////
    // END contextSystem://
    // ///////////////////////////////////

    // ///////////////////////////////////////////
    // BEGIN contextSwcBswMapping://
    // ///////////////////////////////////////////

    Set<? extends ISwcBswMapping> getContextElementSwcBswMappings();

    /**
     * Adds one ISwcBswMapping. This is the last block of the second run of context blocks; after
     * it, target and context blocks for the remaining types appear near each other.
     */
    void addContextElementSwcBswMapping(ISwcBswMapping contextElementSwcBswMapping) throws TresosDBException;

    void removeContextElementSwcBswMapping(ISwcBswMapping contextElementSwcBswMapping) throws TresosDBException;

    boolean isContextElementSwcBswMappingOptional();

    // /////////////////////////////////////
    // END contextSwcBswMapping://
    // /////////////////////////////////////

    // ///////////////////////////////////////////////////////////////
    // BEGIN targetExternalTriggeringPointIdent://
    // ///////////////////////////////////////////////////////////////

    IExternalTriggeringPointIdent getTargetExternalTriggeringPointIdent();

    /**
     * The blocks for the external triggering point ident and the mode access point ident are
     * grouped together here, with both targets first and then both context sets.
     */
    IExternalTriggeringPointIdent getValidTargetExternalTriggeringPointIdent();

    boolean isTargetExternalTriggeringPointIdentValid();

    boolean isTargetExternalTriggeringPointIdentOptional();

    /**
     * Writes the single external triggering point ident target. Its context set, added through
     * addContextElementExternalTriggeringPointIdent, comes two blocks later.
     */
    void setTargetExternalTriggeringPointIdent(IExternalTriggeringPointIdent targetExternalTriggeringPointIdent) throws TresosDBException;

    // //////////////////////////////////////////////////////
    // END targetExternalTriggeringPointIdent://
    // //////////////////////////////////////////////////////

    // ////////////////////////////////////////////////////
    // BEGIN targetModeAccessPointIdent://
    // ////////////////////////////////////////////////////

    IModeAccessPointIdent getTargetModeAccessPointIdent();

    IModeAccessPointIdent getValidTargetModeAccessPointIdent();

    boolean isTargetModeAccessPointIdentValid();

    boolean isTargetModeAccessPointIdentOptional();

    /**
     * Writes the single mode access point ident target. As with every setter, a second call cannot
     * make two idents the target at once.
     */
    void setTargetModeAccessPointIdent(IModeAccessPointIdent targetModeAccessPointIdent) throws TresosDBException;

    // //////////////////////////////////////////////////
    // END targetModeAccessPointIdent://
    // //////////////////////////////////////////////////

    // ///////////////////////////////////////////////////////////////
    // BEGIN contextExternalTriggeringPointIdent://
    // ///////////////////////////////////////////////////////////////

    Set<? extends IExternalTriggeringPointIdent> getContextElementExternalTriggeringPointIdents();

    /**
     * Adds one IExternalTriggeringPointIdent to the context. The getter above returns a wildcard
     * Set, so this is the typed way to add to it.
     */
    void addContextElementExternalTriggeringPointIdent(IExternalTriggeringPointIdent contextElementExternalTriggeringPointIdent) throws TresosDBException;

    void removeContextElementExternalTriggeringPointIdent(IExternalTriggeringPointIdent contextElementExternalTriggeringPointIdent) throws TresosDBException;

    boolean isContextElementExternalTriggeringPointIdentOptional();

    // //////////////////////////////////////////////////////
    // END contextExternalTriggeringPointIdent://
    // //////////////////////////////////////////////////////

    // ////////////////////////////////////////////////////
    // BEGIN contextModeAccessPointIdent://
    // ////////////////////////////////////////////////////

    Set<? extends IModeAccessPointIdent> getContextElementModeAccessPointIdents();

    /**
     * Adds one IModeAccessPointIdent. There is no bulk method, so several idents need one call
     * each.
     */
    void addContextElementModeAccessPointIdent(IModeAccessPointIdent contextElementModeAccessPointIdent) throws TresosDBException;

    void removeContextElementModeAccessPointIdent(IModeAccessPointIdent contextElementModeAccessPointIdent) throws TresosDBException;

    boolean isContextElementModeAccessPointIdentOptional();

    // //////////////////////////////////////////////////
    // END contextModeAccessPointIdent://
    // //////////////////////////////////////////////////

    // ///////////////////////////////////////////////
    // BEGIN targetNvBlockDescriptor://
    // ///////////////////////////////////////////////

    INvBlockDescriptor getTargetNvBlockDescriptor();

    /**
     * The NV block descriptor target comes here, well after its context block in the first run,
     * and it has the same validity and optional pair as the other targets.
     */
    INvBlockDescriptor getValidTargetNvBlockDescriptor();

    boolean isTargetNvBlockDescriptorValid();

    boolean isTargetNvBlockDescriptorOptional();

    /**
     * Writes one INvBlockDescriptor. The bulk NV data descriptor has its own target slot, written
     * through setTargetBulkNvDataDescriptor.
     */
    void setTargetNvBlockDescriptor(INvBlockDescriptor targetNvBlockDescriptor) throws TresosDBException;

    // ///////////////////////////////////////
    // END targetNvBlockDescriptor://
    // ///////////////////////////////////////

    // ///////////////////////////////////////////////////
    // BEGIN targetBswServiceDependencyIdent://
    // ///////////////////////////////////////////////////

    IBswServiceDependencyIdent getTargetBswServiceDependencyIdent();

    /**
     * From here to the end, each type's target block comes directly before its context block: BSW
     * service dependency idents, abstract access points, bulk NV data descriptors, implementation
     * data type elements and diagnostic parameter idents.
     */
    IBswServiceDependencyIdent getValidTargetBswServiceDependencyIdent();

    boolean isTargetBswServiceDependencyIdentValid();

    boolean isTargetBswServiceDependencyIdentOptional();

    /**
     * Writes the single IBswServiceDependencyIdent target. The context set of the same type
     * follows immediately.
     */
    void setTargetBswServiceDependencyIdent(IBswServiceDependencyIdent targetBswServiceDependencyIdent) throws TresosDBException;

    // /////////////////////////////////////////////
    // END targetBswServiceDependencyIdent://
    // /////////////////////////////////////////////

    // //////////////////////////////////////////////////
    // BEGIN contextBswServiceDependencyIdent://
    // //////////////////////////////////////////////////

    Set<? extends IBswServiceDependencyIdent> getContextElementBswServiceDependencyIdents();

    /**
     * Adds one IBswServiceDependencyIdent to the context. The SWC service dependency context is a
     * separate set with a separate type.
     */
    void addContextElementBswServiceDependencyIdent(IBswServiceDependencyIdent contextElementBswServiceDependencyIdent) throws TresosDBException;

    void removeContextElementBswServiceDependencyIdent(IBswServiceDependencyIdent contextElementBswServiceDependencyIdent) throws TresosDBException;

    boolean isContextElementBswServiceDependencyIdentOptional();

    // ////////////////////////////////////////////
    // END contextBswServiceDependencyIdent://
    // ////////////////////////////////////////////

    // ///////////////////////////////////////////////
    // BEGIN targetAbstractAccessPoint://
    // ///////////////////////////////////////////////

    IAbstractAccessPoint getTargetAbstractAccessPoint();

    /**
     * getValid variant for the abstract access point target. What it returns when
     * isTargetAbstractAccessPointValid is false is left to the implementation.
     */
    IAbstractAccessPoint getValidTargetAbstractAccessPoint();

    boolean isTargetAbstractAccessPointValid();

    boolean isTargetAbstractAccessPointOptional();

    /**
     * Writes one IAbstractAccessPoint. Its context counterpart follows directly and keeps any
     * number of access points.
     */
    void setTargetAbstractAccessPoint(IAbstractAccessPoint targetAbstractAccessPoint) throws TresosDBException;

    // ///////////////////////////////////////
    // END targetAbstractAccessPoint://
    // ///////////////////////////////////////

    // //////////////////////////////////////////////////
    // BEGIN contextAbstractAccessPoint://
    // //////////////////////////////////////////////////

    Set<? extends IAbstractAccessPoint> getContextElementAbstractAccessPoints();

    /**
     * Adds one IAbstractAccessPoint to the context. Removal goes through
     * removeContextElementAbstractAccessPoint, the only typed way to shrink this set.
     */
    void addContextElementAbstractAccessPoint(IAbstractAccessPoint contextElementAbstractAccessPoint) throws TresosDBException;

    void removeContextElementAbstractAccessPoint(IAbstractAccessPoint contextElementAbstractAccessPoint) throws TresosDBException;

    boolean isContextElementAbstractAccessPointOptional();

    // ////////////////////////////////////////////
    // END contextAbstractAccessPoint://
    // ////////////////////////////////////////////

    // /////////////////////////////////////////////
    // BEGIN targetBulkNvDataDescriptor://
    // /////////////////////////////////////////////

    IBulkNvDataDescriptor getTargetBulkNvDataDescriptor();

    /**
     * Validity-checked read of the bulk NV data descriptor target, paired with
     * isTargetBulkNvDataDescriptorValid just below.
     */
    IBulkNvDataDescriptor getValidTargetBulkNvDataDescriptor();

    boolean isTargetBulkNvDataDescriptorValid();

    boolean isTargetBulkNvDataDescriptorOptional();

    void setTargetBulkNvDataDescriptor(IBulkNvDataDescriptor targetBulkNvDataDescriptor) throws TresosDBException;

    // ////////////////////////////////////////
    // END targetBulkNvDataDescriptor://
    // ////////////////////////////////////////

    // ////////////////////////////////////////////////
    // BEGIN contextBulkNvDataDescriptor://
    // ////////////////////////////////////////////////

    Set<? extends IBulkNvDataDescriptor> getContextElementBulkNvDataDescriptors();

    /**
     * Adds one IBulkNvDataDescriptor. The plain NV block descriptor context is the separate set
     * added through addContextElementNvBlockDescriptor.
     */
    void addContextElementBulkNvDataDescriptor(IBulkNvDataDescriptor contextElementBulkNvDataDescriptor) throws TresosDBException;

    void removeContextElementBulkNvDataDescriptor(IBulkNvDataDescriptor contextElementBulkNvDataDescriptor) throws TresosDBException;

    boolean isContextElementBulkNvDataDescriptorOptional();

    // ///////////////////////////////////////////
    // END contextBulkNvDataDescriptor://
    // ///////////////////////////////////////////

    // ///////////////////////////////////////////////////////////
    // BEGIN targetImplementationDataTypeElement://
    // ///////////////////////////////////////////////////////////

    IImplementationDataTypeElement getTargetImplementationDataTypeElement();

    /**
     * The IImplementationDataTypeElement type has both a target slot and a context set, like every
     * other element type in the interface.
     */
    IImplementationDataTypeElement getValidTargetImplementationDataTypeElement();

    boolean isTargetImplementationDataTypeElementValid();

    boolean isTargetImplementationDataTypeElementOptional();

    /**
     * Writes the single implementation data type element target. Its context set follows
     * immediately and changes only through add and remove.
     */
    void setTargetImplementationDataTypeElement(IImplementationDataTypeElement targetImplementationDataTypeElement) throws TresosDBException;

    // /////////////////////////////////////////////////
    // END targetImplementationDataTypeElement://
    // /////////////////////////////////////////////////

    // ////////////////////////////////////////////////////////////
    // BEGIN contextImplementationDataTypeElement://
    // ////////////////////////////////////////////////////////////

    Set<? extends IImplementationDataTypeElement> getContextElementImplementationDataTypeElements();

    /**
     * Adds one IImplementationDataTypeElement to the context. The declaration does not say whether
     * adding an element already in the set raises TresosDBException or is ignored.
     */
    void addContextElementImplementationDataTypeElement(IImplementationDataTypeElement contextElementImplementationDataTypeElement) throws TresosDBException;

    void removeContextElementImplementationDataTypeElement(IImplementationDataTypeElement contextElementImplementationDataTypeElement) throws TresosDBException;

    boolean isContextElementImplementationDataTypeElementOptional();

    // //////////////////////////////////////////////
    // END contextImplementationDataTypeElement://
    // //////////////////////////////////////////////

    // ///////////////////////////////////////////////////
    // BEGIN targetDiagnosticParameterIdent://
    // ///////////////////////////////////////////////////

    IDiagnosticParameterIdent getTargetDiagnosticParameterIdent();

    /**
     * Validity-checked read of the diagnostic parameter ident target. Callers should guard it with
     * isTargetDiagnosticParameterIdentValid.
     */
    IDiagnosticParameterIdent getValidTargetDiagnosticParameterIdent();

    boolean isTargetDiagnosticParameterIdentValid();

    boolean isTargetDiagnosticParameterIdentOptional();

    /**
     * Writes one IDiagnosticParameterIdent. This is the last target setter in the interface.
     */
    void setTargetDiagnosticParameterIdent(IDiagnosticParameterIdent targetDiagnosticParameterIdent) throws TresosDBException;

    // /////////////////////////////////////////////
    // END targetDiagnosticParameterIdent://
    // /////////////////////////////////////////////

    // ////////////////////////////////////////////////////////
    // BEGIN contextDiagnosticParameterIdent://
    // ////////////////////////////////////////////////////////

    Set<? extends IDiagnosticParameterIdent> getContextElementDiagnosticParameterIdents();

    /**
     * Adds one IDiagnosticParameterIdent to the last context set in the interface.
     */
    void addContextElementDiagnosticParameterIdent(IDiagnosticParameterIdent contextElementDiagnosticParameterIdent) throws TresosDBException;

    void removeContextElementDiagnosticParameterIdent(IDiagnosticParameterIdent contextElementDiagnosticParameterIdent) throws TresosDBException;

    /**
     * No context block has a method that replaces or clears the whole set, so emptying this set,
     * or any other, means removing each element in turn.
     */
    boolean isContextElementDiagnosticParameterIdentOptional();

    // //////////////////////////////////////////
    // END contextDiagnosticParameterIdent://
    // //////////////////////////////////////////

}
