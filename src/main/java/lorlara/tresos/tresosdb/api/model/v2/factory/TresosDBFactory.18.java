package lorlara.tresos.tresosdb.api.model.v2.factory;

import lorlara.tresos.lib2.util.Files;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGeneric;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGrouped;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisIndividual;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParam;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxis;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValues;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.IValueGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwBitRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.auxillaryobjects.SwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwAxisGeneric;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwAxisGrouped;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwAxisIndividual;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwGenericAxisParam;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationparameter.SwCalprmAxis;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationparameter.SwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwValues;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.ValueGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwBitRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.ValueList;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.DataConstr;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.DataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.InternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.PhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.ScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceprocesstask.SwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.systemconstant.SwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticdebouncingalgorithm.DiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.Compu;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuConst;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuScale;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayoutV;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.PhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.PhysicalDimensionMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.PhysicalDimensionMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.UnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EventHandler;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.PduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * Creates v2 model entities and answers per-interface merge settings. Each create method returns a
 * new instance on every call. The merge settings are loaded lazily per factory instance, but the
 * class mappings are static and shared by all instances.
 */
public class TresosDBFactory implements ITresosDBFactory, IVerifyTresosDBFactory {

    /**
     * Keyed by the fully qualified API interface name, which is the root package plus the suffix
     * passed to addMapping.
     */
    private static Map<String, ClassMapping> INTERFACE_TO_MAPPING = new HashMap<String, ClassMapping>(1214);

    /**
     * Keyed by the descriptor name given to addMapping.
     */
    private static Map<String, ClassMapping> NAME_TO_MAPPING = new HashMap<String, ClassMapping>(1214);

    /**
     * Keyed by the fully qualified internal class name, which is the root package plus the suffix
     * passed to addMapping.
     */
    private static Map<String, ClassMapping> CLASS_TO_MAPPING = new HashMap<String, ClassMapping>(1214);

    /**
     * Null until first needed. Maps an interface name to a MergeConfig string, which may be
     * followed by "|" and a bundle symbolic name.
     */
    private Properties m_properties;

    public ISwRecordLayout createSwRecordLayout(final String shortName) {
        return new SwRecordLayout(shortName);
    }

    public ISwRecordLayoutGroup createSwRecordLayoutGroup() {
        return new SwRecordLayoutGroup();
    }

    public ISwRecordLayoutV createSwRecordLayoutV() {
        return new SwRecordLayoutV();
    }


    public ISwAddrMethod createSwAddrMethod(final String shortName) {
        return new SwAddrMethod(shortName);
    }

    public IValueList createValueList() {
        return new ValueList();
    }

    public ISwBitRepresentation createSwBitRepresentation() {
        return new SwBitRepresentation();
    }

    public ISwDataDependency createSwDataDependency() {
        return new SwDataDependency();
    }

    public ISwDataDependencyArgs createSwDataDependencyArgs() {
        return new SwDataDependencyArgs();
    }

    public ISwPointerTargetProps createSwPointerTargetProps() {
        return new SwPointerTargetProps();
    }

    public ISwTextProps createSwTextProps() {
        return new SwTextProps();
    }

    public ISwDataDefProps createSwDataDefProps() {
        return new SwDataDefProps();
    }

    public ISwServiceArg createSwServiceArg(final String shortName) {
        return new SwServiceArg(shortName);
    }

    public ISwSystemconst createSwSystemconst(final String shortName) {
        return new SwSystemconst(shortName);
    }

    public ISwCalprmAxis createSwCalprmAxis() {
        return new SwCalprmAxis();
    }

    public ISwCalprmAxisSet createSwCalprmAxisSet() {
        return new SwCalprmAxisSet();
    }

    public ISwAxisGeneric createSwAxisGeneric() {
        return new SwAxisGeneric();
    }

    public ISwGenericAxisParam createSwGenericAxisParam() {
        return new SwGenericAxisParam();
    }

    public ISwAxisType createSwAxisType(final String shortName) {
        return new SwAxisType(shortName);
    }

    public ISwAxisGrouped createSwAxisGrouped() {
        return new SwAxisGrouped();
    }

    public ISwAxisIndividual createSwAxisIndividual() {
        return new SwAxisIndividual();
    }

    public ISwGenericAxisParamType createSwGenericAxisParamType(final String shortName) {
        return new SwGenericAxisParamType(shortName);
    }

    public IDataConstr createDataConstr(final String shortName) {
        return new DataConstr(shortName);
    }

    public IDataConstrRule createDataConstrRule() {
        return new DataConstrRule();
    }

    public IInternalConstrs createInternalConstrs() {
        return new InternalConstrs();
    }

    public IScaleConstr createScaleConstr() {
        return new ScaleConstr();
    }

    public IPhysConstrs createPhysConstrs() {
        return new PhysConstrs();
    }

    public IPhysicalDimension createPhysicalDimension(final String shortName) {
        return new PhysicalDimension(shortName);
    }

    public IPhysicalDimensionMapping createPhysicalDimensionMapping() {
        return new PhysicalDimensionMapping();
    }

