/*
 * Declares a package node that holds many kinds of model elements. Each kind gets its own group: a
 * getter returning a map, add and remove methods that may throw TresosDBException, and an
 * is...Optional query. Packages nest through getSubPackages, whose values have this same type, so
 * a whole tree can be walked by recursing into those maps. Two single-valued links, getARPackage
 * and getAUTOSAR, use a getter, a setter and extra Valid and Optional queries instead of a map.
 * The getters use ? extends map types, so callers can read entries but cannot insert typed
 * elements through them; changes go through the add and remove methods.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Map;

public interface IARPackage extends IEntity, IIdentifiable {
	
	/**
	 * The values are again IARPackage, which is what lets packages nest; recursing into each
	 * value's getSubPackages reaches every package below this one through sub-package links.
	 */
	public Map<String, ? extends IARPackage> getSubPackages();
	/**
	 * Add and remove take the element itself rather than a key, so the map key it ends up under is
	 * chosen by the implementation; a caller holding only a key must first fetch the element from
	 * the getter.
	 */
	public void addSubPackage(IARPackage subPackage) throws TresosDBException;
	public void removeSubPackage(IARPackage subPackage) throws TresosDBException;
	/**
	 * Only reports a flag for this collection; nothing declared here ties it to whether the map is
	 * empty or to add and remove succeeding.
	 */
	public boolean isSubPackageOptional();
	
	
	
	/**
	 * Each element kind from here on repeats the same four-method group; the parameter keeps the
	 * name subPackage even though it takes the group's own element type, here ISwAddrMethod.
	 */
	public Map<String, ? extends ISwAddrMethod> getSwAddrMethods();
	public void addSwAddrMethod(ISwAddrMethod subPackage) throws TresosDBException;
	public void removeSwAddrMethod(ISwAddrMethod subPackage) throws TresosDBException;
	public boolean isSwAddrMethodOptional();
	
	
	
	public Map<String, ? extends IEndToEndProtectionSet> getEndToEndProtectionSets();
	public void addEndToEndProtectionSet(IEndToEndProtectionSet subPackage) throws TresosDBException;
	public void removeEndToEndProtectionSet(IEndToEndProtectionSet subPackage) throws TresosDBException;
	public boolean isEndToEndProtectionSetOptional();
	
	
	/**
	 * Port interfaces, mode declaration groups, constants, computation methods, units, datatypes
	 * and internal behaviors all come from the swcomponenttemplate packages, but each kind is kept
	 * in its own map.
	 */
	public Map<String, ? extends IPortInterface> getPortInterfaces();
	public void addPortInterface(IPortInterface subPackage) throws TresosDBException;
	public void removePortInterface(IPortInterface subPackage) throws TresosDBException;
	public boolean isPortInterfaceOptional();
	
	
	
	public Map<String, ? extends IModeDeclarationGroup> getModeDeclarationGroups();
	public void addModeDeclarationGroup(IModeDeclarationGroup subPackage) throws TresosDBException;
	public void removeModeDeclarationGroup(IModeDeclarationGroup subPackage) throws TresosDBException;
	public boolean isModeDeclarationGroupOptional();
	
	
	
	public Map<String, ? extends IConstantSpecification> getConstantSpecifications();
	public void addConstantSpecification(IConstantSpecification subPackage) throws TresosDBException;
	public void removeConstantSpecification(IConstantSpecification subPackage) throws TresosDBException;
	public boolean isConstantSpecificationOptional();
	
	
	
	public Map<String, ? extends ICompuMethod> getCompuMethods();
	public void addCompuMethod(ICompuMethod subPackage) throws TresosDBException;
	public void removeCompuMethod(ICompuMethod subPackage) throws TresosDBException;
	public boolean isCompuMethodOptional();
	
	
	/**
	 * IUnit and IPhysicalDimension are imported from the same units package yet have separate
	 * groups, so a dimension must be added through addPhysicalDimension, not addUnit.
	 */
	public Map<String, ? extends IUnit> getUnits();
	public void addUnit(IUnit subPackage) throws TresosDBException;
	public void removeUnit(IUnit subPackage) throws TresosDBException;
	public boolean isUnitOptional();
	
	
	
	/**
	 * Datatypes and ISwBaseType values have separate maps and separate add methods, so each
	 * element goes into whichever map matches the method used to add it.
	 */
	public Map<String, ? extends IDatatype> getDatatypes();
	public void addDatatype(IDatatype subPackage) throws TresosDBException;
	public void removeDatatype(IDatatype subPackage) throws TresosDBException;
	public boolean isDatatypeOptional();
	
	
	
	public Map<String, ? extends IInternalBehavior> getInternalBehaviors();
	public void addInternalBehavior(IInternalBehavior subPackage) throws TresosDBException;
	public void removeInternalBehavior(IInternalBehavior subPackage) throws TresosDBException;
	public boolean isInternalBehaviorOptional();
	
	
	
	public Map<String, ? extends IEcuSwComposition> getEcuSwCompositions();
	public void addEcuSwComposition(IEcuSwComposition subPackage) throws TresosDBException;
	public void removeEcuSwComposition(IEcuSwComposition subPackage) throws TresosDBException;
	public boolean isEcuSwCompositionOptional();
	
	
	
	public Map<String, ? extends IComponentType> getComponentTypes();
	public void addComponentType(IComponentType subPackage) throws TresosDBException;
	public void removeComponentType(IComponentType subPackage) throws TresosDBException;
	public boolean isComponentTypeOptional();
	
	
	
	/**
	 * Module descriptions and BSW behaviors are held side by side in this package, not one inside
	 * the other, so each must be added through its own method.
	 */
	public Map<String, ? extends IBswModuleDescription> getBswModuleDescriptions();
	public void addBswModuleDescription(IBswModuleDescription subPackage) throws TresosDBException;
	public void removeBswModuleDescription(IBswModuleDescription subPackage) throws TresosDBException;
	public boolean isBswModuleDescriptionOptional();
	
	
	
	public Map<String, ? extends IBswBehavior> getBswBehaviors();
	public void addBswBehavior(IBswBehavior subPackage) throws TresosDBException;
	public void removeBswBehavior(IBswBehavior subPackage) throws TresosDBException;
	public boolean isBswBehaviorOptional();
	
	
	
	/**
	 * ISystem comes from the systemtemplate package; the groups that follow hold its FIBEX
	 * communication and topology elements.
	 */
	public Map<String, ? extends ISystem> getSystems();
	public void addSystem(ISystem subPackage) throws TresosDBException;
	public void removeSystem(ISystem subPackage) throws TresosDBException;
	public boolean isSystemOptional();
	
	
	
	/**
	 * Abstract signals and ISignal values, both from corecommunication, live in separate maps; the
	 * element lands in whichever map belongs to the add method called.
	 */
	public Map<String, ? extends IAbstractSignal> getAbstractSignals();
	public void addAbstractSignal(IAbstractSignal subPackage) throws TresosDBException;
	public void removeAbstractSignal(IAbstractSignal subPackage) throws TresosDBException;
	public boolean isAbstractSignalOptional();
	
	
	
	public Map<String, ? extends ISwBaseType> getSwBaseTypes();
	public void addSwBaseType(ISwBaseType subPackage) throws TresosDBException;
	public void removeSwBaseType(ISwBaseType subPackage) throws TresosDBException;
	public boolean isSwBaseTypeOptional();
	
	
	
	/**
	 * IGateway is the one element kind here imported from the fibex4multiplatform package.
	 */
	public Map<String, ? extends IGateway> getGateways();
	public void addGateway(IGateway subPackage) throws TresosDBException;
	public void removeGateway(IGateway subPackage) throws TresosDBException;
	public boolean isGatewayOptional();
	
	
	
	public Map<String, ? extends IPdu> getPdus();
	public void addPdu(IPdu subPackage) throws TresosDBException;
	public void removePdu(IPdu subPackage) throws TresosDBException;
	public boolean isPduOptional();
	
	
	
	public Map<String, ? extends IISignal> getISignals();
	public void addISignal(IISignal subPackage) throws TresosDBException;
	public void removeISignal(IISignal subPackage) throws TresosDBException;
	public boolean isISignalOptional();
	
	
	
	public Map<String, ? extends IFrame> getFrames();
	public void addFrame(IFrame subPackage) throws TresosDBException;
	public void removeFrame(IFrame subPackage) throws TresosDBException;
	public boolean isFrameOptional();
	
	
	
	/**
	 * IIPduGroup and IPdurIPduGroup are two distinct group types with separate maps, so the same
	 * group name may appear in both without clashing at the type level.
	 */
	public Map<String, ? extends IIPduGroup> getIPduGroups();
	public void addIPduGroup(IIPduGroup subPackage) throws TresosDBException;
	public void removeIPduGroup(IIPduGroup subPackage) throws TresosDBException;
	public boolean isIPduGroupOptional();
	
	
	
	public Map<String, ? extends IPdurIPduGroup> getPdurIPduGroups();
	public void addPdurIPduGroup(IPdurIPduGroup subPackage) throws TresosDBException;
	public void removePdurIPduGroup(IPdurIPduGroup subPackage) throws TresosDBException;
	public boolean isPdurIPduGroupOptional();
	
	
	
	/**
	 * Communication clusters and ECU instances both come from coretopology and are stored in
	 * separate maps.
	 */
	public Map<String, ? extends ICommunicationCluster> getCommunicationClusters();
	public void addCommunicationCluster(ICommunicationCluster subPackage) throws TresosDBException;
	public void removeCommunicationCluster(ICommunicationCluster subPackage) throws TresosDBException;
	public boolean isCommunicationClusterOptional();
	
	
	
	public Map<String, ? extends IEcuInstance> getEcuInstances();
	public void addEcuInstance(IEcuInstance subPackage) throws TresosDBException;
	public void removeEcuInstance(IEcuInstance subPackage) throws TresosDBException;
	public boolean isEcuInstanceOptional();
	
	
	
	/**
	 * A single reference typed as this same interface, unlike the map groups; isARPackageValid is
	 * an extra query that only the single-valued links declare.
	 */
	public IARPackage getARPackage();
	public boolean isARPackageValid();
	public boolean isARPackageOptional();
	/**
	 * The setter may throw TresosDBException; whether null is accepted to clear the link is not
	 * fixed here.
	 */
	public void setARPackage(IARPackage arPackage) throws TresosDBException;

	
	/**
	 * Links to the root type, whose addTopLevelPackage also takes IARPackage, so the two
	 * interfaces refer to each other.
	 */
	public IAUTOSAR getAUTOSAR();
	public boolean isAUTOSARValid();
	public boolean isAUTOSAROptional();
	/**
	 * The parameter is named arPackage although its type is IAUTOSAR.
	 */
	public void setAUTOSAR(IAUTOSAR arPackage) throws TresosDBException;
	
	
	
	
	/**
	 * Software services come from the serviceprocesstask package and follow the same map, add,
	 * remove and optional pattern as the groups above.
	 */
	public Map<String, ? extends ISwService> getSwServices();
	public void addSwService(ISwService subPackage) throws TresosDBException;
	public void removeSwService(ISwService subPackage) throws TresosDBException;
	public boolean isSwServiceOptional();
	
	
	
	/**
	 * Data constraints come from the globalconstraints package.
	 */
	public Map<String, ? extends IDataConstr> getDataConstrs();
	public void addDataConstr(IDataConstr subPackage) throws TresosDBException;
	public void removeDataConstr(IDataConstr subPackage) throws TresosDBException;
	public boolean isDataConstrOptional();
	
	
	
	/**
	 * ISwRecordLayout shares its auxillaryobjects package with ISwAddrMethod, but the two are
	 * handled through separate groups.
	 */
	public Map<String, ? extends ISwRecordLayout> getSwRecordLayouts();
	public void addSwRecordLayout(ISwRecordLayout subPackage) throws TresosDBException;
	public void removeSwRecordLayout(ISwRecordLayout subPackage) throws TresosDBException;
	public boolean isSwRecordLayoutOptional();
	
	
	
	public Map<String, ? extends IPhysicalDimension> getPhysicalDimensions();
	public void addPhysicalDimension(IPhysicalDimension subPackage) throws TresosDBException;
	public void removePhysicalDimension(IPhysicalDimension subPackage) throws TresosDBException;
	public boolean isPhysicalDimensionOptional();
	
	
	
	/**
	 * Implementations form the last map group and follow the same pattern as the rest.
	 */
	public Map<String, ? extends IImplementation> getImplementations();
	public void addImplementation(IImplementation subPackage) throws TresosDBException;
	public void removeImplementation(IImplementation subPackage) throws TresosDBException;
	public boolean isImplementationOptional();
	
	
}
