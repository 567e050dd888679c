package lorlara.tresos.tresosdb.api.model.internal.v32.factory;

import lorlara.tresos.lib2.util.Version;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayoutV;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.byteorder.IByteOrder;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwArraysize;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwVariableRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IAlways;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IMaskedNewDiffersMaskedOld;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IMaskedNewDiffersX;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IMaskedNewEqualsX;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.INever;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.INewIsOutside;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.INewIsWithin;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IOneEveryN;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IDiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceAccessedElementSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwRecordLayoutV;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.byteorder.ByteOrder;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwArraysize;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwTextProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwVariableRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.Always;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.MaskedNewDiffersMaskedOld;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.MaskedNewDiffersX;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.MaskedNewEqualsX;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.Never;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.NewIsOutside;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.NewIsWithin;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.OneEveryN;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.implementation.Code;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.implementation.Implementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.DiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.DiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.EcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.FunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.NvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.SupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask.SwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask.SwServiceAccessedElementSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask.SwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask.SwServiceProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.AUTOSAR;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Factory for the AUTOSAR 3.2 model: creates model entities and maps type names,
 * interfaces and implementation classes to each other.
 */
public class TresosDBFactory implements ITresosDBFactory {
	
	public static final Version VERSION_AUTOSAR = new Version("3.2");

	private static TresosDBFactory s_instance = null;
	/**
	 * Keyed by the fully qualified name of an API interface; create and getClassOfInterface
	 * resolve interfaces here.
	 */
	private static Map<String, ClassMapping> INTERFACE_TO_MAPPING = new HashMap<>(367);
	/**
	 * Keyed by the model's type name; getInterface and getClass look it up.
	 */
	private static Map<String, ClassMapping> NAME_TO_MAPPING = new HashMap<>(367);
	/**
	 * Keyed by the fully qualified name of an implementation class; getType checks it before the
	 * interface map.
	 */
	private static Map<String, ClassMapping> CLASS_TO_MAPPING = new HashMap<>(367);

	/**
	 * Lazily creates the shared factory on the first call and returns that same instance on every
	 * later call.
	 */
	public static TresosDBFactory getInstance() {
		if (s_instance != null)
			return s_instance;
		s_instance = new TresosDBFactory();
		return s_instance;
	}

	/**
	 * Direct construction gives an instance separate from the one getInstance hands out;
	 * subclasses can still call it.
	 */
	@Deprecated
	protected TresosDBFactory() {}

	/**
	 * A null short name makes create use the public no-argument constructor of the mapped class.
	 */
	public IEntity create(Class<? extends IEntity> ifc) throws TresosDBException {
		return create(ifc, null);
	}
	
