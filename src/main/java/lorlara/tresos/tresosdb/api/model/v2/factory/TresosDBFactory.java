package lorlara.tresos.tresosdb.api.model.v2.factory;

import lorlara.tresos.lib2.util.Version;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.util.v2.internal.verifier.NoOpVerifier;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IReferenceBase;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection.ICollection;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IAutosarEngineeringObject;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IBooleanValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IFloatValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.INumericalValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPositiveIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IUnlimitedIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref.AnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ReferenceBase;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.elementcollection.Collection;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.engineeringobject.AutosarEngineeringObject;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.tagwithoptionalvalue.TagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.timevalue.TimeValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.BooleanValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.FloatValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.IntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.NumericalValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PositiveIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PostBuildVariantCriterionValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PostBuildVariantCriterionValueSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.SwSystemconstValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.SwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.UnlimitedIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.ApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.ComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.EcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.NvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.ParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PortGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.SensorActuatorSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.ServiceProxySwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.ServiceSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.ApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.ApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.ApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.DataTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.DataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.CalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.CalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.InterpolationRoutine;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.InterpolationRoutineMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.InterpolationRoutineMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IEcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISensorActuatorSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceProxySwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutine;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Singleton factory for the v2 model that links three views of each entity type: its public API
 * interface, its internal implementation class and its type name. The generic lookups go through
 * the static maps below, while the typed create methods at the end construct their classes
 * directly.
 */
public class TresosDBFactory implements ITresosDBFactory, IVerifyTresosDBFactory {

    // ======================================================================== //
    // P U B L I C   C O N S T A N T S
    // ======================================================================== //

    public static final Version VERSION_AUTOSAR = new Version("4.8");

    // ======================================================================== //
    // S T A T I C   F I E L D S
    // ======================================================================== //

    private static TresosDBFactory s_instance = null;

    /**
     * All three maps are keyed by the fully qualified class name from Class.getName(), not by the
     * Class object. Every lookup that misses throws TresosDBException with code 2.
     */
    private static Map<String, ClassMapping> INTERFACE_TO_MAPPING;
    /**
     * Keyed by type name. getInterface and getClass read it, and the value returned by getType is
     * the name held in a mapping.
     */
    private static Map<String, ClassMapping> NAME_TO_MAPPING;
    /**
     * Keyed by internal class name. getType reads this map before INTERFACE_TO_MAPPING.
     */
    private static Map<String, ClassMapping> CLASS_TO_MAPPING;

    // ======================================================================== //
    // S T A T I C   I N I T I A L I Z E R
    // ======================================================================== //

    static {
        INTERFACE_TO_MAPPING = new HashMap<String, ClassMapping>(1214);
        NAME_TO_MAPPING = new HashMap<String, ClassMapping>(1214);
        CLASS_TO_MAPPING = new HashMap<String, ClassMapping>(1214);
    }

    // ======================================================================== //
    // S T A T I C   M E T H O D S
    // ======================================================================== //

    /**
     * @return The one and only {@link TresosDBFactory} instance.
     */
    public static TresosDBFactory getInstance() {
        // Lazy creation: the first call builds the instance and later calls return that same
        // object. Nothing else in this class resets s_instance.
        if (s_instance!=null) {
            return s_instance;
        }
        s_instance = new TresosDBFactory();
        return s_instance;
    }

    // ======================================================================== //
    // C O N S T R U C T   S I N G L E T O N
    // ======================================================================== //

    @Deprecated
    protected TresosDBFactory() {
    }

    // ======================================================================== //
    // I T R E S O S D B F A C T O R Y   I N T E R F A C E
    // ======================================================================== //

    public IEntity create(Class<? extends IEntity> ifc) throws TresosDBException {
        // A null short name makes create use the public no-argument constructor of the mapped
        // class.
        return create(ifc,null);
    }

