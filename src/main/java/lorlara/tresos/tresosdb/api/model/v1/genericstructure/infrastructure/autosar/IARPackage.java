/*
 * Declares a package in the model tree that holds nested packages plus twenty-two other kinds of
 * child elements, from data types and units through signals, frames and PDUs to systems and ECU
 * instances. Every child kind follows one pattern: a getter returning a String-keyed map, add and
 * remove methods that can throw TresosDBException, and an argument-free is...Optional flag. Two
 * single-valued properties link to another IARPackage and to the IAUTOSAR root, whose
 * getTopLevelPackages map holds IARPackage entries as well. Each of these links has valid and
 * optional checks and a throwing setter. The type is also IIdentifiable.
 */
package lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Map;

public interface IARPackage extends IEntity, IIdentifiable {
    
    /** Maps with all child entities of type IARPackage */
    Map<String, ? extends IARPackage> getSubPackages();
    /**
     * Sub packages are IARPackage again, so packages nest to any depth, and a walk over the tree
     * has to recurse through getSubPackages. This method takes the child alone, with no key, so
     * the String key it appears under in that map is not supplied by the caller.
     */
    void addSubPackage( IARPackage subPackage ) throws TresosDBException;
    void removeSubPackage( IARPackage subPackage ) throws TresosDBException;
    /**
     * Takes no argument, so it speaks about the subpackage property as a whole, not about any one
     * child; the same holds for every is...Optional method below.
     */
    boolean isSubPackageOptional();
    
    /** Maps with all child entities of type IDatatype */
    Map<String, ? extends IDatatype> getDatatypes();
    /**
     * The ? extends IDatatype in getDatatypes lets an implementation return a map of its own
     * subtype. Callers can read that map, but the compiler accepts no put except null, so changes
     * go through this method and removeDatatype.
     */
    void addDatatype( IDatatype datatype ) throws TresosDBException;
    /**
     * Takes the element, not its key, so the caller needs the object itself; looking it up in
     * getDatatypes by key is the way to get it from a String.
     */
    void removeDatatype( IDatatype datatype ) throws TresosDBException;
    boolean isDatatypeOptional();
    
    /** Maps with all child entities of type IUnit */
    Map<String, ? extends IUnit> getUnits();
    /**
     * Units, compu methods and constant specifications follow the same four-method pattern as
     * datatypes. Each kind has its own Map object, so the same String key can appear in several of
     * these maps without one entry replacing another.
     */
    void addUnit( IUnit unit ) throws TresosDBException;
    void removeUnit( IUnit unit ) throws TresosDBException;
    boolean isUnitOptional();
    
    /** Maps with all child entities of type ICompuMethod */
    Map<String, ? extends ICompuMethod> getCompuMethods();
    void addCompuMethod( ICompuMethod compuMethod ) throws TresosDBException;
    void removeCompuMethod( ICompuMethod compuMethod ) throws TresosDBException;
    boolean isCompuMethodOptional();
    
    /** Maps with all child entities of type IConstantSpecification */
    Map<String, ? extends IConstantSpecification> getConstantSpecifications();
    void addConstantSpecification( IConstantSpecification constantSpecification ) throws TresosDBException;
    void removeConstantSpecification( IConstantSpecification constantSpecification ) throws TresosDBException;
    boolean isConstantSpecificationOptional();
    
    /** Maps with all child entities of type IComponentType */
    Map<String, ? extends IComponentType> getComponentTypes();
    /**
     * Component types kept here are a different type from the IComponentPrototype entries that
     * IEcuExtract_component holds, so the two are reached through separate paths.
     */
    void addComponentType( IComponentType componentType ) throws TresosDBException;
    void removeComponentType( IComponentType componentType ) throws TresosDBException;
    boolean isComponentTypeOptional();
    
    /** Maps with all child entities of type IPortInterface */
    Map<String, ? extends IPortInterface> getPortInterfaces();
    void addPortInterface( IPortInterface portInterface ) throws TresosDBException;
    void removePortInterface( IPortInterface portInterface ) throws TresosDBException;
    boolean isPortInterfaceOptional();
    
    /** Maps with all child entities of type IModeDeclarationGroup */
    Map<String, ? extends IModeDeclarationGroup> getModeDeclarationGroups();
    void addModeDeclarationGroup( IModeDeclarationGroup modeDeclarationGroup ) throws TresosDBException;
    void removeModeDeclarationGroup( IModeDeclarationGroup modeDeclarationGroup ) throws TresosDBException;
    boolean isModeDeclarationGroupOptional();
    
    /** Maps with all child entities of type IInternalBehavior */
    Map<String, ? extends IInternalBehavior> getInternalBehaviors();
    void addInternalBehavior( IInternalBehavior internalBehavior ) throws TresosDBException;
    void removeInternalBehavior( IInternalBehavior internalBehavior ) throws TresosDBException;
    boolean isInternalBehaviorOptional();
    
    /** Maps with all child entities of type IEcuSwComposition */
    Map<String, ? extends IEcuSwComposition> getEcuSwCompositions();
    /**
     * IEcuSwComposition is also the type IEcuExtract.setEcuSwComposition takes, so a composition
     * held in a package can be the one an extract points to.
     */
    void addEcuSwComposition( IEcuSwComposition ecuSwComposition ) throws TresosDBException;
    void removeEcuSwComposition( IEcuSwComposition ecuSwComposition ) throws TresosDBException;
    boolean isEcuSwCompositionOptional();
    
