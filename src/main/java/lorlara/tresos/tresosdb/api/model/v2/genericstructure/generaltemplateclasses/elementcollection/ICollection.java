package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

import java.util.Set;

/**
 * Model element that groups references to many kinds of elements. It has three scalar attributes,
 * each with the same six-method pattern, and a long list of typed relations, each with get, add,
 * remove and an optional flag. It extends both IEntity and IIdentifiable, so code written against
 * either of those accepts a collection.
 */
public interface ICollection extends IEntity, IIdentifiable
{
//
// Attributes:
//
	public AutoCollectEnum getAutoCollect();
	/**
	 * Each attribute has two readers. getAutoCollect declares no checked exception.
	 * getValidAutoCollect declares TresosDBException, so callers must handle it.
	 * isAutoCollectValid is the query to use when a caller wants to branch without catching.
	 */
	public boolean isAutoCollectValid();
	/**
	 * Declares TresosDBException while getAutoCollect does not. Keep the two apart when changing
	 * callers, because swapping one for the other changes what the caller must catch.
	 */
	public AutoCollectEnum getValidAutoCollect() throws TresosDBException;
	/**
	 * Declared to throw TresosDBException, so even setting a value can fail and callers must be
	 * prepared for it.
	 */
	public void setAutoCollect( AutoCollectEnum autoCollect ) throws TresosDBException;
	/**
	 * Puts the attribute into the state that isAutoCollectValid reports. It takes no value, so it
	 * is a separate path from setAutoCollect.
	 */
	public void setAutoCollectInvalid() throws TresosDBException;
	/**
	 * Takes no argument, so it describes the attribute itself, not its current value.
	 */
	public boolean isAutoCollectOptional();

	/**
	 * The element role is a plain String with no enum behind it, so the type accepts any text. The
	 * same six-method pattern as autoCollect applies.
	 */
	public String getElementRole();
	public boolean isElementRoleValid();
	public String getValidElementRole() throws TresosDBException;
	public void setElementRole( String elementRole ) throws TresosDBException;
	public void setElementRoleInvalid() throws TresosDBException;
	public boolean isElementRoleOptional();

	/**
	 * Collection semantics is also a plain String, checked by nothing in this signature. It
	 * follows the same valid, invalid and optional pattern.
	 */
	public String getCollectionSemantics();
	public boolean isCollectionSemanticsValid();
	public String getValidCollectionSemantics() throws TresosDBException;
	public void setCollectionSemantics( String collectionSemantics ) throws TresosDBException;
	public void setCollectionSemanticsInvalid() throws TresosDBException;
	public boolean isCollectionSemanticsOptional();
//
// Related Objects:
//
	public Set<? extends IARPackage> getARPackages();
	/**
	 * Like every add and remove in this interface, this is declared to throw TresosDBException, so
	 * changing a relation can fail.
	 */
	public void addARPackage( IARPackage arPackage ) throws TresosDBException;
	public void removeARPackage( IARPackage arPackage ) throws TresosDBException;
	/**
	 * Takes no argument, so it describes the relation as a whole, not any one package. Every
	 * is...Optional method below follows the same rule.
	 */
	public boolean isARPackageOptional();

	public Set<? extends IPortInterfaceMappingSet> getPortInterfaceMappingSets();
	public void addPortInterfaceMappingSet( IPortInterfaceMappingSet portInterfaceMappingSet ) throws TresosDBException;
	public void removePortInterfaceMappingSet( IPortInterfaceMappingSet portInterfaceMappingSet ) throws TresosDBException;
	public boolean isPortInterfaceMappingSetOptional();

	public Set<? extends IPortInterface> getPortInterfaces();
	public void addPortInterface( IPortInterface portInterface ) throws TresosDBException;
	public void removePortInterface( IPortInterface portInterface ) throws TresosDBException;
	public boolean isPortInterfaceOptional();

	public Set<? extends IAutosarDataType> getAutosarDataTypes();
	public void addAutosarDataType( IAutosarDataType autosarDataType ) throws TresosDBException;
	public void removeAutosarDataType( IAutosarDataType autosarDataType ) throws TresosDBException;
	public boolean isAutosarDataTypeOptional();

	public Set<? extends IDataTypeMappingSet> getDataTypeMappingSets();
	public void addDataTypeMappingSet( IDataTypeMappingSet dataTypeMappingSet ) throws TresosDBException;
	public void removeDataTypeMappingSet( IDataTypeMappingSet dataTypeMappingSet ) throws TresosDBException;
	public boolean isDataTypeMappingSetOptional();