    /**
     * Resolves ifc to its internal class through INTERFACE_TO_MAPPING and instantiates it by
     * reflection. With a non-null shortName the public (String) constructor is used, otherwise the
     * public no-argument one. An unregistered interface gives a checked TresosDBException. A
     * missing or failing constructor gives an unchecked IllegalStateException instead, so callers
     * catching only TresosDBException will not see it.
     */
    public IEntity create(Class<? extends IEntity> ifc, String shortName) throws TresosDBException {
        // The generic bound cannot stop raw or unchecked callers, so the check is repeated at
        // runtime. A null ifc fails here with a NullPointerException.
        if ( ! IEntity.class.isAssignableFrom(ifc)) {
            throw new TresosDBException(2,"ifc does not implement IEntity");
        }

        Class<? extends IEntity> c = getClassOfInterface(ifc);

        Object o = null;
        if (shortName ==null) {
            Constructor<?> constr = null;
            try {
                // getConstructor only finds public constructors, so a mapped class with only a
                // protected or package-private no-argument constructor lands in the
                // IllegalStateException path.
                constr = c.getConstructor();
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException("class cannot be instantiated: " + e.getMessage(),
                                                e);
            }

            try {
                // Exceptions from the constructor arrive wrapped in InvocationTargetException and
                // are rewrapped below. That means getMessage in the new message may describe the
                // wrapper rather than the original failure.
                o = constr.newInstance();
                if (o == null) {
                    // This exception is caught by the catch just below, so a null result also ends
                    // as IllegalStateException.
                    throw new Exception();
                }
            } catch (Exception e) {
                throw new IllegalStateException("class cannot be instantiated: " + e.getMessage(),
                                                e);
            }

        } else {

            Constructor<?> constr = null;
            try {
                // Same rule as above: the mapped class needs a public constructor taking exactly
                // one String.
                constr = c.getConstructor(String.class);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException("class cannot be instantiated: " + e.getMessage(),
                                                e);
            }

            try {
                o = constr.newInstance(shortName);
                if (o == null) {
                    throw new Exception();
                }
            } catch (Exception e) {
                throw new IllegalStateException("class cannot be instantiated: " + e.getMessage(),
                                                e);
            }
        }

        // The cast relies on the mapped internal class implementing IEntity, as its declared type
        // Class<? extends IEntity> states.
        return (IEntity) o;
    }

    /**
     * Type name to API interface. An unknown name, including null on a HashMap, finds no mapping
     * and throws code 2.
     */
    public Class<? extends IEntity> getInterface(String type) throws TresosDBException {
        ClassMapping mapping = NAME_TO_MAPPING.get(type);
        if (mapping == null) {
            throw new TresosDBException(2,"No such type "+type);
        }
        return mapping.getAPIInterface();
    }

    /**
     * Type name to internal implementation class, the counterpart of getInterface.
     */
    public Class<?> getClass(String type)  throws TresosDBException {
        ClassMapping mapping = NAME_TO_MAPPING.get(type);
        if (mapping == null) {
            throw new TresosDBException(2,"No such type "+type);
        }
        return mapping.getInternalClazz();
    }

    /**
     * Accepts either an internal class or an API interface. The class map is checked first, so if
     * one name appears in both maps the class mapping decides the result. A null entity throws
     * NullPointerException before any lookup.
     */
    public String getType(Class<?> entity)  throws TresosDBException {
        ClassMapping mapping = CLASS_TO_MAPPING.get(entity.getName());
        if (mapping == null) {
            mapping = INTERFACE_TO_MAPPING.get(entity.getName());
        }
        if (mapping == null) {
            throw new TresosDBException(2,"No such type "+entity);
        }
        return mapping.getName();
    }

    /**
     * API interface to internal class. create depends on this, so an interface without a mapping
     * cannot be created through the generic path.
     */
    public  Class<? extends IEntity> getClassOfInterface(Class<? extends IEntity> ifc) throws TresosDBException {
        ClassMapping mapping = INTERFACE_TO_MAPPING.get(ifc.getName());
        if (mapping==null) {
            throw new TresosDBException(2,"No such type "+ifc);
        }
        return mapping.getInternalClazz();
    }