    public IPhysicalDimensionMappingSet createPhysicalDimensionMappingSet(final String shortName) {
        return new PhysicalDimensionMappingSet(shortName);
    }

    public IUnit createUnit(final String shortName) {
        return new Unit(shortName);
    }

    public IUnitGroup createUnitGroup(final String shortName) {
        return new UnitGroup(shortName);
    }

    public ICompu createCompu() {
        return new Compu();
    }

    public ICompuConst createCompuConst() {
        return new CompuConst();
    }

    public ICompuMethod createCompuMethod(final String shortName) {
        return new CompuMethod(shortName);
    }

    public ICompuNominatorDenominator createCompuNominatorDenominator() {
        return new CompuNominatorDenominator();
    }

    public ICompuRationalCoeffs createCompuRationalCoeffs() {
        return new CompuRationalCoeffs();
    }

    public ICompuScale createCompuScale() {
        return new CompuScale();
    }

    public ISwBaseType createSwBaseType(final String shortName) {
        return new SwBaseType(shortName);
    }

    public ISwAxisCont createSwAxisCont() {
        return new SwAxisCont();
    }

    public ISwValues createSwValues() {
        return new SwValues();
    }

    public IValueGroup createValueGroup() {
        return new ValueGroup();
    }

    public ISwValueCont createSwValueCont() {
        return new SwValueCont();
    }

    /**
     * Holds one interface/implementation pair by name and resolves the Class objects only on first
     * use, so registering mappings loads no classes.
     */
    private static class ClassMapping {

        private final String m_apiInterfaceInPackage;

        private final String m_internalClassInPackage;

        private final String m_name;

        private Class<? extends IEntity> m_apiInterface;

        private Class<? extends IEntity> m_internalClass;

        private ClassMapping(final String apiInterfaceInPackage, final String internalClassInPackage,
                final String name) {
            m_apiInterfaceInPackage = apiInterfaceInPackage;
            m_internalClassInPackage = internalClassInPackage;
            m_name = name;
        }

        /**
         * The stored suffix is appended directly to the root package, so it must begin with ".":
         * ".foo.IBar" gives "lorlara.tresos.tresosdb.api.model.v2.foo.IBar". A missing class
         * raises TresosDBException code 2. The cast is unchecked, so a class that is not an
         * IEntity is not rejected here.
         */
        Class<? extends IEntity> getAPIInterface() {
            if(m_apiInterface == null) {
                try {
                    m_apiInterface = (Class<? extends IEntity>) Class
                            .forName("lorlara.tresos.tresosdb.api.model.v2" + m_apiInterfaceInPackage);
                } catch(ClassNotFoundException ex) {
                    throw new TresosDBException(2, ex);
                }
            }
            return m_apiInterface;
        }

        /**
         * Same lookup and failure rule as getAPIInterface, applied to the implementing class.
         */
        Class<? extends IEntity> getInternalClazz() {
            if(m_internalClass == null) {
                try {
                    m_internalClass = (Class<? extends IEntity>) Class
                            .forName("lorlara.tresos.tresosdb.api.model.v2" + m_internalClassInPackage);
                } catch(ClassNotFoundException ex) {
                    throw new TresosDBException(2, ex);
                }
            }
            return m_internalClass;
        }

        public String getName() {
            return m_name;
        }

    }

    /**
     * add a mapping from a model interface (an interface which should just be extracted from the xml-schema
     * directly) to a internal class which implements this interface
     *
     * @param apiInterfaceInPackage
     *            the name of the model interface (package-qualified without root-package
     *            lorlara.tresos.tresosdb.api.model.v2)
     * @param internalClassInPackage
     *            the name of the class implementing the model interface (package-qualified without root-package
     *            lorlara.tresos.tresosdb.api.model.v2)
     * @param name
     *            the name/descriptor of the interface
     */

    static void addMapping(final String apiInterfaceInPackage, final String internalClassInPackage,
            final String name) {

        // Registers the mapping under three keys. A later call that reuses a name, interface or
        // class replaces the entry in that map only, so the three maps can then point to different
        // mappings.
        ClassMapping mapping = new ClassMapping(apiInterfaceInPackage, internalClassInPackage, name);
        NAME_TO_MAPPING.put(mapping.getName(), mapping);
        INTERFACE_TO_MAPPING.put("lorlara.tresos.tresosdb.api.model.v2" + apiInterfaceInPackage, mapping);
        CLASS_TO_MAPPING.put("lorlara.tresos.tresosdb.api.model.v2" + internalClassInPackage, mapping);
    }

    @Override
    public IEntity.MergeConfig isMerged(final Class<? extends IEntity> classType) {
        if(classType == null) {
            return null;
        }
        if(m_properties == null) {
            initProperties();
        }
        Object ret = m_properties.get(classType.getName());
        if(ret == null) {
            return null;
        }
        String retStr = ret.toString();
        // values may carry a "|bundle" suffix after the merge config
        int index = retStr.indexOf('|');
        // The test is index > 0 rather than >= 0, so a value starting with "|" is kept whole,
        // matches neither config and gives null. For "<config>|some.bundle" only "<config>" is
        // compared.
        if(index > 0) {
            retStr = retStr.substring(0, index);
        }
        if(IEntity.MergeConfig.MERGE.toString().equals(retStr)) {
            return IEntity.MergeConfig.MERGE;
        }
        if(IEntity.MergeConfig.FORCE_MERGE.toString().equals(retStr)) {
            return IEntity.MergeConfig.FORCE_MERGE;
        } else {
            return null;
        }
    }