	public Set<? extends ICompuMethod> getCompuMethods();
	public void addCompuMethod( ICompuMethod compuMethod ) throws TresosDBException;
	public void removeCompuMethod( ICompuMethod compuMethod ) throws TresosDBException;
	public boolean isCompuMethodOptional();

	public Set<? extends IPhysicalDimension> getPhysicalDimensions();
	public void addPhysicalDimension( IPhysicalDimension physicalDimension ) throws TresosDBException;
	public void removePhysicalDimension( IPhysicalDimension physicalDimension ) throws TresosDBException;
	public boolean isPhysicalDimensionOptional();

	public Set<? extends IUnit> getUnits();
	public void addUnit( IUnit unit ) throws TresosDBException;
	public void removeUnit( IUnit unit ) throws TresosDBException;
	public boolean isUnitOptional();

	public Set<? extends ISwComponentType> getSwComponentTypes();
	public void addSwComponentType( ISwComponentType swComponentType ) throws TresosDBException;
	public void removeSwComponentType( ISwComponentType swComponentType ) throws TresosDBException;
	public boolean isSwComponentTypeOptional();

	public Set<? extends IInterpolationRoutineMappingSet> getInterpolationRoutineMappingSets();
	public void addInterpolationRoutineMappingSet( IInterpolationRoutineMappingSet interpolationRoutineMappingSet ) throws TresosDBException;
	public void removeInterpolationRoutineMappingSet( IInterpolationRoutineMappingSet interpolationRoutineMappingSet ) throws TresosDBException;
	public boolean isInterpolationRoutineMappingSetOptional();

	public Set<? extends ICalibrationParameterValueSet> getCalibrationParameterValueSets();
	public void addCalibrationParameterValueSet( ICalibrationParameterValueSet calibrationParameterValueSet ) throws TresosDBException;
	public void removeCalibrationParameterValueSet( ICalibrationParameterValueSet calibrationParameterValueSet ) throws TresosDBException;
	public boolean isCalibrationParameterValueSetOptional();

	/**
	 * The relation is typed by this same interface, so collections can nest inside collections.
	 */
	public Set<? extends ICollection> getCollections();
	public void addCollection( ICollection collection ) throws TresosDBException;
	public void removeCollection( ICollection collection ) throws TresosDBException;
	public boolean isCollectionOptional();

	public Set<? extends IConstantSpecification> getConstantSpecifications();
	public void addConstantSpecification( IConstantSpecification constantSpecification ) throws TresosDBException;
	public void removeConstantSpecification( IConstantSpecification constantSpecification ) throws TresosDBException;
	public boolean isConstantSpecificationOptional();

	public Set<? extends IConstantSpecificationMappingSet> getConstantSpecificationMappingSets();
	public void addConstantSpecificationMappingSet( IConstantSpecificationMappingSet constantSpecificationMappingSet ) throws TresosDBException;
	public void removeConstantSpecificationMappingSet( IConstantSpecificationMappingSet constantSpecificationMappingSet ) throws TresosDBException;
	public boolean isConstantSpecificationMappingSetOptional();

	public Set<? extends IModeDeclarationGroup> getModeDeclarationGroups();
	public void addModeDeclarationGroup( IModeDeclarationGroup modeDeclarationGroup ) throws TresosDBException;
	public void removeModeDeclarationGroup( IModeDeclarationGroup modeDeclarationGroup ) throws TresosDBException;
	public boolean isModeDeclarationGroupOptional();

	public Set<? extends IImplementation> getImplementations();
	public void addImplementation( IImplementation implementation ) throws TresosDBException;
	public void removeImplementation( IImplementation implementation ) throws TresosDBException;
	public boolean isImplementationOptional();

	public Set<? extends ISystem> getSystems();
	public void addSystem( ISystem system ) throws TresosDBException;
	public void removeSystem( ISystem system ) throws TresosDBException;
	public boolean isSystemOptional();

	public Set<? extends IEcuInstance> getEcuInstances();
	public void addEcuInstance( IEcuInstance ecuInstance ) throws TresosDBException;
	public void removeEcuInstance( IEcuInstance ecuInstance ) throws TresosDBException;
	public boolean isEcuInstanceOptional();

	/**
	 * A single package reference, separate from the set returned by getARPackages and from
	 * getSourceElementARPackages. Adding to one never shows up in the others through this
	 * interface.
	 */
	public IARPackage getARPackage0();