    /**
     * Internal class to API interface, the inverse of getClassOfInterface.
     */
    public Class<? extends IEntity> getInterfaceOfClass(Class<? extends IEntity> clazz) throws TresosDBException {
        ClassMapping mapping = CLASS_TO_MAPPING.get(clazz.getName());
        if (mapping==null) {
            throw new TresosDBException(2,"No such type "+clazz);
        }
        return mapping.getAPIInterface();
    }

    public String getModelType() {
        return "System2";
    }

    /**
     * Returns the shared constant, not a copy, so callers see the same Version object every time.
     */
    public Version getVersionAutosar() {
        return VERSION_AUTOSAR;
    }

    public int getVersionMetaModel() {
        return 24;
    }

    public int getVersionMapping() {
        return 1;
    }

    /**
     * The resource name is appended without checks. For example, "types.xml" becomes
     * "/lorlara/tresos/tresosdb/api/model/v2/types.xml", and a name that already starts with "/"
     * yields a double slash.
     */
    public String getModelResourcePath(String resource) throws TresosDBException {
        return "/lorlara/tresos/tresosdb/api/model/v2/"+resource;
    }

    public InputStream getResourceAsStream(String resource) {
        // Class.getResourceAsStream resolves a name with a leading "/" from the classpath root and
        // any other name relative to the package of the runtime class. Paths from
        // getModelResourcePath are absolute and therefore independent of that package. The result
        // is null when the resource is not found.
        return getClass().getResourceAsStream(resource);
    }

    public IVerifier getVerifier() {
        // Verification is a shared no-op instance, so every call returns the same verifier object.
        return NoOpVerifier.INSTANCE;
    }

    /**
     * The typed create methods call constructors directly and never consult the mapping tables, so
     * they work whatever those maps contain. Methods with a shortName parameter pass it to the
     * constructor unchanged, and the others use the no-argument constructor.
     */
    public IAnyInstanceRef createAnyInstanceRef() {
        return new AnyInstanceRef();
    }

    public IARPackage createARPackage(String shortName) {
        return new ARPackage(shortName);
    }

    public IReferenceBase createReferenceBase() {
        return new ReferenceBase();
    }

    public IAutosarEngineeringObject createAutosarEngineeringObject() {
        return new AutosarEngineeringObject();
    }

    public ICollection createCollection(String shortName) {
        return new Collection(shortName);
    }

    public ITimeValue createTimeValue() {
        return new TimeValue();
    }

    public ITagWithOptionalValue createTagWithOptionalValue() {
        return new TagWithOptionalValue();
    }

    public ISwSystemconstantValueSet createSwSystemconstantValueSet(String shortName) {
        return new SwSystemconstantValueSet(shortName);
    }

    public ISwSystemconstValue createSwSystemconstValue() {
        return new SwSystemconstValue();
    }

    public IPredefinedVariant createPredefinedVariant(String shortName) {
        return new PredefinedVariant(shortName);
    }

    public IPostBuildVariantCriterionValueSet createPostBuildVariantCriterionValueSet(String shortName) {
        return new PostBuildVariantCriterionValueSet(shortName);
    }

    public IPostBuildVariantCriterionValue createPostBuildVariantCriterionValue() {
        return new PostBuildVariantCriterionValue();
    }

    public IPostBuildVariantCriterion createPostBuildVariantCriterion(String shortName) {
        return new PostBuildVariantCriterion(shortName);
    }

    public IBooleanValueVariationPoint createBooleanValueVariationPoint() {
        return new BooleanValueVariationPoint();
    }

    public IFloatValueVariationPoint createFloatValueVariationPoint() {
        return new FloatValueVariationPoint();
    }