    /**
     * Drops all settings, including those added through addMergeEntities. The next isMerged or
     * addMergeEntities call reloads both properties files.
     */
    public void clearProperties() {
        m_properties = null;
    }

    /**
     * adjust the configuration for model-merge of interfaces.
     *
     * NOTE: this mechanism is not "thread-safe" - as long as there are multiple threads switching config's, you
     * should not rely on the config
     */
    public void addMergeEntities(final Class<? extends IEntity> classType, final IEntity.MergeConfig config) {
        if(classType == null) {
            return;
        }
        // Loading first puts the new entry on top of the file entries, so it overrides a file
        // entry for the same interface.
        if(m_properties == null) {
            initProperties();
        }
        // Stored without a bundle suffix and without the interface check that initProperties
        // applies to file entries. A null config throws NullPointerException here.
        m_properties.put(classType.getName(), config.toString());
    }

    private void initProperties() {

        m_properties = new Properties();
        // The bundled defaults are read through this class's own loader. A missing resource gives
        // a null stream, which load rejects. That, like any read error, becomes TresosDBException
        // code 9.
        InputStream mergeInStream = getClass().getClassLoader().getResourceAsStream(
                "lorlara/tresos/tresosdb/api/model/util/v2/internal/resources/merge.properties");
        try {
            m_properties.load(mergeInStream);
        } catch(Exception ex) {
            throw new TresosDBException(9, "Cannot load merge properties file"
                    + ex.getLocalizedMessage(), ex);
        } finally {
            Files.close(mergeInStream);
        }

        // Loaded second into the same map, so a custom entry replaces a bundled entry with the
        // same key.
        loadCustomMergeProperties();

        // Checks every configured key up front, so a bad entry fails here rather than at query
        // time. Each key must name a loadable interface.
        for(Object className : m_properties.keySet()) {
            ClassLoader loader = getClass().getClassLoader();
            String str = className.toString();
            try {

                String bundleName = m_properties.getProperty(className.toString()).toString();
                int index = bundleName.indexOf('|');
                // A "|bundle" suffix makes the class resolve through that bundle's class loader
                // instead of this one. An unknown bundle name gives a null bundle, and the
                // resulting NullPointerException is reported like any other load failure.
                if(index > 0) {
                    bundleName = bundleName.substring(index + 1);
                    Bundle bundle = Platform.getBundle(bundleName);
                    loader = bundle.loadClass(str).getClassLoader();
                }
                // Passing false for initialize checks that the type exists and is an interface
                // without running its static initializers.
                Class<?> targetClass = Class.forName(str.toString(), false, loader);
                if(!targetClass.isInterface()) {
                    throw new Exception("class must be an interface");
                }
            } catch(Throwable t) {
                throw new TresosDBException(9, "Cannot load configured merge-class "
                        + str.toString() + ": " + t.getLocalizedMessage(), t);
            }

        }
    }

    private void loadCustomMergeProperties() {
        // Custom overrides come from System2Merge.properties in the Eclipse configuration area. An
        // absent file is not an error, but a file that exists and cannot be read or opened is.
        String configurationDir = Platform.getConfigurationLocation().getURL().getFile();
        File mergePropertiesFile = new File(configurationDir, "System2Merge.properties");
        if(mergePropertiesFile.isFile()) {
            if(!mergePropertiesFile.canRead()) {
                throw new TresosDBException(9, "Cannot load custom merge properties file: \""
                        + mergePropertiesFile.getAbsolutePath() + "\" exists but is not readable");
            }
            InputStream mergeInStream = null;
            try {
                mergeInStream = new FileInputStream(mergePropertiesFile);
                m_properties.load(mergeInStream);
            } catch(FileNotFoundException ex) {
                throw new TresosDBException(9, "Cannot load custom merge properties file: \""
                        + mergePropertiesFile.getAbsolutePath() + "\" exists but could not be opened");
            } catch(Exception ex) {
                throw new TresosDBException(9, "Cannot load merge properties file"
                        + ex.getLocalizedMessage(), ex);
            } finally {
                Files.close(mergeInStream);
            }
        }
    }


    @Override
    public Class<? extends IEntity> getRootEntityType() {
        return IAUTOSAR.class;
    }

    /* deprecated interfaces */

    @Deprecated
    public IPduActivationRoutingGroup createPduActivationRoutingGroup() {
        return new PduActivationRoutingGroup(null);
    }

    @Deprecated
    public IEventHandler createEventHandler() {
        return new EventHandler(null);
    }

    @Deprecated
    public IDiagnosticDebounceAlgorithmProps createDiagnosticDebounceAlgorithmProps() {
        return new DiagnosticDebounceAlgorithmProps(null);
    }


}