	/**
	 * Unlike getValidAutoCollect and the other attribute getValid methods, this declares no
	 * checked exception. Callers cannot rely on a TresosDBException to learn the reference is
	 * invalid, so they should check isARPackage0Valid first.
	 */
	public IARPackage getValidARPackage0();
	public boolean isARPackage0Valid();
	public boolean isARPackage0Optional();
	/**
	 * Takes exactly one package, while addARPackage adds to a set. The two are separate relations
	 * even though both take IARPackage.
	 */
	public void setARPackage0( IARPackage arPackage ) throws TresosDBException;

	public Set<? extends IUnitGroup> getUnitGroups();
	public void addUnitGroup( IUnitGroup unitGroup ) throws TresosDBException;
	public void removeUnitGroup( IUnitGroup unitGroup ) throws TresosDBException;
	public boolean isUnitGroupOptional();

	public Set<? extends ISwRecordLayout> getSwRecordLayouts();
	public void addSwRecordLayout( ISwRecordLayout swRecordLayout ) throws TresosDBException;
	public void removeSwRecordLayout( ISwRecordLayout swRecordLayout ) throws TresosDBException;
	public boolean isSwRecordLayoutOptional();

	public Set<? extends IDataConstr> getDataConstrs();
	public void addDataConstr( IDataConstr dataConstr ) throws TresosDBException;
	public void removeDataConstr( IDataConstr dataConstr ) throws TresosDBException;
	public boolean isDataConstrOptional();

	public Set<? extends ISwAddrMethod> getSwAddrMethods();
	public void addSwAddrMethod( ISwAddrMethod swAddrMethod ) throws TresosDBException;
	public void removeSwAddrMethod( ISwAddrMethod swAddrMethod ) throws TresosDBException;
	public boolean isSwAddrMethodOptional();

	public Set<? extends ISwBaseType> getSwBaseTypes();
	public void addSwBaseType( ISwBaseType swBaseType ) throws TresosDBException;
	public void removeSwBaseType( ISwBaseType swBaseType ) throws TresosDBException;
	public boolean isSwBaseTypeOptional();

	/**
	 * Holds end-to-end protection sets. getSourceElementEndToEndProtections holds single
	 * IEndToEndProtection elements, which is a different type and relation.
	 */
	public Set<? extends IEndToEndProtectionSet> getEndToEndProtectionSets();
	public void addEndToEndProtectionSet( IEndToEndProtectionSet endToEndProtectionSet ) throws TresosDBException;
	public void removeEndToEndProtectionSet( IEndToEndProtectionSet endToEndProtectionSet ) throws TresosDBException;
	public boolean isEndToEndProtectionSetOptional();

	public Set<? extends ISystemSignal> getSystemSignals();
	public void addSystemSignal( ISystemSignal systemSignal ) throws TresosDBException;
	public void removeSystemSignal( ISystemSignal systemSignal ) throws TresosDBException;
	public boolean isSystemSignalOptional();

	public Set<? extends ISystemSignalGroup> getSystemSignalGroups();
	public void addSystemSignalGroup( ISystemSignalGroup systemSignalGroup ) throws TresosDBException;
	public void removeSystemSignalGroup( ISystemSignalGroup systemSignalGroup ) throws TresosDBException;
	public boolean isSystemSignalGroupOptional();

	public Set<? extends IBswModuleDescription> getBswModuleDescriptions();
	public void addBswModuleDescription( IBswModuleDescription bswModuleDescription ) throws TresosDBException;
	public void removeBswModuleDescription( IBswModuleDescription bswModuleDescription ) throws TresosDBException;
	public boolean isBswModuleDescriptionOptional();

	public Set<? extends IBswModuleEntry> getBswModuleEntrys();
	public void addBswModuleEntry( IBswModuleEntry bswModuleEntry ) throws TresosDBException;
	public void removeBswModuleEntry( IBswModuleEntry bswModuleEntry ) throws TresosDBException;
	public boolean isBswModuleEntryOptional();

	public Set<? extends IGateway> getGateways();
	public void addGateway( IGateway gateway ) throws TresosDBException;
	public void removeGateway( IGateway gateway ) throws TresosDBException;
	public boolean isGatewayOptional();

	public Set<? extends IPdu> getPdus();
	public void addPdu( IPdu pdu ) throws TresosDBException;
	public void removePdu( IPdu pdu ) throws TresosDBException;
	public boolean isPduOptional();