	public IEntity create(Class<? extends IEntity> ifc, String shortName) throws TresosDBException {

		Object result;
		
		// Generic bounds are erased at runtime, so raw or unchecked callers can still pass any
		// class; this rejects them with error code 2 before any lookup.
		if (!IEntity.class.isAssignableFrom(ifc))
			throw new TresosDBException(2, "ifc does not implement IEntity");
		
		// An interface with no mapping fails here with a TresosDBException, before reflection is
		// attempted.
		Class<? extends IEntity> c = getClassOfInterface(ifc);

		Constructor<?> constr;
		// Only null selects the no-argument constructor; an empty string still goes to the String
		// constructor.
		if (shortName == null) {
			try {
				// getConstructor finds public constructors only, so a mapped class needs a public
				// no-argument constructor for unnamed creation.
				constr = c.getConstructor();
			} catch (NoSuchMethodException e) {
				// A missing constructor is reported as an unchecked IllegalStateException, not a
				// TresosDBException, so callers catching only the declared exception will not see
				// it.
				throw new IllegalStateException("class cannot be instantiated: "+e.getMessage(), e);
			}
			try {
				result = constr.newInstance();
                if (result == null) {
                    throw new Exception();
                }
			} catch (Exception e) {
				// Any failure inside the constructor, or an abstract or inaccessible class, ends
				// up here wrapped in an IllegalStateException that keeps the cause.
				throw new IllegalStateException("class cannot be instantiated: "+e.getMessage(), e);
			}
		} else {
			try {
				// Named creation needs a public constructor taking exactly one String.
				constr = c.getConstructor(String.class);
			} catch (NoSuchMethodException e) {
				throw new IllegalStateException("class cannot be instantiated: "+e.getMessage(), e);
			}
			try {
				result = constr.newInstance(shortName);
                if (result == null) {
                    throw new Exception();
                }
			} catch (Exception e) {
				throw new IllegalStateException("class cannot be instantiated: "+e.getMessage(), e);
			}
		}
			
		// The cast holds because the mapped class is declared as a subtype of IEntity.
		return (IEntity) result;
		
	}
	
	
	/**
	 * Maps a type name to its API interface; an unknown name, including null, gives a
	 * TresosDBException with code 2.
	 */
	public Class<? extends IEntity> getInterface(String type) throws TresosDBException {
		ClassMapping mapping;
		mapping = NAME_TO_MAPPING.get(type);
		if (mapping == null)
			throw new TresosDBException(2, "No such type "+type);
		return mapping.getAPIInterface();
	}
	
	
	/**
	 * This overloads Object.getClass() by parameter; the no-argument call in getResourceAsStream
	 * still resolves to Object.getClass().
	 */
	public Class<?> getClass(String type) throws TresosDBException {
		ClassMapping mapping;
		mapping = NAME_TO_MAPPING.get(type);
		if (mapping == null)
			throw new TresosDBException(2, "No such type "+type);
		return mapping.getInternalClazz();
	}
	
	
	/**
	 * Accepts either an implementation class or an API interface, since both maps are tried, and
	 * both resolve to the same type name. A null argument throws NullPointerException.
	 */
	public String getType(Class<?> entity) throws TresosDBException {
		ClassMapping mapping;
		mapping = CLASS_TO_MAPPING.get(entity.getName());
		if (mapping == null) {
			// Reached only when the name is not an implementation class, so the implementation
			// class wins if a name appears in both maps.
			mapping = INTERFACE_TO_MAPPING.get(entity.getName());
		}
		if (mapping == null)
			throw new TresosDBException(2, "No such type "+entity);
		return mapping.getName();
	}


	/**
	 * Resolves an API interface to the implementation class that create instantiates.
	 */
	public Class<? extends IEntity> getClassOfInterface(Class<? extends IEntity> ifc) throws TresosDBException {
		ClassMapping mapping;
		mapping = INTERFACE_TO_MAPPING.get(ifc.getName());
		if (mapping == null)
			throw new TresosDBException(2, "No such type "+ifc);
		return mapping.getInternalClazz();
	}

	
	/**
	 * Reverse of getClassOfInterface; passing an interface here fails because only implementation
	 * class names are keys.
	 */
	public Class<? extends IEntity> getInterfaceOfClass(Class<? extends IEntity> clazz) throws TresosDBException {
		ClassMapping mapping;
		mapping = CLASS_TO_MAPPING.get(clazz.getName());
		if (mapping == null)
			throw new TresosDBException(2, "No such type "+clazz);
		return mapping.getAPIInterface();
	}

	
	/**
	 * Fixed identifiers of this model variant; every instance of this factory returns the same
	 * values.
	 */
	public String getModelType() {
		return "System32";
	}
	
	
	public Version getVersionAutosar() {
		return VERSION_AUTOSAR;
	}
	
	
	public int getVersionMetaModel() {
		return 2;
	}


	public int getVersionMapping() {
		return 1;
	}


	/**
	 * Produces an absolute classpath path inside the v32 package, e.g. "x.xml" becomes
	 * "/lorlara/tresos/tresosdb/api/model/internal/v32/x.xml". The resource name is appended as
	 * given, so a leading slash yields a double slash.
	 */
	public String getModelResourcePath(String resource) throws TresosDBException {
		return "/lorlara/tresos/tresosdb/api/model/internal/v32/"+resource;
	}
	
	/**
	 * Resolved through the runtime class of this factory; an absolute path from
	 * getModelResourcePath is read from the classpath root, a relative one relative to that
	 * class's package. Returns null if nothing is found.
	 */
	public InputStream getResourceAsStream(String resource) {
		return getClass().getResourceAsStream(resource);
	}


	/**
	 * The typed creators below call constructors directly, skipping the mapping tables and
	 * reflection, and return a new object on every call. Those taking a short name pass it
	 * straight to the constructor.
	 */
	public IARPackage createARPackage(String shortName) {
		return new ARPackage(shortName);
	}

	public IAUTOSAR createAUTOSAR() {
		return new AUTOSAR();
	}

	public IAlways createAlways() {
		return new Always();
	}

	public IMaskedNewDiffersMaskedOld createMaskedNewDiffersMaskedOld() {
		return new MaskedNewDiffersMaskedOld();
	}