    public IIntegerValueVariationPoint createIntegerValueVariationPoint() {
        return new IntegerValueVariationPoint();
    }

    public INumericalValueVariationPoint createNumericalValueVariationPoint() {
        return new NumericalValueVariationPoint();
    }

    public IPositiveIntegerValueVariationPoint createPositiveIntegerValueVariationPoint() {
        return new PositiveIntegerValueVariationPoint();
    }

    public IUnlimitedIntegerValueVariationPoint createUnlimitedIntegerValueVariationPoint() {
        return new UnlimitedIntegerValueVariationPoint();
    }

    public IInterpolationRoutine createInterpolationRoutine() {
        return new InterpolationRoutine();
    }

    public IInterpolationRoutineMapping createInterpolationRoutineMapping() {
        return new InterpolationRoutineMapping();
    }

    public IInterpolationRoutineMappingSet createInterpolationRoutineMappingSet(String shortName) {
        return new InterpolationRoutineMappingSet(shortName);
    }

    public ICalibrationParameterValue createCalibrationParameterValue() {
        return new CalibrationParameterValue();
    }

    public ICalibrationParameterValueSet createCalibrationParameterValueSet(String shortName) {
        return new CalibrationParameterValueSet(shortName);
    }

    public IDataTypeMap createDataTypeMap() {
        return new DataTypeMap();
    }

    public IDataTypeMappingSet createDataTypeMappingSet(String shortName) {
        return new DataTypeMappingSet(shortName);
    }

    public IApplicationPrimitiveDataType createApplicationPrimitiveDataType(String shortName) {
        return new ApplicationPrimitiveDataType(shortName);
    }

    public IApplicationArrayDataType createApplicationArrayDataType(String shortName) {
        return new ApplicationArrayDataType(shortName);
    }

    public IApplicationRecordDataType createApplicationRecordDataType(String shortName) {
        return new ApplicationRecordDataType(shortName);
    }

    public IVariableDataPrototype createVariableDataPrototype(String shortName) {
        return new VariableDataPrototype(shortName);
    }

    public IApplicationArrayElement createApplicationArrayElement(String shortName) {
        return new ApplicationArrayElement(shortName);
    }

    public IApplicationRecordElement createApplicationRecordElement(String shortName) {
        return new ApplicationRecordElement(shortName);
    }

    public IParameterDataPrototype createParameterDataPrototype(String shortName) {
        return new ParameterDataPrototype(shortName);
    }

    public IPPortPrototype createPPortPrototype(String shortName) {
        return new PPortPrototype(shortName);
    }

    public IRPortPrototype createRPortPrototype(String shortName) {
        return new RPortPrototype(shortName);
    }

    public IServiceProxySwComponentType createServiceProxySwComponentType(String shortName) {
        return new ServiceProxySwComponentType(shortName);
    }

    public IPortGroup createPortGroup(String shortName) {
        return new PortGroup(shortName);
    }

    public IApplicationSwComponentType createApplicationSwComponentType(String shortName) {
        return new ApplicationSwComponentType(shortName);
    }

    public IComplexDeviceDriverSwComponentType createComplexDeviceDriverSwComponentType(String shortName) {
        return new ComplexDeviceDriverSwComponentType(shortName);
    }

    public IEcuAbstractionSwComponentType createEcuAbstractionSwComponentType(String shortName) {
        return new EcuAbstractionSwComponentType(shortName);
    }

    public INvBlockSwComponentType createNvBlockSwComponentType(String shortName) {
        return new NvBlockSwComponentType(shortName);
    }

    public IParameterSwComponentType createParameterSwComponentType(String shortName) {
        return new ParameterSwComponentType(shortName);
    }

    public ISensorActuatorSwComponentType createSensorActuatorSwComponentType(String shortName) {
        return new SensorActuatorSwComponentType(shortName);
    }

    public IServiceSwComponentType createServiceSwComponentType(String shortName) {
        return new ServiceSwComponentType(shortName);
    }
}