	public Set<? extends IISignal> getISignals();
	public void addISignal( IISignal iSignal ) throws TresosDBException;
	public void removeISignal( IISignal iSignal ) throws TresosDBException;
	public boolean isISignalOptional();

	public Set<? extends IISignalGroup> getISignalGroups();
	public void addISignalGroup( IISignalGroup iSignalGroup ) throws TresosDBException;
	public void removeISignalGroup( IISignalGroup iSignalGroup ) throws TresosDBException;
	public boolean isISignalGroupOptional();

	public Set<? extends IISignalIPduGroup> getISignalIPduGroups();
	public void addISignalIPduGroup( IISignalIPduGroup iSignalIPduGroup ) throws TresosDBException;
	public void removeISignalIPduGroup( IISignalIPduGroup iSignalIPduGroup ) throws TresosDBException;
	public boolean isISignalIPduGroupOptional();

	public Set<? extends IPdurIPduGroup> getPdurIPduGroups();
	public void addPdurIPduGroup( IPdurIPduGroup pdurIPduGroup ) throws TresosDBException;
	public void removePdurIPduGroup( IPdurIPduGroup pdurIPduGroup ) throws TresosDBException;
	public boolean isPdurIPduGroupOptional();

	public Set<? extends IFrame> getFrames();
	public void addFrame( IFrame frame ) throws TresosDBException;
	public void removeFrame( IFrame frame ) throws TresosDBException;
	public boolean isFrameOptional();

	public Set<? extends ICommunicationCluster> getCommunicationClusters();
	public void addCommunicationCluster( ICommunicationCluster communicationCluster ) throws TresosDBException;
	public void removeCommunicationCluster( ICommunicationCluster communicationCluster ) throws TresosDBException;
	public boolean isCommunicationClusterOptional();

	public Set<? extends ITpConfig> getTpConfigs();
	public void addTpConfig( ITpConfig tpConfig ) throws TresosDBException;
	public void removeTpConfig( ITpConfig tpConfig ) throws TresosDBException;
	public boolean isTpConfigOptional();

	public Set<? extends INmConfig> getNmConfigs();
	public void addNmConfig( INmConfig nmConfig ) throws TresosDBException;
	public void removeNmConfig( INmConfig nmConfig ) throws TresosDBException;
	public boolean isNmConfigOptional();

	public Set<? extends ISwcBswMapping> getSwcBswMappings();
	public void addSwcBswMapping( ISwcBswMapping swcBswMapping ) throws TresosDBException;
	public void removeSwcBswMapping( ISwcBswMapping swcBswMapping ) throws TresosDBException;
	public boolean isSwcBswMappingOptional();

	public Set<? extends IFlatMap> getFlatMaps();
	public void addFlatMap( IFlatMap flatMap ) throws TresosDBException;
	public void removeFlatMap( IFlatMap flatMap ) throws TresosDBException;
	public boolean isFlatMapOptional();

	public Set<? extends ISoAdRoutingGroup> getSoAdRoutingGroups();
	public void addSoAdRoutingGroup( ISoAdRoutingGroup soAdRoutingGroup ) throws TresosDBException;
	public void removeSoAdRoutingGroup( ISoAdRoutingGroup soAdRoutingGroup ) throws TresosDBException;
	public boolean isSoAdRoutingGroupOptional();

	public Set<? extends ICouplingElement> getCouplingElements();
	public void addCouplingElement( ICouplingElement couplingElement ) throws TresosDBException;
	public void removeCouplingElement( ICouplingElement couplingElement ) throws TresosDBException;
	public boolean isCouplingElementOptional();

	public Set<? extends ISerializationTechnology> getSerializationTechnologys();
	public void addSerializationTechnology( ISerializationTechnology serializationTechnology ) throws TresosDBException;
	public void removeSerializationTechnology( ISerializationTechnology serializationTechnology ) throws TresosDBException;
	public boolean isSerializationTechnologyOptional();

	public Set<? extends ISwSystemconstantValueSet> getSwSystemconstantValueSets();
	public void addSwSystemconstantValueSet( ISwSystemconstantValueSet swSystemconstantValueSet ) throws TresosDBException;
	public void removeSwSystemconstantValueSet( ISwSystemconstantValueSet swSystemconstantValueSet ) throws TresosDBException;
	public boolean isSwSystemconstantValueSetOptional();