    /** Maps with all child entities of type IImplementation */
    Map<String, ? extends IImplementation> getImplementations();
    void addImplementation( IImplementation implementation ) throws TresosDBException;
    void removeImplementation( IImplementation implementation ) throws TresosDBException;
    boolean isImplementationOptional();
    
    /** Maps with all child entities of type ISwAddrMethod */
    Map<String, ? extends ISwAddrMethod> getSwAddrMethods();
    void addSwAddrMethod( ISwAddrMethod swAddrMethod ) throws TresosDBException;
    void removeSwAddrMethod( ISwAddrMethod swAddrMethod ) throws TresosDBException;
    boolean isSwAddrMethodOptional();
    
    /** Maps with all child entities of type ISystem */
    Map<String, ? extends ISystem> getSystems();
    /**
     * ISystem is likewise what IEcuExtract.setSystem takes, which links an extract to a system
     * held in some package.
     */
    void addSystem( ISystem system ) throws TresosDBException;
    void removeSystem( ISystem system ) throws TresosDBException;
    boolean isSystemOptional();
    
    /** Maps with all child entities of type IAbstractSignal */
    Map<String, ? extends IAbstractSignal> getAbstractSignals();
    /**
     * Abstract signals and ISignals live in two maps, each with its own add and remove pair. Code
     * that needs both kinds has to read getAbstractSignals and getISignals.
     */
    void addAbstractSignal( IAbstractSignal abstractSignal ) throws TresosDBException;
    void removeAbstractSignal( IAbstractSignal abstractSignal ) throws TresosDBException;
    boolean isAbstractSignalOptional();
    
    /** Maps with all child entities of type ISwBaseType */
    Map<String, ? extends ISwBaseType> getSwBaseTypes();
    void addSwBaseType( ISwBaseType swBaseType ) throws TresosDBException;
    void removeSwBaseType( ISwBaseType swBaseType ) throws TresosDBException;
    boolean isSwBaseTypeOptional();
    
    /** Maps with all child entities of type IGateway */
    Map<String, ? extends IGateway> getGateways();
    void addGateway( IGateway gateway ) throws TresosDBException;
    void removeGateway( IGateway gateway ) throws TresosDBException;
    boolean isGatewayOptional();
    
    /** Maps with all child entities of type IPdu */
    Map<String, ? extends IPdu> getPdus();
    void addPdu( IPdu pdu ) throws TresosDBException;
    void removePdu( IPdu pdu ) throws TresosDBException;
    boolean isPduOptional();
    
    /** Maps with all child entities of type IISignal */
    Map<String, ? extends IISignal> getISignals();
    void addISignal( IISignal iSignal ) throws TresosDBException;
    void removeISignal( IISignal iSignal ) throws TresosDBException;
    boolean isISignalOptional();
    
    /** Maps with all child entities of type IFrame */
    Map<String, ? extends IFrame> getFrames();
    void addFrame( IFrame frame ) throws TresosDBException;
    void removeFrame( IFrame frame ) throws TresosDBException;
    boolean isFrameOptional();
    
    /** Maps with all child entities of type IIPduGroup */
    Map<String, ? extends IIPduGroup> getIPduGroups();
    void addIPduGroup( IIPduGroup iPduGroup ) throws TresosDBException;
    void removeIPduGroup( IIPduGroup iPduGroup ) throws TresosDBException;
    boolean isIPduGroupOptional();
    
    /** Maps with all child entities of type ICommunicationCluster */
    Map<String, ? extends ICommunicationCluster> getCommunicationClusters();
    void addCommunicationCluster( ICommunicationCluster communicationCluster ) throws TresosDBException;
    void removeCommunicationCluster( ICommunicationCluster communicationCluster ) throws TresosDBException;
    boolean isCommunicationClusterOptional();
    
    /** Maps with all child entities of type IEcuInstance */
    Map<String, ? extends IEcuInstance> getEcuInstances();
    /**
     * IEcuInstance is also the type IEcuExtract.setEcuInstance takes, so the ECU instance an
     * extract names can come from this map.
     */
    void addEcuInstance( IEcuInstance ecuInstance ) throws TresosDBException;
    void removeEcuInstance( IEcuInstance ecuInstance ) throws TresosDBException;
    boolean isEcuInstanceOptional();
    
    /** Single-valued property */
    IARPackage getARPackage();
    /**
     * Besides the getter, the link to another package carries two checks. Read both before relying
     * on getARPackage, because the interface does not say what the getter returns when the link is
     * unset.
     */
    boolean isARPackageValid();
    boolean isARPackageOptional();
    void setARPackage( IARPackage value ) throws TresosDBException;
    
    /** Single-valued property */
    IAUTOSAR getAUTOSAR();
    /**
     * IAUTOSAR keeps its own String-keyed map of top-level IARPackage entries, so the root and a
     * package can each reach the other, through this link and through getTopLevelPackages.
     */
    boolean isAUTOSARValid();
    boolean isAUTOSAROptional();
    void setAUTOSAR( IAUTOSAR value ) throws TresosDBException;
    
    /** Maps with all child entities of type IEndToEndProtectionSet */
    Map<String, ? extends IEndToEndProtectionSet> getEndToEndProtectionSets();
    /**
     * End-to-end protection sets follow the same map, add, remove and optional pattern as the
     * children above, but are declared after the two single-valued links.
     */
    void addEndToEndProtectionSet( IEndToEndProtectionSet endToEndProtectionSet ) throws TresosDBException;
    void removeEndToEndProtectionSet( IEndToEndProtectionSet endToEndProtectionSet ) throws TresosDBException;
    boolean isEndToEndProtectionSetOptional();
    
}