	public IMaskedNewDiffersX createMaskedNewDiffersX() {
		return new MaskedNewDiffersX();
	}

	public IMaskedNewEqualsX createMaskedNewEqualsX() {
		return new MaskedNewEqualsX();
	}

	public INever createNever() {
		return new Never();
	}

	public INewIsOutside createNewIsOutside() {
		return new NewIsOutside();
	}

	public INewIsWithin createNewIsWithin() {
		return new NewIsWithin();
	}

	public IOneEveryN createOneEveryN() {
		return new OneEveryN();
	}

	public IExclusiveArea createExclusiveArea(String shortName) {
		return new ExclusiveArea(shortName);
	}

	public IComMgrUserNeeds createComMgrUserNeeds(String shortName) {
		return new ComMgrUserNeeds(shortName);
	}

	public IServiceNeeds createServiceNeeds(String shortName) {
		return new ServiceNeeds(shortName);
	}

	public IDiagnosticCommunicationNeeds createDiagnosticCommunicationNeeds(String shortName) {
		return new DiagnosticCommunicationNeeds(shortName);
	}

	public IDiagnosticEventNeeds createDiagnosticEventNeeds(String shortName) {
		return new DiagnosticEventNeeds(shortName);
	}

	public IEcuStateMgrUserNeeds createEcuStateMgrUserNeeds(String shortName) {
		return new EcuStateMgrUserNeeds(shortName);
	}

	public IFunctionInhibitionNeeds createFunctionInhibitionNeeds(String shortName) {
		return new FunctionInhibitionNeeds(shortName);
	}

	public INvBlockNeeds createNvBlockNeeds(String shortName) {
		return new NvBlockNeeds(shortName);
	}

	public IObdControlServiceNeeds createObdControlServiceNeeds(String shortName) {
		return new ObdControlServiceNeeds(shortName);
	}

	public IObdInfoServiceNeeds createObdInfoServiceNeeds(String shortName) {
		return new ObdInfoServiceNeeds(shortName);
	}

	public IObdMonitorServiceNeeds createObdMonitorServiceNeeds(String shortName) {
		return new ObdMonitorServiceNeeds(shortName);
	}

	public IObdPidServiceNeeds createObdPidServiceNeeds(String shortName) {
		return new ObdPidServiceNeeds(shortName);
	}

	public IObdRatioServiceNeeds createObdRatioServiceNeeds(String shortName) {
		return new ObdRatioServiceNeeds(shortName);
	}

	public ISupervisedEntityNeeds createSupervisedEntityNeeds(String shortName) {
		return new SupervisedEntityNeeds(shortName);
	}

	public ICode createCode(String shortName) {
		return new Code(shortName);
	}

	public IImplementation createImplementation(String shortName) {
		return new Implementation(shortName);
	}

	public ISwDataDefProps createSwDataDefProps() {
		return new SwDataDefProps();
	}

	public ISwArraysize createSwArraysize() {
		return new SwArraysize();
	}

	public ISwDataDependency createSwDataDependency() {
		return new SwDataDependency();
	}

	public ISwDataDependencyArgs createSwDataDependencyArgs() {
		return new SwDataDependencyArgs();
	}

	public ISwPointer createSwPointer() {
		return new SwPointer();
	}

	public ISwTextProps createSwTextProps() {
		return new SwTextProps();
	}

	public ISwVariableRef createSwVariableRef() {
		return new SwVariableRef();
	}

	public ISwRecordLayoutGroup createSwRecordLayoutGroup() {
		return new SwRecordLayoutGroup();
	}

	public ISwAddrMethod createSwAddrMethod(String shortName) {
		return new SwAddrMethod(shortName);
	}

	public ISwRecordLayout createSwRecordLayout(String shortName) {
		return new SwRecordLayout(shortName);
	}

	public ISwRecordLayoutV createSwRecordLayoutV() {
		return new SwRecordLayoutV();
	}

	public ISwBaseType createSwBaseType(String shortName) {
		return new SwBaseType(shortName);
	}

	public IByteOrder createByteOrder() {
		return new ByteOrder();
	}

	public ISwServiceAccessedElementSet createSwServiceAccessedElementSet() {
		return new SwServiceAccessedElementSet();
	}

	public ISwServiceArg createSwServiceArg(String shortName) {
		return new SwServiceArg(shortName);
	}

	public ISwServiceProps createSwServiceProps() {
		return new SwServiceProps();
	}

	public ISwService createSwService(String shortName) {
		return new SwService(shortName);
	}
}