	public Set<? extends IPredefinedVariant> getPredefinedVariants();
	public void addPredefinedVariant( IPredefinedVariant predefinedVariant ) throws TresosDBException;
	public void removePredefinedVariant( IPredefinedVariant predefinedVariant ) throws TresosDBException;
	public boolean isPredefinedVariantOptional();

	public Set<? extends ISwSystemconst> getSwSystemconsts();
	public void addSwSystemconst( ISwSystemconst swSystemconst ) throws TresosDBException;
	public void removeSwSystemconst( ISwSystemconst swSystemconst ) throws TresosDBException;
	public boolean isSwSystemconstOptional();

	/**
	 * Collected instances and source instances, below, are both sets of IAnyInstanceRef with
	 * matching method shapes. Passing a reference to the wrong adder still compiles, so the method
	 * name is the only guard.
	 */
	public Set<? extends IAnyInstanceRef> getCollectedInstances();
	public void addCollectedInstance( IAnyInstanceRef collectedInstance ) throws TresosDBException;
	public void removeCollectedInstance( IAnyInstanceRef collectedInstance ) throws TresosDBException;
	public boolean isCollectedInstanceOptional();

	/**
	 * Same element type as getCollectedInstances but a separate relation. A reference added here
	 * does not appear in the collected instances through this interface.
	 */
	public Set<? extends IAnyInstanceRef> getSourceInstances();
	public void addSourceInstance( IAnyInstanceRef sourceInstance ) throws TresosDBException;
	public void removeSourceInstance( IAnyInstanceRef sourceInstance ) throws TresosDBException;
	public boolean isSourceInstanceOptional();

	/**
	 * Same type and parameter name as addPredefinedVariant, but a separate relation. The
	 * source-element methods are the only thing that keeps the two apart.
	 */
	public Set<? extends IPredefinedVariant> getSourceElementPredefinedVariants();
	public void addSourceElementPredefinedVariant( IPredefinedVariant predefinedVariant ) throws TresosDBException;
	public void removeSourceElementPredefinedVariant( IPredefinedVariant predefinedVariant ) throws TresosDBException;
	public boolean isSourceElementPredefinedVariantOptional();

	/**
	 * Kept separate from getSwSystemconstantValueSets even though both hold
	 * ISwSystemconstantValueSet. Choose the method by relation, because the type alone does not
	 * pick one.
	 */
	public Set<? extends ISwSystemconstantValueSet> getSourceElementSwSystemconstantValueSets();
	public void addSourceElementSwSystemconstantValueSet( ISwSystemconstantValueSet swSystemconstantValueSet ) throws TresosDBException;
	public void removeSourceElementSwSystemconstantValueSet( ISwSystemconstantValueSet swSystemconstantValueSet ) throws TresosDBException;
	public boolean isSourceElementSwSystemconstantValueSetOptional();

	/**
	 * A third IARPackage relation, next to getARPackages and getARPackage0. All three take the
	 * same parameter type, so a mix-up is not caught when compiling.
	 */
	public Set<? extends IARPackage> getSourceElementARPackages();
	public void addSourceElementARPackage( IARPackage arPackage ) throws TresosDBException;
	public void removeSourceElementARPackage( IARPackage arPackage ) throws TresosDBException;
	public boolean isSourceElementARPackageOptional();

	/**
	 * A second ICollection relation besides getCollections. Both allow nesting, and the type does
	 * not distinguish them.
	 */
	public Set<? extends ICollection> getSourceElementCollections();
	public void addSourceElementCollection( ICollection collection ) throws TresosDBException;
	public void removeSourceElementCollection( ICollection collection ) throws TresosDBException;
	public boolean isSourceElementCollectionOptional();

	/**
	 * Holds single end-to-end protections, unlike getEndToEndProtectionSets, which holds
	 * IEndToEndProtectionSet.
	 */
	public Set<? extends IEndToEndProtection> getSourceElementEndToEndProtections();
	public void addSourceElementEndToEndProtection( IEndToEndProtection endToEndProtection ) throws TresosDBException;
	public void removeSourceElementEndToEndProtection( IEndToEndProtection endToEndProtection ) throws TresosDBException;
	public boolean isSourceElementEndToEndProtectionOptional();

	public Set<? extends IEndToEndProtectionSet> getSourceElementEndToEndProtectionSets();
	public void addSourceElementEndToEndProtectionSet( IEndToEndProtectionSet endToEndProtectionSet ) throws TresosDBException;

}
