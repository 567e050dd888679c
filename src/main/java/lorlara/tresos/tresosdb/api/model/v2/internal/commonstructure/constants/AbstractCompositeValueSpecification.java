/*
 * Loads, links and deletes composite value specifications stored in the CMN2_ValueSpecification
 * table, on top of the database layer's prepared statements and per-database entity cache. The
 * static loaders run a select, map each row's discriminator to a class through the factory, build
 * instances by reflection, and reuse any instance already in the cache. Each instance finds its
 * owner by probing a fixed sequence of parent getters. It also keeps a two-sided link to a
 * composite rule-based value specification, loaded lazily once per type under a cache flag.
 * Deleting an instance first detaches every parent link, then removes its row in a transaction it
 * opens only if none is active, then drops it from the cache.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract class
 * 
 */
public abstract class AbstractCompositeValueSpecification extends
		lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification
		implements

		lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity,
		lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeValueSpecification,
		lorlara.tresos.tresosdb.api.model.v2.internal.IConstants,
		lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames {

	/**
	 * Returns early when the same database is passed again. This matters because the rule-based
	 * link setter hands over its parent's database, which is often the one already held, and after
	 * a delete it passes null to an instance whose database is already null.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// check if already set to avoid recursion
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	// /
	// / Loading
	// /

	/**
	 * Loads all AbstractCompositeValueSpecifications in TresosDB.
	 * 
	 * @param TresosDB
	 *            tresosDB
	 * @param boolean recurse
	 * If set all referenced entities are loaded, too.
	 * @return LinkedHashSet containing all AbstractCompositeValueSpecifications
	 */
	public static LinkedHashSet<ICompositeValueSpecification> dbClassLoadAbstractCompositeValueSpecification(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The select is built once under its statement name and fetched from the accessor on later
		// calls. It reads ids plus the ValueSpecification_Type discriminator and no extra
		// attribute columns.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("AbstractCompositeValueSpecification_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"AbstractCompositeValueSpecification_selectIds", accessor
							.createSelectIds("CMN2_ValueSpecification", "ID",
									"ValueSpecification_Type", null));

		}
		// Null attributes make each new entity be built with the id-only constructor, and null
		// referring ids mean no column count is read.
		return dbClassLoadAbstractCompositeValueSpecification(tresosDB,
				selectIds, null, recurse);
	}

	/**
	 * Loads a specific AbstractCompositeValueSpecification from TresosDB.
	 * 
	 * @param TresosDB
	 *            tresosDB
	 * @param long id
	 * Id of object to load
	 * @param boolean recurse
	 * If set all referenced entities are loaded, too.
	 * @return Loaded AbstractCompositeValueSpecification or null if not found
	 */
	public static ICompositeValueSpecification dbClassLoadAbstractCompositeValueSpecification(
			TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds a single-row select keyed by ID under its own statement name on each call. The id
		// is bound as the first parameter below.
		PreparedStatement selectClassById = accessor
				.createPreparedStatement(
						"AbstractCompositeValueSpecification_selectClassById",
						accessor.createSelectRowById("CMN2_ValueSpecification",
								"ID", "ValueSpecification_Type", null));
		try {
			// A failure to bind is queued on the database as a failed select and reported as null,
			// not thrown, so callers cannot tell it apart from a missing row.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}

		LinkedHashSet<ICompositeValueSpecification> loadedClasses = dbClassLoadAbstractCompositeValueSpecification(
				tresosDB, selectClassById, null, recurse);
		// The set holds at most one entity here. It is empty when the id is absent or when the
		// row's discriminator does not name a composite type, and both cases return null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses
				.iterator().next()
				: null;
	}

	/**
	 * Loads AbstractCompositeValueSpecification objects from the result of given
	 * prepared statement.
	 * 
	 * @param TresosDB
	 *            tresosDB
	 * @param PreparedStatement
	 *            statement
	 * @param boolean recurse
	 * If set all referenced entities are loaded, too.
	 * @return LinkedHashSet containing loaded AbstractCompositeValueSpecifications
	 */
	public static LinkedHashSet<ICompositeValueSpecification> dbClassLoadAbstractCompositeValueSpecification(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Passes null referring ids, so the last-column id of each row is neither read nor
		// collected.
		return dbClassLoadAbstractCompositeValueSpecification(tresosDB,
				statement, attributes, recurse, null);
	}

	/**
	 * Loads AbstractCompositeValueSpecification objects from the result of given
	 * prepared statement. The ids of the loaded objects are written to the
	 * given <code>referingIds</code> list.
	 * 
	 * @param TresosDB
	 *            tresosDB
	 * @param PreparedStatement
	 *            statement
	 * @param boolean recurse
	 * If set all referenced entities are loaded, too.
	 * @param List
	 *                referingIds Output: List .
	 * @return LinkedHashSet containing loaded AbstractCompositeValueSpecifications
	 */
	public static LinkedHashSet<ICompositeValueSpecification> dbClassLoadAbstractCompositeValueSpecification(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, ICompositeValueSpecification>> referingIds) {
		// The set keeps row order. Because the cache hands back the same instance for a repeated
		// id, duplicate rows collapse into one element.
		LinkedHashSet<ICompositeValueSpecification> classes = new LinkedHashSet<ICompositeValueSpecification>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Runs the query and reads every row while holding the accessor's lock, so no other
			// loader uses the shared statement or cache in between. Recursive reference loading
			// runs only after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A failing query is queued as a failed select and yields an empty set, not an
					// exception.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The referring id is taken from the last column of each row, so a statement used
				// with referring ids must put that id last. For example, a four-column row yields
				// getLong(4); -1 marks that no id is read.
				int columns = (referingIds != null) ? result.getMetaData()
						.getColumnCount() : -1;
				while (result.next()) {
					ICompositeValueSpecification o = dbClassLoadCreateClassAbstractCompositeValueSpecification(
							tresosDB, result, attributes);
					// Null means the row's type is not a composite value specification, or a SQL
					// error was queued for it. The row is skipped and loading continues with the
					// next one.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// Records which entity each loaded row refers to, paired with the loaded
						// entity, for callers that set back references afterwards.
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Each loaded entity then loads its own parent links, each with recurse false, so the
			// walk goes only one level deep.
			if (recurse) {
				for (ICompositeValueSpecification o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			// An SQL error while reading rows is queued. The entities collected before the failure
			// are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}

		return classes;
	}

	/**
	 * Reads data from result set and creates and returns
	 * AbstractCompositeValueSpecification object.
	 * 
	 * @param TresosDB
	 *            tresosDB
	 * @param ResultSet
	 *            result
	 * @return Loaded object or null if not found
	 */
	private static ICompositeValueSpecification dbClassLoadCreateClassAbstractCompositeValueSpecification(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			// Column 1 holds the row id and column 2 the discriminator that names the concrete
			// class, matching the select builders used above.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a class. Rows naming an unknown class, or a
			// class that is not a composite value specification, produce null and are skipped by
			// the caller.
			Class<?> type = tresosDB.getFactory()
					.getClass(discriminator);
			if (type == null
					|| !ICompositeValueSpecification.class
							.isAssignableFrom(type)) {
				return null;
			}
			// The cache is queried with AbstractValueSpecification.class and the row id. An
			// instance already created for that row, by any loader of the table, is reused instead
			// of building a second one.
			ICompositeValueSpecification o = (ICompositeValueSpecification) accessor
					.getPersistentEntityCache().getEntity(
							AbstractValueSpecification.class, id);
			if (o == null) {
				try {
					// With no attribute list, the (TresosDB, long) constructor is used. Otherwise
					// the (TresosDB, long, ResultSet, List) constructor reads the listed
					// attributes from the current row. getConstructor finds public constructors
					// only, so each concrete type must declare these as public.
					if (attributes == null) {
						// create from id only
						Constructor<?> c = type.getConstructor(
								TresosDB.class, long.class);
						o = (ICompositeValueSpecification) c.newInstance(tresosDB,
								id);
					} else {
						// create with attributes read from the result set
						Constructor<?> c = type.getConstructor(
								TresosDB.class, long.class, ResultSet.class,
								List.class);
						o = (ICompositeValueSpecification) c.newInstance(tresosDB,
								id, result, attributes);
					}
					// Registering the new instance means later loads of the same id return this
					// object, which keeps object identity and the link fields consistent.
					accessor.getPersistentEntityCache().addEntity(
							(IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures, such as a missing constructor or an exception inside
					// the constructor, become an unchecked IllegalStateException. It leaves the
					// whole load instead of being queued like SQL errors.
					throw new IllegalStateException("Cannot access class "
							+ type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}

		// Reached only after a queued SQL error.
		return null;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		
			// Loads each parent link with recurse false. The rule-based link loader shown below
			// returns at once when its type-wide loaded flag is already set, so repeated calls
			// there cost no further queries.
			dbLoadVariableDataPrototype(false);
		
			dbLoadParameterDataPrototype(false);
		
			dbLoadNvRequireComSpec(false);
		
			dbLoadParameterProvideComSpec(false);
		
			dbLoadParameterRequireComSpec(false);
		
			dbLoadNonqueuedSenderComSpec(false);
		
			dbLoadPortDefinedArgumentValue(false);
		
			dbLoadCalibrationParameterValueOfApplInitValue(false);
		
			dbLoadCalibrationParameterValueOfImplInitValue(false);
		
			dbLoadArrayValueSpecification(false);
		
			dbLoadConstantSpecification(false);
		
			dbLoadRecordValueSpecification(false);
		
			dbLoadSwDataDefProps(false);
		
			dbLoadNvProvideComSpecOfRomBlockInitValue(false);
		
			dbLoadNvProvideComSpecOfRamBlockInitValue(false);
		
			dbLoadNonqueuedReceiverComSpecOfInitValue(false);
		
			dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(false);
		
			dbLoadISignalOfTimeoutSubstitutionValue(false);
		
			dbLoadISignalOfInitValue(false);
		
			dbLoadDiagnosticEnvDataCondition(false);
		
			dbLoadCryptoServiceKey(false);
		
			dbLoadDiagnosticEnvDataElementCondition(false);
		
			dbLoadCompositeRuleBasedValueSpecification(false);
		
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Nothing to remove when the entity is not persistent.
		if (!dbIsPersistent()) {
			return;
		}

		// unset all parent references
		unsetAllVariableDataPrototype();
		// Each parent link is cleared before the row is deleted.
		unsetAllParameterDataPrototype();
		unsetAllNvRequireComSpec();
		unsetAllParameterProvideComSpec();
		unsetAllParameterRequireComSpec();
		unsetAllNonqueuedSenderComSpec();
		unsetAllPortDefinedArgumentValue();
		unsetAllCalibrationParameterValueOfApplInitValue();
		unsetAllCalibrationParameterValueOfImplInitValue();
		unsetAllArrayValueSpecification();
		unsetAllConstantSpecification();
		unsetAllRecordValueSpecification();
		unsetAllSwDataDefProps();
		unsetAllNvProvideComSpecOfRomBlockInitValue();
		unsetAllNvProvideComSpecOfRamBlockInitValue();
		unsetAllNonqueuedReceiverComSpecOfInitValue();
		unsetAllNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
		unsetAllISignalOfTimeoutSubstitutionValue();
		unsetAllISignalOfInitValue();
		unsetAllDiagnosticEnvDataCondition();
		unsetAllCryptoServiceKey();
		unsetAllDiagnosticEnvDataElementCondition();
		// Clearing a set rule-based parent re-enters this method. The null setter clears the field
		// and calls dbUnsetCompositeRuleBasedValueSpecification, which calls dbDelete. That inner
		// call finds the link already null, deletes the row, and nulls m_tresosDB, so the
		// persistence check just below ends the outer call.
		unsetAllCompositeRuleBasedValueSpecification();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// delete attributes
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB
				.getDatabaseAccessor();
		// A transaction is opened and committed here only when the caller has none. Otherwise the
		// caller's transaction decides when the delete is committed.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("AbstractCompositeValueSpecification_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor
							.createPreparedStatement(
									"AbstractCompositeValueSpecification_removeSingleAttributes",
									accessor.deleteRowById(
											"CMN2_ValueSpecification", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A failed update is queued rather than thrown, and the commit still runs for a
				// transaction opened here.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			// Rolls back only a transaction this method began that is still open, for example
			// after commit or begin raised an SQLException. A caller's transaction is left
			// untouched.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Drops the instance from the cache and marks it detached with no database and id -1.
		// Later loads of the same id would therefore build a new instance.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance reports the shared factory singleton.
		return TresosDBFactory.getInstance();
	}

	// /
	// / interface to model object
	// /

	private ICompositeRuleBasedValueSpecification m_compositeRuleBasedValueSpecification = null;

	/**
	 * Set reference to model object ICompositeRuleBasedValueSpecification
	 * 
	 * @param ICompositeRuleBasedValueSpecification
	 *            compositeRuleBasedValueSpecification
	 */
	protected void setCompositeRuleBasedValueSpecification_(
			ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification) {
		// Delegates to the public setter, so protected callers go through the same root and
		// cross-database checks.
		setCompositeRuleBasedValueSpecification(compositeRuleBasedValueSpecification);
	}

	/**
	 * Get reference to model object ICompositeRuleBasedValueSpecification
	 * 
	 * @return ICompositeRuleBasedValueSpecification
	 */
	protected CompositeRuleBasedValueSpecification getCompositeRuleBasedValueSpecification_() {
		// Loads the link before reading it. The cast to the concrete class throws
		// ClassCastException if some other implementation of the interface is linked.
		dbLoadCompositeRuleBasedValueSpecification(false);
		return (CompositeRuleBasedValueSpecification) m_compositeRuleBasedValueSpecification;
	}

	/**
	 * Set back reference of model CompositeRuleBasedValueSpecification to ICompositeValueSpecification
	 * 
	 * @param ICompositeRuleBasedValueSpecification
	 *            compositeRuleBasedValueSpecification
	 */
	@Override
	public void setCompositeRuleBasedValueSpecification(
			ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification)
			throws TresosDBException {
		// Loads first so the comparison sees the stored link. Setting the current value again is a
		// no-op and does not re-add this entity to the parent's argument list.
		dbLoadCompositeRuleBasedValueSpecification(false);
		if (m_compositeRuleBasedValueSpecification == compositeRuleBasedValueSpecification) {
			return;
		}
		// The checks run before any state changes, so a rejected parent leaves both sides
		// untouched.
		checkSetCompositeRuleBasedValueSpecification(compositeRuleBasedValueSpecification);
		nonRecursiveSetCompositeRuleBasedValueSpecification(compositeRuleBasedValueSpecification);
	}

	/**
	 * Set back reference of model not setting the other side.
	 * 
	 * @param ICompositeRuleBasedValueSpecification
	 *            compositeRuleBasedValueSpecification
	 */
	public void nonRecursiveSetCompositeRuleBasedValueSpecification(
			ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification)
			throws TresosDBException {
		// Updates this side and the parent's argument list through its nonRecursive methods, so
		// neither side calls back into the other.
		dbLoadCompositeRuleBasedValueSpecification(false);
		if (m_compositeRuleBasedValueSpecification == compositeRuleBasedValueSpecification) {
			return;
		}
		ICompositeRuleBasedValueSpecification old = m_compositeRuleBasedValueSpecification;
		// Removes this entity from the old parent's argument list before it is moved or detached.
		if (old instanceof CompositeRuleBasedValueSpecification) {
			((CompositeRuleBasedValueSpecification) old)
					.nonRecursiveRemoveArgument(this);
		}
		// Detaching deletes this entity. dbUnsetCompositeRuleBasedValueSpecification calls
		// dbDelete, which nulls m_tresosDB, so dbSetTresosDB(null) then returns early at its
		// identity check. Control falls through to the assignment below with null, which skips the
		// attach block.
		if (compositeRuleBasedValueSpecification == null) {
			m_compositeRuleBasedValueSpecification = null;
			dbUnsetCompositeRuleBasedValueSpecification(old);
			dbSetTresosDB(null);
		}

		m_compositeRuleBasedValueSpecification = compositeRuleBasedValueSpecification;
		if (m_compositeRuleBasedValueSpecification != null) {
			if (m_compositeRuleBasedValueSpecification instanceof CompositeRuleBasedValueSpecification) {
				((CompositeRuleBasedValueSpecification) m_compositeRuleBasedValueSpecification)
						.nonRecursiveAddArgument(this);
			}
			// The entity takes over its new parent's database. This is how an unattached entity
			// becomes attached when it is given a parent.
			dbSetTresosDB(m_compositeRuleBasedValueSpecification.dbGetTresosDB());
			// Passes the linked parent on to the database-side setter with the DB_SAVE_BOTH
			// reference type.
			dbSetCompositeRuleBasedValueSpecification(m_compositeRuleBasedValueSpecification);
		}
	}

	/**
	 * Check before setting back reference from model
	 * 
	 * @param ICompositeRuleBasedValueSpecification
	 *            compositeRuleBasedValueSpecification
	 * @throws TresosDBException
	 *             If composited entity is set but modelHasParent() is false or
	 *             if CompositeRuleBasedValueSpecification is already located in other
	 *             TresosDB
	 */
	private void checkSetCompositeRuleBasedValueSpecification(
			ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification)
			throws TresosDBException {
		// Null is always allowed, since it means detaching.
		if (compositeRuleBasedValueSpecification == null) {
			return;
		}
		// An attached entity for which modelGetParent finds no owner counts as a root. Giving it a
		// rule-based parent is refused.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		// Both sides must share one database when both are attached. If either side is unattached
		// the link is allowed, and the entity then adopts the parent's database.
		if (dbGetTresosDB() != null
				&& compositeRuleBasedValueSpecification.dbGetTresosDB() != null
				&& dbGetTresosDB() != compositeRuleBasedValueSpecification
						.dbGetTresosDB()) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unset all model objects of type ICompositeRuleBasedValueSpecification.
	 */
	protected void unsetAllCompositeRuleBasedValueSpecification()
			throws TresosDBException {
		// The link holds a single value, so unsetting all means setting null. When a parent was
		// linked, this deletes the entity.
		setCompositeRuleBasedValueSpecification(null);
	}

	/**
	 * @return CompositeRuleBasedValueSpecification that refers to this element
	 */
	@Override
	public ICompositeRuleBasedValueSpecification getCompositeRuleBasedValueSpecification()
			throws TresosDBException {
		// Loads the link on first use, so the result reflects stored data even if it was never set
		// in memory.
		dbLoadCompositeRuleBasedValueSpecification(false);
		return m_compositeRuleBasedValueSpecification;
	}

	/**
	 * Checks if a valid object is referenced by ICompositeValueSpecification.
	 * 
	 * @return Included object
	 * @throws TresosDBException
	 *             If no object is referenced.
	 */
	@Override
	public ICompositeRuleBasedValueSpecification getValidCompositeRuleBasedValueSpecification()
			throws TresosDBException {
		// Throws an invalid-query exception naming the link when no rule-based parent is linked,
		// instead of returning null.
		if (!isCompositeRuleBasedValueSpecificationValid()) {
			throw newInvalidQueryException("CompositeRuleBasedValueSpecification");
		}
		return getCompositeRuleBasedValueSpecification();
	}

	/**
	 * Checks if included object is valid.
	 * 
	 * @return True if an object is referenced. False otherwise.
	 */
	@Override
	public boolean isCompositeRuleBasedValueSpecificationValid()
			throws TresosDBException {
		 return getCompositeRuleBasedValueSpecification() != null;
	}

	/**
	 * @return True = object included by aggregation; False = object is not
	 *         included by aggregation.
	 */
	@Override
	public boolean isCompositeRuleBasedValueSpecificationOptional() {
        // Always true: the rule-based parent link is optional.
        return true;
	}

	// /
	// / interface to database
	// /

	/**
	 * Set back reference to database.
	 * 
	 * @param ICompositeRuleBasedValueSpecification
	 *            compositeRuleBasedValueSpecification
	 */
	private void dbSetCompositeRuleBasedValueSpecification(
			ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification)
			throws TresosDBException {
		// Uses DB_SAVE_BOTH as the reference type.
		dbSetCompositeRuleBasedValueSpecification(
				compositeRuleBasedValueSpecification, DB_SAVE_BOTH);
	}

	/**
	 * Set back reference to database.
	 * 
	 * @param ICompositeRuleBasedValueSpecification
	 *            compositeRuleBasedValueSpecification
	 * @param int ref
	 * Number of reference type.
	 */
	private void dbSetCompositeRuleBasedValueSpecification(
			ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification,
			int ref) throws TresosDBException {
	}

	/**
	 * Delete back reference to database.
	 * 
	 * @param ICompositeRuleBasedValueSpecification
	 *            compositeRuleBasedValueSpecification
	 */
	private void dbUnsetCompositeRuleBasedValueSpecification(
			ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification)
			throws TresosDBException {
		// Deletes this entity from the database.
		dbDelete();
	}

	/**
	 * Load included object from database and set back reference.
	 * 
	 * @param boolean recurse
	 * CompositeRuleBasedValueSpecification is loaded with recurse parameter.
	 */
	protected void dbLoadCompositeRuleBasedValueSpecification(boolean recurse) {
		// Entities that are not persistent keep their in-memory link unchanged.
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The loaded flag is kept per entity type and slot 35. One query fills this link for
			// every cached entity of the type, so later calls from any instance return at once.
			// Passing recurse true skips the flag and reloads.
			if (!recurse
					&& cache
							.isLoaded(
									this.dbGetType(),
									35)) {
				return;
			}
			// The same attribute names feed the select's column list and the constructor that
			// reads them from each row, so both must stay in step.
			List<String> dbLoadAttributesCompositeRuleBasedValueSpecification = Arrays
					.asList("shortLabel",
							"maxSizeToFill", "rule");
			
			PreparedStatement query = accessor.getPreparedStatement("AbstractCompositeValueSpecification_dbLoadCompositeRuleBasedValueSpecification");
			try {
				if (query == null) {
	
					// Selects the rule-based specifications through the
					// CompositeValueSpecification_CompositeRuleBasedValueSpecification_ID column
					// of CMN2_ValueSpecification, with the listed attributes. The statement is
					// built once and reused by name.
					query = accessor
							.createPreparedStatement(
									"AbstractCompositeValueSpecification_dbLoadCompositeRuleBasedValueSpecification",
									accessor
											.createSelectIdsFromJoin(
													"CMN2_ValueSpecification",
													"ID",
													"ValueSpecification_Type",
													"CMN2_ValueSpecification",
													"ID",
													"CompositeValueSpecification_CompositeRuleBasedValueSpecification_ID",
													dbLoadAttributesCompositeRuleBasedValueSpecification
															.toArray(new String[dbLoadAttributesCompositeRuleBasedValueSpecification
																	.size()])));
				}
				// Receives pairs of a referring composite id and its loaded rule-based
				// specification, which the loop below uses to set back references.
				List<Pair<Long, ICompositeRuleBasedValueSpecification>> referencedIds = new ArrayList<Pair<Long, ICompositeRuleBasedValueSpecification>>();
				CompositeRuleBasedValueSpecification
						.dbClassLoadCompositeRuleBasedValueSpecification(m_tresosDB,
								query,
								dbLoadAttributesCompositeRuleBasedValueSpecification, recurse,
								referencedIds);
			
				// set back reference
				m_compositeRuleBasedValueSpecification = null;
				// The field was just cleared so this instance stays null when no row names it. The
				// flag limits the class-wide load below to once per call: three uncached referring
				// ids trigger one load, not three.
				boolean isDbClassLoadAbstractCompositeValueSpecification = false;
				for (Pair<Long, ICompositeRuleBasedValueSpecification> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ICompositeValueSpecification other = 
							(ICompositeValueSpecification) cache
									.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadAbstractCompositeValueSpecification) {
						// load all entities of this type once if the referring one is not cached yet
						dbClassLoadAbstractCompositeValueSpecification(m_tresosDB, false);
						isDbClassLoadAbstractCompositeValueSpecification = true;
						other = (ICompositeValueSpecification) cache
								.getEntity(this.dbGetType(), id);
					}
					// The field is set directly, with no checks, argument-list update or database
					// write. Ids still not cached yield null and are skipped.
					if (other instanceof AbstractCompositeValueSpecification) {
						((AbstractCompositeValueSpecification) other).m_compositeRuleBasedValueSpecification = referencedId
								.getLast();
					}
				}
				// The flag is set only after every pair has been applied. If an exception is
				// queued first, the flag stays unset and the next call queries again.
				cache.setLoaded(this.dbGetType(),
						35);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Store included object with additional information in database.
	 * 
	 * @param int ref Number of reference type.
	 */
	protected void dbSaveCompositeRuleBasedValueSpecification(int ref)
			throws TresosDBException {
		// Only persistent entities that have a linked parent pass it on, using the given reference
		// type.
		if (!dbIsPersistent()) {
			return;
		}
		if (m_compositeRuleBasedValueSpecification != null) {
			dbSetCompositeRuleBasedValueSpecification(
					m_compositeRuleBasedValueSpecification, ref);
		}
	}

	/**
	 * MetaData: Contains all classes that may contain this type.
	 * 
	 * @return List.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists, as metadata, every model type that may contain this one, in fixed order.
		return Arrays.asList(
				IARPackage.class,
				
				IAUTOSAR.class,
	
				IAbstractProvidedPortPrototype.class,
				IAbstractRequiredPortPrototype.class,
				
				IApplicationArrayDataType.class,
				
				IApplicationCompositeElementDataPrototype.class,
				IApplicationRecordDataType.class,
				IArrayValueSpecification.class,
				IAtomicSwComponentType.class,
				IAutosarDataPrototype.class,
				IAutosarDataType.class,
				
				IBswDebugInfo.class,
				
				IBswImplementation.class,
				
				IBswInternalBehavior.class,
				IBswModuleDescription.class,
				IBswModuleEntry.class,
				IBulkNvDataDescriptor.class,
				ICalibrationParameterValue.class,
				ICalibrationParameterValueSet.class,
				IClientServerInterface.class,
				IClientServerOperation.class,
				
				ICompositeInterface.class,
				
				ICompositeNetworkRepresentation.class,
				
				ICompositeRuleBasedValueSpecification.class,
				
				IConstantSpecification.class,
				ICryptoServiceKey.class,
				
				IDataPrototypeTransformationProps.class,
				IDiagnosticDataElement.class,
				IDiagnosticDataIdentifier.class,
				IDiagnosticEnvConditionFormula.class,
				IDiagnosticEnvDataCondition.class,
				IDiagnosticEnvDataElementCondition.class,
				IDiagnosticEnvironmentalCondition.class,
				IDiagnosticExtendedDataRecord.class,
				IDiagnosticInfoType.class,
				IDiagnosticParameter.class,
				IDiagnosticParameterElement.class,
				IDiagnosticParameterIdent.class,
				IDiagnosticParameterIdentifier.class,
				IDiagnosticRequestRoutineResults.class,
				IDiagnosticRoutine.class,
				IDiagnosticStartRoutine.class,
				IDiagnosticStopRoutine.class,
				IDltArgument.class,
				IDltMessage.class,
				IDltMessageCollectionSet.class,
				IFlatInstanceDescriptor.class,
				IFlatMap.class,
				IISignal.class,
				IISignalGroup.class,
				IImplementation.class,
				
				IImplementationDataType.class,
				IImplementationDataTypeElement.class,
				IInstantiationDataDefProps.class,
				IInternalBehavior.class,
				ILogAndTraceMessageCollectionSet.class,
				IMcDataInstance.class,
				IMcSupportData.class,
				INonqueuedReceiverComSpec.class,
				INonqueuedSenderComSpec.class,
				
				INvBlockDescriptor.class,
				INvBlockSwComponentType.class,
				
				INvDataInterface.class,
				INvProvideComSpec.class,
				INvRequireComSpec.class,
				IParameterAccess.class,
				IParameterDataPrototype.class,
				IParameterInterface.class,
				IParameterProvideComSpec.class,
				IParameterRequireComSpec.class,
				IParameterSwComponentType.class,
				IPerInstanceMemory.class,
				IPortAPIOption.class,
				IPortDefinedArgumentValue.class,
				IReceiverComSpec.class,
				IRecordValueSpecification.class,
				IRunnableEntity.class,
				ISenderComSpec.class,
				ISenderReceiverInterface.class,
				ISwComponentType.class,
				ISwDataDefProps.class,
				ISwPointerTargetProps.class,
				ISwServiceArg.class,
				ISwSystemconst.class,
				ISwcInternalBehavior.class,
				ISystemSignal.class,
				ITransformationISignalProps.class,
				
				IVariableDataPrototype.class
				);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Probes the parent getters in fixed order and returns the first non-null result. If
		// several links were set, the earliest in this order wins. A getter may load from the
		// database on its first call, as the rule-based getter does.
		parent = (IClassEntity) getVariableDataPrototype();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getParameterDataPrototype();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getNvRequireComSpec();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getParameterProvideComSpec();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getParameterRequireComSpec();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getNonqueuedSenderComSpec();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getPortDefinedArgumentValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getCalibrationParameterValueOfApplInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getCalibrationParameterValueOfImplInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getArrayValueSpecification();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getConstantSpecification();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getRecordValueSpecification();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getSwDataDefProps();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getNvProvideComSpecOfRomBlockInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getNvProvideComSpecOfRamBlockInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getNonqueuedReceiverComSpecOfInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getISignalOfTimeoutSubstitutionValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getISignalOfInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getDiagnosticEnvDataCondition();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getCryptoServiceKey();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getDiagnosticEnvDataElementCondition();
		if (parent != null) {
			return parent;
		}
		// The rule-based parent is probed last. Null from every getter means the entity is a root.
		parent = (IClassEntity) getCompositeRuleBasedValueSpecification();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		// Runs the full probe of modelGetParent on each call, including any lazy loads. The
		// rule-based parent checks use this to tell root entities apart.
		return modelGetParent() != null;
	}

	// /
	// / Verification
	// /

	/**
	 * Verifies object.
	 * 
	 * @param IVerifier
	 *            verifier Must be an AbstractVerifier.
	 * @param boolean recursive If set subsequent model objects are verified, too.
	 * @param APIOperationStatus
	 *            status Output
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		// Only an AbstractVerifier is usable: the inherited checks run first, then the
		// composite-specific ones add to the same status.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyCompositeValueSpecification(this,
					status);
		} else if (verifier == null) {
			// A missing verifier is reported only when a status object is given. With a null
			// status the call does nothing.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER(AbstractCompositeValueSpecification.class
								.getName()));
			}
		} else {
			// Any other verifier type is reported as incompatible, naming both classes. Nothing is
			// verified in that case.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
								AbstractCompositeValueSpecification.class
										.getName()));
			}
		}
	}

}
