/*
 * Persists a value-list model element that holds two lists of Numerical values, v and vf. Each
 * value is stored as one row in ATR2_ValueList_V or ATR2_ValueList_Vf, tied by ValueList_ID to a
 * CMN2_ValueList row. The lists are read lazily on first access. addV, addVf and removals that
 * find a match call dbSave, which deletes and reinserts the rows inside a transaction that it
 * opens only when none is active. Up to five container links (rule based axis container, rule
 * based value container, service argument, axis container, value container) are kept in step with
 * each container's swArraysize. They are loaded in one joined query for all value lists and marked
 * loaded in the shared PersistentEntityCache. The first set link acts as the model parent, and
 * clearing a link deletes this value list from the database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleBasedAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleBasedValueCont;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceprocesstask.SwServiceArg;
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

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A finitely enumerated list of values.
 */
@SuppressWarnings({"all", "warnings", "unchecked"})
public class ValueList extends AbstractARObject implements IPersistentEntity, IValueList, IConstants, IModelElementNames
{
	
	/**
	 * Default constructor.
	 */
	public ValueList()
	{
		// Builds an instance bound to no TresosDB. When dbIsPersistent reports it as unsaved,
		// dbLoadVs and dbLoadVfs give it empty lists on first access, so values can be added
		// before the first save.
		super();
	}
	
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the public interface type. The cache and its loaded flags are keyed by dbGetType
		// instead.
		return IValueList.class;
	}
	
	public Class<?> dbGetType()
	{
		// ValueList.class is the key for cache.getEntity, isLoaded and setLoaded in the link
		// loaders, so all instances share one set of per-link loaded flags.
		return ValueList.class;
	}

	/**
	 * Creates a new persistent instance for a class stored in the database.
	 * For internal use only!
	 */
	@SuppressWarnings({"unused", "deprecation"})
	@Deprecated()
	public ValueList(TresosDB tresosDB, long id)
	{
		// Binds the instance to an existing CMN2_ValueList row by id. dbLoad only drops cached
		// values, so v and vf are read from the database later, on first access. It throws if the
		// id is negative or the database is null.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		this.dbLoad();
	}

	/**
	 * Creates a new persistent instance for a class stored in the database.
	 * For internal use only!
	 */
	@SuppressWarnings({"unused", "deprecation"})
	@Deprecated()
	public ValueList(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Takes the current row of a caller's query, which stays open. dbLoad does not read or
		// advance result, so the values are still read lazily.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		this.dbLoad(result, attributes);
	}
	
	@SuppressWarnings({"unused", "deprecation"})
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips super.dbSetTresosDB when the database does not change. After a link is cleared,
		// nonRecursiveSet calls this with null. A nested dbDelete may already have set m_tresosDB
		// to null, in which case the call ends here.
		if (this.m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}
	
	public static LinkedHashSet<IValueList> dbClassLoadValueList(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Prepared statements are looked up by a fixed key first. createPreparedStatement is
		// reached only when the accessor has none under that name, so the select-all-ids SQL for
		// CMN2_ValueList is built once per accessor.
		PreparedStatement selectIds = accessor.getPreparedStatement("ValueList_selectIds");
		
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ValueList_selectIds", accessor.createSelectIds("CMN2_ValueList", "ID", null, null));
		}
		
		// Null attributes make each new instance use the id-only constructor, and the
		// four-argument form passes no referring-id list, so no extra column is read.
		return dbClassLoadValueList(tresosDB, selectIds, null, recurse);
	}
	
	public static IValueList dbClassLoadValueList(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		// Fetches a single value list by id. It returns null when no row matches or when the id
		// cannot be bound.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Unlike the all-ids loader, this builds ValueList_selectClassById through
		// createPreparedStatement on every call rather than asking getPreparedStatement first.
		final PreparedStatement selectClassById = accessor.createPreparedStatement("ValueList_selectClassById", accessor.createSelectRowById("CMN2_ValueList", "ID", null, null));
		
		try {
			// The id fills the statement's only parameter. A binding failure is queued as
			// FAILED_SELECT on the TresosDB rather than thrown, and null is returned.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		final LinkedHashSet<IValueList> loadedClasses = dbClassLoadValueList(tresosDB, selectClassById, null, recurse);
		
		// For a single id the set holds at most one entry, so its first element is the match.
		// Example: an id with no row gives an empty set, so the method returns null.
		return (loadedClasses != null && loadedClasses.size() > 0)
			? loadedClasses.iterator().next()
			: null;
	}
	
	public static LinkedHashSet<IValueList> dbClassLoadValueList(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates with a null referring-id list, so the loop never fetches the column count or
		// builds pairs.
		return dbClassLoadValueList(tresosDB, statement, attributes, recurse, null);
	}
	
	@SuppressWarnings("all")
	public static LinkedHashSet<IValueList> dbClassLoadValueList(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IValueList>> referingIds)
	{
		// From here on, errors are queued on tresosDB rather than thrown. Callers get whatever was
		// loaded before a failure, which may be an empty set. The LinkedHashSet keeps row order.
		// Because the cache hands back the same instance for a repeated id, each list is added to
		// it once.
		final LinkedHashSet<IValueList> classes = new LinkedHashSet<>();
		
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// The accessor lock covers both the query and the full scan of its rows. Other code
			// that synchronizes on the accessor therefore cannot run the same cached statement
			// while these rows are read.
			synchronized (accessor) {
				ResultSet result = null;
				
				try {
					// A TresosDBException from the query is queued as FAILED_SELECT, and the
					// still-empty set is returned.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				// A null result is treated as a query with no rows.
				if (result == null) {
					return classes;
				}
				
				// The column count is fetched only when referring ids are wanted. Example: a join
				// returning four columns makes columns 4, and each pair takes its referring id
				// from getLong(4). The value -1 occurs only when referingIds is null, so it is
				// never used as a column index.
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					// Rows that could not be turned into an instance come back as null. They are
					// skipped and add no referring-id pair.
					final IValueList o = dbClassLoadCreateClassValueList(tresosDB, result, attributes);
					
					if (o == null) {
						continue;
					}
					
					classes.add(o);
					
					// A pair is added for every row, even when the instance was already in the
					// set. Repeated ids therefore appear several times in referingIds but once in
					// classes.
					if (referingIds != null) {
						// the referring id is delivered in the last column
						referingIds.add(new Pair<>(result.getLong(columns), o));
					}
				}
				
				// The result set is closed only after the loop finishes. An SQLException during
				// the scan goes straight to the outer catch.
				result.close();
			}
			
			// Container links are loaded after the accessor lock is released, with one
			// dbLoadReferenced call per list. Each of those calls takes the lock again on its own.
			if (recurse) {
				for (Iterator<IValueList> it = classes.iterator(); it.hasNext();) {
					((IPersistentEntity)it.next()).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// SQL failures while reading rows or metadata are queued as FAILED_SELECT, and the set
			// built so far is still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}
	
	@SuppressWarnings({"unused", "deprecation"})
	private static IValueList dbClassLoadCreateClassValueList(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			// Column 1 of every query handled here holds the ValueList id, whatever other columns
			// follow.
			long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache is checked first so that one database row maps to one Java object. A
			// second query that hits the same id gets the existing instance back as it is, without
			// reloading it.
			IValueList o = (IValueList)accessor.getPersistentEntityCache().getEntity(ValueList.class, id);
		
			if (o == null) {
				// With no attribute names, the id-only constructor is used; otherwise the
				// constructor that is given the open result row.
				if (attributes == null) {
					o = new ValueList(tresosDB, id);
				} else {
					o = new ValueList(tresosDB, id, result, attributes);
				}
				
				// A new instance is registered right away, so later rows and later loads with the
				// same id find it instead of creating another.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			
			return o;
		} catch (SQLException e) {
			// A failed column read is queued and null is returned, which the calling loop skips.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unused")
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Delegates with no result row. Both forms only reset cached state.
		return this.dbLoad(null, null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative id means the entity has no row yet, and without a TresosDB there is no
		// accessor to lock. Both cases are rejected with CODE_INVALID_PARAMETER.
		if (this.m_dbId < 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		
		if (this.m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		
		// Setting m_vs and m_vfs to null under the accessor lock makes the next getter run
		// dbLoadVs or dbLoadVfs and read the rows again. m_customAttributes is cleared in the same
		// step.
		synchronized (accessor) {
			this.flushV();
			this.flushVf();
		
			this.m_customAttributes = null;
		}
		return true;
	}
	
	@SuppressWarnings({"unused", "deprecation"})
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads the five container links in turn, none of them recursively. A link whose
		// class-wide loaded flag is already set costs no query.
		this.dbLoadRuleBasedAxisCont(false);
		this.dbLoadRuleBasedValueCont(false);
		this.dbLoadSwServiceArg(false);
		this.dbLoadSwAxisCont(false);
		this.dbLoadSwValueCont(false);
	}
	
	@SuppressWarnings({"unused", "deprecation"})
	private void dbLoadVs() throws TresosDBException
	{
		// The first check runs under this object's lock. A loaded list is kept as it is. An
		// unsaved entity gets an empty ArrayList, so addV works before the first save.
		synchronized (this) {
			if (this.m_vs != null) {
				return;
			}
			
			if (this.dbIsPersistent() == false) {
				this.setVs_(new ArrayList<>());
				return;
			}
		}
		
		// The read runs under the accessor lock instead. The list is built locally and assigned
		// only after all rows are read, so a failure part way through leaves m_vs as it was.
		final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			// Selects the ATR2_ValueList_V rows whose ValueList_ID matches. The statement is
			// created once and then reused by its key.
			PreparedStatement selectMultiAttributeV = accessor.getPreparedStatement("ValueList_selectMultiAttributeV");
			
			try {
				if (selectMultiAttributeV == null) {
					selectMultiAttributeV = accessor.createPreparedStatement("ValueList_selectMultiAttributeV", accessor.createSelectRowById("ATR2_ValueList_V", "ValueList_ID", null, "ROWID", new String[]{"v"}));
				}
				
				final ArrayList<Numerical> v = new ArrayList<>();
				
				selectMultiAttributeV.setLong(1, this.m_dbId);
				final ResultSet result = accessor.executeQuery(selectMultiAttributeV);
				
				if (result != null) {
					while (result.next()) {
						// Column 2 is read as text and parsed with Numerical.valueOf, matching
						// dbSave, which writes value.toString(). Example: three matching rows give
						// a list of three values in the order the result returns them.
						v.add(Numerical.valueOf(result.getString(2)));
					}
				}
				
				this.setVs_(v);
				
				result.close();
			} catch (SQLException e) {
				// Both SQL and TresosDB errors are queued as FAILED_SELECT rather than thrown to
				// the getter.
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	@SuppressWarnings({"unused", "deprecation"})
	private void dbLoadVfs() throws TresosDBException
	{
		// Works like dbLoadVs, but for the vf values: it uses ATR2_ValueList_Vf, its own statement
		// key and m_vfs. An unsaved entity again gets an empty list.
		synchronized (this) {
			if (this.m_vfs != null) {
				return;
			}
			
			if (this.dbIsPersistent() == false) {
				this.setVfs_(new ArrayList<>());
				return;
			}
		}
		
		final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			PreparedStatement selectMultiAttributeVf = accessor.getPreparedStatement("ValueList_selectMultiAttributeVf");
			
			try {
				if (selectMultiAttributeVf == null) {
					selectMultiAttributeVf = accessor.createPreparedStatement("ValueList_selectMultiAttributeVf", accessor.createSelectRowById("ATR2_ValueList_Vf", "ValueList_ID", null, "ROWID", new String[]{"vf"}));
				}
				
				final ArrayList<Numerical> v = new ArrayList<>();
				
				selectMultiAttributeVf.setLong(1, this.m_dbId);
				final ResultSet result = accessor.executeQuery(selectMultiAttributeVf);
				
				if (result != null) {
					while (result.next()) {
						// Uses the same text round trip as for v: values are stored through
						// toString and parsed back with Numerical.valueOf.
						v.add(Numerical.valueOf(result.getString(2)));
					}
				}
				
				this.setVfs_(v);
				
				result.close();
			} catch (SQLException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	@Override
	public void dbSave() throws TresosDBException
	{
		// This is the save that addV, removeV and the other mutators call. It does nothing for an
		// entity with no database or no id, so edits to an unsaved list stay in memory until it is
		// saved with a database.
		if (this.m_tresosDB == null) {
			return;
		}
		
		if (this.m_dbId < 0L) {
			return;
		}

		// Null tells the three-argument form to keep the current m_tresosDB.
		this.dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Saves into the given database. That database becomes the entity's own when none is set
		// yet.
		this.dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@SuppressWarnings({"unused", "deprecation"})
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// While m_dbLoop is set, the call returns at once, so a save that re-enters itself writes
		// nothing.
		if (this.m_dbLoop) {
			return;
		}
		
		// An entity with an id belongs to its current database. Handing it a different one is an
		// error, not a copy.
		if (tresosDB != null && this.m_tresosDB != null && tresosDB != this.m_tresosDB && this.m_dbId >= 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// refs must share at least one bit with DB_SAVE_BOTH, so a refs of zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// With an explicit database and an existing id, only an associations-only save continues.
		// Any other save of an already stored entity returns here.
		if (tresosDB != null && this.m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		// set tresosDB
		if (tresosDB == null) {
			// A null argument keeps the current database. A non-null one is adopted here, before
			// the parent check.
			tresosDB = this.m_tresosDB;
		} else {
			this.m_tresosDB = tresosDB;
		}
		
		// The parent is the first set container link, and it must live in the same database;
		// otherwise the method throws CODE_DATABASE before writing anything.
		final IEntity parentEntity = (IEntity)this.modelGetParent();
		
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Records whether a caller already opened a transaction. In that case this method neither
		// commits nor rolls back, and leaves both to the caller.
		final boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}

			// Associations-only mode needs an existing row. It writes no value rows and only
			// passes each container link to its dbSave step.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (this.m_dbId < 0L) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				this.dbSaveRuleBasedAxisCont(DB_SAVE_ASSOCIATIONS);
				this.dbSaveRuleBasedValueCont(DB_SAVE_ASSOCIATIONS);
				this.dbSaveSwServiceArg(DB_SAVE_ASSOCIATIONS);
				this.dbSaveSwAxisCont(DB_SAVE_ASSOCIATIONS);
				this.dbSaveSwValueCont(DB_SAVE_ASSOCIATIONS);
				
			} else if (this.m_dbId >= 0L) {
				// remove multi attributes and put them back in
				this.dbLoadVs();
				// dbLoadVs makes sure m_vs holds the stored or edited values before the rows are
				// deleted, so the list in memory fully replaces the table content. Example: stored
				// rows 1 and 2 with a list of [1, 2, 5] end as three freshly inserted rows.
				PreparedStatement deleteMultiAttributeV = accessor.getPreparedStatement("ValueList_deleteMultiAttributeV");
				
				try {
					if (deleteMultiAttributeV == null) {
						deleteMultiAttributeV = accessor.createPreparedStatement("ValueList_deleteMultiAttributeV", accessor.deleteRowById("ATR2_ValueList_V", "ValueList_ID"));
					}
					
					deleteMultiAttributeV.setLong(1, this.m_dbId);
					// The number of deleted rows is not checked, since zero is normal when nothing
					// was stored. A failure here is queued, and the inserts still run.
					accessor.executeUpdate(deleteMultiAttributeV);
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
				PreparedStatement insertMultiAttributeV = accessor.getPreparedStatement("ValueList_insertMultiAttributeV");
				
				try {
					if (insertMultiAttributeV == null) {
						insertMultiAttributeV = accessor.createPreparedStatement("ValueList_insertMultiAttributeV", accessor.createInsertRow("ATR2_ValueList_V", null, new String[]{"ValueList_ID", "v"}));
					}
					
					// Inserts one row per value, in list order. Each row is bound to this id and
					// to the value's toString text.
					for (Iterator<? extends Numerical> it = this.getVs().iterator(); it.hasNext();) {
						final Numerical value = it.next();
						
						insertMultiAttributeV.setLong(1, this.m_dbId);
						insertMultiAttributeV.setString(2, value.toString());
						
						// Each insert must touch exactly one row. Any other count queues an error
						// and returns before the commit. The finally block then rolls back if this
						// call opened the transaction.
						if (accessor.executeUpdate(insertMultiAttributeV) != 1) {
							this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute v"));
							return;
						}
					}
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// vf gets the same delete-then-insert rewrite as v, and only after v has finished
				// without an early return.
				this.dbLoadVfs();
				PreparedStatement deleteMultiAttributeVf = accessor.getPreparedStatement("ValueList_deleteMultiAttributeVf");
				
				try {
					if (deleteMultiAttributeVf == null) {
						deleteMultiAttributeVf = accessor.createPreparedStatement("ValueList_deleteMultiAttributeVf", accessor.deleteRowById("ATR2_ValueList_Vf", "ValueList_ID"));
					}
					
					deleteMultiAttributeVf.setLong(1, this.m_dbId);
					accessor.executeUpdate(deleteMultiAttributeVf);
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
				PreparedStatement insertMultiAttributeVf = accessor.getPreparedStatement("ValueList_insertMultiAttributeVf");
				
				try {
					if (insertMultiAttributeVf == null) {
						insertMultiAttributeVf = accessor.createPreparedStatement("ValueList_insertMultiAttributeVf", accessor.createInsertRow("ATR2_ValueList_Vf", null, new String[]{"ValueList_ID", "vf"}));
					}
					
					for (Iterator<? extends Numerical> it = this.getVfs().iterator(); it.hasNext();) {
						final Numerical value = it.next();
						
						insertMultiAttributeVf.setLong(1, this.m_dbId);
						insertMultiAttributeVf.setString(2, value.toString());
						
						if (accessor.executeUpdate(insertMultiAttributeVf) != 1) {
							this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute vf"));
							return;
						}
					}
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			} else {
				// insert new entry and its single attributes
				
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ValueList_insertSingleAttributes");
				
				try {
					if (insertSingleAttributes == null) {
						// The CMN2_ValueList row is inserted with an empty column list, so the
						// insert binds no parameters and only creates a new row with its own id.
						insertSingleAttributes = accessor.createPreparedStatement("ValueList_insertSingleAttributes", accessor.createInsertRow("CMN2_ValueList", null, new String[0]));
					}
					
					// Exactly one row must be added. Otherwise the error is queued and the method
					// returns, and the finally block undoes the transaction that this call began.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}		
					
					// queryId reads back the id of the row just inserted. The v and vf inserts
					// below bind this id into ValueList_ID.
					this.m_dbId = accessor.queryId();
					
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// insert custom attributes
				
				this.dbSaveCustomAttributes();
				

				// Registering in the cache once the id is known lets later loads of that id return
				// this very instance.
				accessor.getPersistentEntityCache().addEntity(this);
				
				PreparedStatement insertMultiAttributeV = accessor.getPreparedStatement("ValueList_insertMultiAttributeV");
				
				// The labelled blocks only group the v inserts and the vf inserts. A return inside
				// them leaves the whole method.
				addInsertV: {
					try {
						if (insertMultiAttributeV == null) {
							insertMultiAttributeV = accessor.createPreparedStatement("ValueList_insertMultiAttributeV", accessor.createInsertRow("ATR2_ValueList_V", null, new String[]{"ValueList_ID", "v"}));
						}
						
						// Initial values are written the same way as in the update branch. A list
						// with no values writes no rows here.
						for (Iterator<? extends Numerical> it = this.getVs().iterator(); it.hasNext();) {
							final Numerical value = it.next();
							
							insertMultiAttributeV.setLong(1, this.m_dbId);
							insertMultiAttributeV.setString(2, value.toString());
							
							if (accessor.executeUpdate(insertMultiAttributeV) != 1) {
								this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
								return;
							}
						}
					} catch (TresosDBException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
				
				PreparedStatement insertMultiAttributeVf = accessor.getPreparedStatement("ValueList_insertMultiAttributeVf");
				
				addInsertVf: {
					try {
						if (insertMultiAttributeVf == null) {
							insertMultiAttributeVf = accessor.createPreparedStatement("ValueList_insertMultiAttributeVf", accessor.createInsertRow("ATR2_ValueList_Vf", null, new String[]{"ValueList_ID", "vf"}));
						}
						
						for (Iterator<? extends Numerical> it = this.getVfs().iterator(); it.hasNext();) {
							final Numerical value = it.next();
							
							insertMultiAttributeVf.setLong(1, this.m_dbId);
							insertMultiAttributeVf.setString(2, value.toString());
							
							if (accessor.executeUpdate(insertMultiAttributeVf) != 1) {
								this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
								return;
							}
						}
					} catch (TresosDBException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
				
				// Container links are saved only when refs includes the associations bit. Each
				// dbSave step returns early for an unsaved entity or a link that is null.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					this.dbSaveRuleBasedAxisCont(DB_SAVE_ASSOCIATIONS);
					this.dbSaveRuleBasedValueCont(DB_SAVE_ASSOCIATIONS);
					this.dbSaveSwServiceArg(DB_SAVE_ASSOCIATIONS);
					this.dbSaveSwAxisCont(DB_SAVE_ASSOCIATIONS);
					this.dbSaveSwValueCont(DB_SAVE_ASSOCIATIONS);
				}
			}
			
			// The commit happens only in a transaction this call opened. The early returns above
			// skip it.
			if (hasTransaction == false) {
				accessor.commitTransaction();
			}
		
		} catch (SQLException e) {
			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If the transaction is still open here, a return or exception came before the commit,
			// so the transaction this call began is rolled back. Example: with no outer
			// transaction, a failed second v insert rolls back the deleted v rows and the first
			// insert together.
			if (hasTransaction == false && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unused")
	@Override
	public void dbDelete() throws TresosDBException
	{
		// An unsaved entity has no rows to delete.
		if (this.dbIsPersistent() == false) {
			return;
		}
		
		// Each unsetAll call clears one container link through its setter with null. When a link
		// was set, this runs nonRecursiveSet, which clears the container's swArraysize and calls
		// dbDelete again through dbUnset. That nested call does the deletion and resets m_tresosDB
		// and m_dbId.
		this.unsetAllRuleBasedAxisCont();
		
		this.unsetAllRuleBasedValueCont();
		
		this.unsetAllSwServiceArg();
		
		this.unsetAllSwAxisCont();
		
		this.unsetAllSwValueCont();
		

		// Unsetting the parent may already have deleted this entity.
		if (this.dbIsPersistent() == false) {
			return;
		}
		// Custom attributes are removed first. The remaining rows are removed in one transaction,
		// which is opened only when none is active.
		this.dbDeleteCustomAttributes();
		
		final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		
		final boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}

			// Both value tables lose every row with this id. Each failure is queued, and the next
			// step still runs.
			PreparedStatement removeMultiAttributeV = accessor.getPreparedStatement("ValueList_removeMultiAttributeV");
			
			try {
				if (removeMultiAttributeV == null) {
					removeMultiAttributeV = accessor.createPreparedStatement("ValueList_removeMultiAttributeV", accessor.deleteRowById("ATR2_ValueList_V", "ValueList_ID"));
				}
				
				removeMultiAttributeV.setLong(1, this.m_dbId);
				accessor.executeUpdate(removeMultiAttributeV);
			} catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			PreparedStatement removeMultiAttributeVf = accessor.getPreparedStatement("ValueList_removeMultiAttributeVf");
			
			try {
				if (removeMultiAttributeVf == null) {
					removeMultiAttributeVf = accessor.createPreparedStatement("ValueList_removeMultiAttributeVf", accessor.deleteRowById("ATR2_ValueList_Vf", "ValueList_ID"));
				}
				
				removeMultiAttributeVf.setLong(1, this.m_dbId);
				accessor.executeUpdate(removeMultiAttributeVf);
			} catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			try {
				// The CMN2_ValueList row is deleted last, after the value rows that refer to it
				// through ValueList_ID.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ValueList_removeSingleAttributes");
				
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ValueList_removeSingleAttributes", accessor.deleteRowById("CMN2_ValueList", "ID"));
				}
				
				removeSingleAttributes.setLong(1, this.m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			// Commits only the transaction that this call opened. The finally block rolls it back
			// if the commit was not reached.
			if (hasTransaction == false) {
				accessor.commitTransaction();
			}
		
		} catch (SQLException e) {
			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (hasTransaction == false && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// Once the database work is done, the instance leaves the cache and loses its database and
		// id, so the no-argument dbSave returns early from then on. The value lists in memory are
		// not cleared.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		this.m_tresosDB = null;
		this.m_dbId = -1L;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @return {@inheritDoc}
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Returns the shared factory. getCustomAttributeDefinitions reads its model type.
		return TresosDBFactory.getInstance();
	}
	

	//---------------------------------------------------------------------------------------------
	// M E M B E R   V A R I A B L E S
	//---------------------------------------------------------------------------------------------
	protected List<Numerical> m_vs = null;
	
	// Like m_vs, this is null while not loaded. dbLoadVfs fills it, and flushVf resets it to null
	// so that it is read again.
	protected List<Numerical> m_vfs = null;
	
	// The five container links live only in these fields. Each dbLoad method writes the field
	// directly on every value list that the join returns. modelGetParent tries them in the order
	// they are declared here. This one is filled under cache index 0.
	private IRuleBasedAxisCont m_ruleBasedAxisCont = null;
	
	// Filled by dbLoadRuleBasedValueCont under cache index 1.
	private IRuleBasedValueCont m_ruleBasedValueCont = null;
	
	// Filled by dbLoadSwServiceArg under cache index 2.
	private ISwServiceArg m_swServiceArg = null;
	
	// Filled by dbLoadSwAxisCont under cache index 3.
	private ISwAxisCont m_swAxisCont = null;
	
	// Filled by dbLoadSwValueCont under cache index 4.
	private ISwValueCont m_swValueCont = null;
	

	//---------------------------------------------------------------------------------------------
	// G E T T I N G   &   S E T T I N G   M E T H O D S
	//---------------------------------------------------------------------------------------------
	
	/**
	 * (Optional) The v values of this list.
	 *
	 * Reference: v
	 */
	protected void setVs_(List<Numerical> vs)
	{
		// Replaces the list without saving. The load methods use it to install what they read.
		this.m_vs = vs;
	}

	/**
	 * (Optional) The v values of this list.
	 *
	 * Reference: v
	 */
	protected List<Numerical> getVs_()
	{
		// Returns the live list after loading. modelGetAttribute copies it before handing it out.
		this.dbLoadVs();
		return this.m_vs;
	}

	/**
	 * {@link #getVs_() Detailed description}
	 */
	@Override
	public synchronized List<? extends Numerical> getVs()
	{
		// Loads on demand and wraps m_vs in an unmodifiable view, so callers can change values
		// only through addV and removeV, which save.
		this.dbLoadVs();
		return (List<? extends Numerical>)Collections.unmodifiableList(this.m_vs);
	}
	
	/**
	 * {@link #getVs_() Detailed description}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public synchronized void addV(final Numerical v) throws TresosDBException
	{
		// Null is rejected before anything is loaded or saved.
		Assert.assertNotNull("v", v);
		
		this.dbLoadVs();
		
		try {
			// according to signature it is allowed to add sub classes
			this.m_vs.add(v);
		} catch (ClassCastException e) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
		}
		
		// Every add calls dbSave, so for a stored entity the change reaches the database at once;
		// for an unsaved one it stays in memory. Example: adding three values one by one runs
		// three saves.
		this.dbSave();
	}
	
	/**
	 * {@link #getVs_() Detailed description}
	 */
	@Override
	public synchronized void removeV(final Numerical v) throws TresosDBException
	{
		Assert.assertNotNull("v", v);
		
		this.dbLoadVs();
		
		// List.remove drops only the first equal element. Example: [1, 2, 1] minus 1 gives [2, 1].
		// A value that is not in the list causes no save.
		if (this.m_vs.contains(v)) {
			this.m_vs.remove(v);
			
			this.dbSave();
		}
	}
	
	/**
	 * {@link #getVs_() Detailed description}
	 */
	protected void flushV()
	{
		// Setting null rather than an empty list marks the values as not loaded, so the next
		// access queries the database again.
		this.m_vs = null;
	}
	
	/**
	 * {@link #getVs_() Detailed description}
	 */
	@Override
	public synchronized boolean isVOptional()
	{
		// v may be empty; the attribute has no lower bound.
		return true;
	}
	
	/**
	 * (Optional) The vf values of this list.
	 *
	 * Reference: vf
	 */
	protected void setVfs_(List<Numerical> vfs)
	{
		this.m_vfs = vfs;
	}

	/**
	 * (Optional) The vf values of this list.
	 *
	 * Reference: vf
	 */
	protected List<Numerical> getVfs_()
	{
		this.dbLoadVfs();
		return this.m_vfs;
	}

	/**
	 * {@link #getVfs_() Detailed description}
	 */
	@Override
	public synchronized List<? extends Numerical> getVfs()
	{
		// Works like getVs, but for vf: it loads lazily and returns a read-only view.
		this.dbLoadVfs();
		return (List<? extends Numerical>)Collections.unmodifiableList(this.m_vfs);
	}
	
	/**
	 * {@link #getVfs_() Detailed description}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public synchronized void addVf(final Numerical vf) throws TresosDBException
	{
		// Null is rejected before the vf list is loaded.
		Assert.assertNotNull("vf", vf);
		
		this.dbLoadVfs();
		
		try {
			// according to signature it is allowed to add sub classes
			this.m_vfs.add(vf);
		} catch (ClassCastException e) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
		}
		
		// As with addV, the save reaches the database only for a stored entity.
		this.dbSave();
	}
	
	/**
	 * {@link #getVfs_() Detailed description}
	 */
	@Override
	public synchronized void removeVf(final Numerical vf) throws TresosDBException
	{
		Assert.assertNotNull("vf", vf);
		
		this.dbLoadVfs();
		
		// Removes the first equal vf value and saves only if one was found.
		if (this.m_vfs.contains(vf)) {
			this.m_vfs.remove(vf);
			
			this.dbSave();
		}
	}
	
	/**
	 * {@link #getVfs_() Detailed description}
	 */
	protected void flushVf()
	{
		this.m_vfs = null;
	}
	
	/**
	 * {@link #getVfs_() Detailed description}
	 */
	@Override
	public synchronized boolean isVfOptional()
	{
		// vf may be empty as well.
		return true;
	}
	
	/**
	 * The rule based axis container this value list belongs to.
	 *
	 * Reference: ruleBasedAxisCont
	 */
	protected void setRuleBasedAxisCont_(IRuleBasedAxisCont ruleBasedAxisCont)
	{
		// The protected setter goes through the public setter, so it runs the checks and updates
		// the back-link.
		this.setRuleBasedAxisCont(ruleBasedAxisCont);
	}

	/**
	 * The rule based axis container this value list belongs to.
	 *
	 * Reference: ruleBasedAxisCont
	 */
	protected RuleBasedAxisCont getRuleBasedAxisCont_()
	{
		// Loads the link and casts it to the concrete RuleBasedAxisCont. A link of another
		// IRuleBasedAxisCont implementation would make this cast throw ClassCastException.
		this.dbLoadRuleBasedAxisCont(false);
		return (RuleBasedAxisCont)this.m_ruleBasedAxisCont;
	}

	/**
	 * Set m_ruleBasedAxisCont.
	 *
	 * {@linkplain #getRuleBasedAxisCont_() Detailed description}
	 */
	@SuppressWarnings({"unused", "deprecation"})
	@Override
	public void setRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont) throws TresosDBException
	{
		// The link is loaded before the comparison, so a link that is not yet loaded is not
		// mistaken for null. Setting the current value again does nothing.
		this.dbLoadRuleBasedAxisCont(false);
		
		if (this.m_ruleBasedAxisCont == ruleBasedAxisCont) {
			return;
		}
		
		// checkSet may throw before anything changes. Only when it passes does nonRecursiveSet
		// update both sides.
		this.checkSetRuleBasedAxisCont(ruleBasedAxisCont);
		
		this.nonRecursiveSetRuleBasedAxisCont(ruleBasedAxisCont);
	}
	
	/**
	 * Only internal use!
	 */
	@SuppressWarnings({"unused", "deprecation"})
	public void nonRecursiveSetRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont) throws TresosDBException
	{
		// Does the linking without checkSet. It repeats the load and the identity test because it
		// can also be called directly.
		this.dbLoadRuleBasedAxisCont(false);
		
		if (this.m_ruleBasedAxisCont == ruleBasedAxisCont) {
			return;
		}
		
		final IRuleBasedAxisCont old = this.m_ruleBasedAxisCont;
		
		// The old container first loses its swArraysize back-pointer, so it no longer names this
		// list.
		if (old instanceof RuleBasedAxisCont) {
			((RuleBasedAxisCont)old).nonRecursiveSetSwArraysize(null);
		}
		
		// Clearing the link deletes this value list from the database through dbUnset and then
		// detaches the database. The field is set to null first, so the nested dbDelete finds no
		// link left to unset here.
		if (ruleBasedAxisCont == null) {
			this.m_ruleBasedAxisCont = null;

			this.dbUnsetRuleBasedAxisCont(old);
			
			// When the nested dbDelete has already cleared m_tresosDB, the dbSetTresosDB override
			// returns at once.
			this.dbSetTresosDB(null);
		}
		
		// Assigned in both cases. After a null argument, this keeps the field null.
		this.m_ruleBasedAxisCont = ruleBasedAxisCont;
		
		if (this.m_ruleBasedAxisCont != null) {
			
			// A container holds one value list. If the new container already points at another
			// ValueList, that list is detached first, which deletes it from the database. This
			// must come before the next step, because detaching that list clears the container's
			// swArraysize. Example: when A takes container C from B, B is unlinked and deleted,
			// and then C's swArraysize becomes A.
			if (this.m_ruleBasedAxisCont.getSwArraysize() instanceof ValueList) {
				((ValueList)this.m_ruleBasedAxisCont.getSwArraysize()).nonRecursiveSetRuleBasedAxisCont(null);
			}
			
			if (this.m_ruleBasedAxisCont instanceof RuleBasedAxisCont) {
				((RuleBasedAxisCont)this.m_ruleBasedAxisCont).nonRecursiveSetSwArraysize(this);
			}
			
			// The value list follows its container into the container's database.
			this.dbSetTresosDB(this.m_ruleBasedAxisCont.dbGetTresosDB());
			
			this.dbSetRuleBasedAxisCont(this.m_ruleBasedAxisCont);
		}
	}
	
	private void checkSetRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont) throws TresosDBException
	{
		// Clearing a link is never refused.
		if (ruleBasedAxisCont == null) {
			return;
		}

		// A stored value list must already have a parent, that is, one of the five links set,
		// before a container can be set. A stored list with no link is treated as a root and
		// refused.
		if (this.dbGetTresosDB() != null) {
			if (this.modelHasParent() == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
		}
		
		// Cross-database links are refused, but only when both sides already have a database. An
		// unsaved side passes this check.
		if (this.dbGetTresosDB() != null) {
			if (ruleBasedAxisCont.dbGetTresosDB() != null) {
				if (this.dbGetTresosDB() != ruleBasedAxisCont.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}
	
	/**
	 * Set m_ruleBasedAxisCont to default value (nothing, i.e. null).
	 *
	 * {@linkplain #getRuleBasedAxisCont_() Detailed description}
	 */
	@SuppressWarnings("deprecation")
	protected void unsetAllRuleBasedAxisCont() throws TresosDBException
	{
		// Called from dbDelete. Passing null runs the full unlink path, including the nested
		// delete.
		this.setRuleBasedAxisCont(null);
	}
	
	/**
	 * Get m_ruleBasedAxisCont.
	 *
	 * @return
	 *		The method can return null. You should make sure the returned value is not null before accessing its members
	 *		or use {@link #getValidRuleBasedAxisCont() getValidRuleBasedAxisCont} if you are sure that
	 *		your model instance is valid (deducted from multiplicity).
	 * @see #getRuleBasedAxisCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation"})
	@Override
	public IRuleBasedAxisCont getRuleBasedAxisCont() throws TresosDBException
	{
		this.dbLoadRuleBasedAxisCont(false);
		// Returns the loaded link, which may be null.
		return this.m_ruleBasedAxisCont;
	}
	
	/**
	 * Return value is never null. If no value is set then an exception is thrown.
	 * In that case {@link #getRuleBasedAxisCont() getRuleBasedAxisCont} has to be used.
	 *
	 * @return 
	 *		Never returns null.
	 * @see #getRuleBasedAxisCont_() Detailed description
	 */
	@Override
	public IRuleBasedAxisCont getValidRuleBasedAxisCont() throws TresosDBException
	{
		// Throws through newInvalidQueryException when no container is linked, so callers of the
		// Valid getter never see null.
		if (this.isRuleBasedAxisContValid() == false) {
			throw newInvalidQueryException("RuleBasedAxisCont");
		}
		
		return this.getRuleBasedAxisCont();
	}
	
	/**
	 * Checks whether return value of {@link #getValidRuleBasedAxisCont() getValidRuleBasedAxisCont} will
	 * be valid.
	 *
	 * @see #getRuleBasedAxisCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation"})
	@Override
	public boolean isRuleBasedAxisContValid() throws TresosDBException
	{
		this.dbLoadRuleBasedAxisCont(false);
		// Valid means that, after loading, a container is linked.
		return this.m_ruleBasedAxisCont != null;
	}
	
	/**
	 * Returns whether there does not have to exist a value for the role 
	 * ruleBasedAxisCont.
	 *
	 * @see #getRuleBasedAxisCont_() Detailed description
	 */
	@Override
	public boolean isRuleBasedAxisContOptional()
	{
		// The link may be absent.
		return true;
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getRuleBasedAxisCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation", "static-access"})
	private void dbSetRuleBasedAxisCont(final IRuleBasedAxisCont ruleBasedAxisCont) throws TresosDBException
	{
		this.dbSetRuleBasedAxisCont(ruleBasedAxisCont, DB_SAVE_BOTH);
	}

	/**
	 * Do not call directly.
	 *
	 * @see #getRuleBasedAxisCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation", "static-access"})
	private void dbSetRuleBasedAxisCont(final IRuleBasedAxisCont ruleBasedAxisCont, int ref) throws TresosDBException
	{
		
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getRuleBasedAxisCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation"})
	private void dbUnsetRuleBasedAxisCont(final IRuleBasedAxisCont ruleBasedAxisCont)
	{
		// delete this value list from the database
		this.dbDelete();
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getRuleBasedAxisCont_() Detailed description
	 */
	@SuppressWarnings({"unused"})
	protected void dbLoadRuleBasedAxisCont(final boolean recurse) throws TresosDBException
	{
		// An unsaved list has no rows to look up, so the link in memory stays as it is.
		if (this.dbIsPersistent() == false) {
			// unsaved entity
			return;
		}
		
		final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			final int index = 0;
			
			// Index 0 names this link among ValueList's loaded flags in the cache. Once it is set,
			// a non-recursive call on any value list returns without a query.
			if (recurse == false && cache.isLoaded(this.dbGetType(), index)) {
				return;
			}
			
			// These container columns are handed to the container loader together with the query.
			final List<String> dbLoadAttributesRuleBasedAxisCont = Arrays.asList("category", "swAxisIndex");
			
			PreparedStatement query = accessor.getPreparedStatement("ValueList_dbLoadRuleBasedAxisCont");
			
			try {
				if (query == null) {
					// The join links CMN2_RuleBasedAxisCont to CMN2_ValueList through
					// ValueList_RuleBasedAxisCont_ID and covers every value list, not only this
					// one.
					query = accessor.createPreparedStatement("ValueList_dbLoadRuleBasedAxisCont", accessor.createSelectIdsFromJoin("CMN2_RuleBasedAxisCont", "ID", null, "CMN2_ValueList", "ID", "ValueList_RuleBasedAxisCont_ID", dbLoadAttributesRuleBasedAxisCont.toArray(new String[dbLoadAttributesRuleBasedAxisCont.size()])));
				}
				
				final List<Pair<Long, IRuleBasedAxisCont>> referencedIds = new ArrayList<>();

				// The container loader fills referencedIds with pairs. The first value is read
				// here as a ValueList id, and the second is the container instance.
				RuleBasedAxisCont.dbClassLoadRuleBasedAxisCont(this.m_tresosDB, query, dbLoadAttributesRuleBasedAxisCont, recurse, referencedIds);
				
				// unset all loaded 'ruleBasedAxisCont'
				this.m_ruleBasedAxisCont = null;
				
				// value lists not yet in the cache are loaded all at once, at most one time
				boolean isDbClassLoadValueList = false;
				
				// Only this instance was reset above, so if no pair names it, its link ends up
				// null.
				for (final Pair<Long, IRuleBasedAxisCont> referencedId : referencedIds) {
					
					// persist ID is given in first value.
					final long id = referencedId.getFirst();
					
					IValueList other = (IValueList)cache.getEntity(this.dbGetType(), id);
					
					// On the first cache miss, all value lists are loaded in one query, and the
					// flag keeps that to once per call. Example: for pairs with ids 7, 9 and 12,
					// where only 7 is cached, the load happens at 9 and 12 is then found directly.
					if (other == null && isDbClassLoadValueList == false) {
						ValueList.dbClassLoadValueList(this.m_tresosDB, false);
						isDbClassLoadValueList = true;
						
						other = (IValueList)cache.getEntity(this.dbGetType(), id);
					}
					
					// The field is written directly, bypassing the setter, its checks and its
					// back-link logic. Ids still not found after the bulk load are skipped.
					if (other instanceof ValueList) {
						((ValueList)other).m_ruleBasedAxisCont = referencedId.getLast();
					}
				}
				
				// mark as loaded
				cache.setLoaded(this.dbGetType(), index);
				
			} catch (TresosDBException e) {
				// A failed load is queued as FAILED_UPDATE. The loaded flag is not set, so the
				// next call tries again.
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getRuleBasedAxisCont_() Detailed description
	 */
	@SuppressWarnings({"deprecation", "unused"})
	protected void dbSaveRuleBasedAxisCont(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent() == false) {
			return;
		}
		
		// Only a persistent list with a linked container passes the link on to the two-argument
		// dbSet step.
		if (this.m_ruleBasedAxisCont != null) {
			this.dbSetRuleBasedAxisCont(this.m_ruleBasedAxisCont, ref);
		}
	}
	
	/**
	 * The rule based value container this value list belongs to.
	 *
	 * Reference: ruleBasedValueCont
	 */
	protected void setRuleBasedValueCont_(IRuleBasedValueCont ruleBasedValueCont)
	{
		this.setRuleBasedValueCont(ruleBasedValueCont);
	}

	/**
	 * The rule based value container this value list belongs to.
	 *
	 * Reference: ruleBasedValueCont
	 */
	protected RuleBasedValueCont getRuleBasedValueCont_()
	{
		this.dbLoadRuleBasedValueCont(false);
		// Casts to the concrete RuleBasedValueCont after loading. Another implementation of the
		// interface would make the cast throw.
		return (RuleBasedValueCont)this.m_ruleBasedValueCont;
	}

	/**
	 * Set m_ruleBasedValueCont.
	 *
	 * {@linkplain #getRuleBasedValueCont_() Detailed description}
	 */
	@SuppressWarnings({"unused", "deprecation"})
	@Override
	public void setRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont) throws TresosDBException
	{
		this.dbLoadRuleBasedValueCont(false);
		
		// Identity test after loading, as for the axis container link.
		if (this.m_ruleBasedValueCont == ruleBasedValueCont) {
			return;
		}
		
		this.checkSetRuleBasedValueCont(ruleBasedValueCont);
		
		this.nonRecursiveSetRuleBasedValueCont(ruleBasedValueCont);
	}
	
	/**
	 * Only internal use!
	 */
	@SuppressWarnings({"unused", "deprecation"})
	public void nonRecursiveSetRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont) throws TresosDBException
	{
		this.dbLoadRuleBasedValueCont(false);
		
		if (this.m_ruleBasedValueCont == ruleBasedValueCont) {
			return;
		}
		
		// Follows the same steps as the rule based axis container link. The old container's
		// swArraysize is cleared, a null argument deletes this list from the database, and a new
		// container is first freed from any other list and then pointed at this one.
		final IRuleBasedValueCont old = this.m_ruleBasedValueCont;
		
		if (old instanceof RuleBasedValueCont) {
			((RuleBasedValueCont)old).nonRecursiveSetSwArraysize(null);
		}
		
		if (ruleBasedValueCont == null) {
			this.m_ruleBasedValueCont = null;

			this.dbUnsetRuleBasedValueCont(old);
			
			this.dbSetTresosDB(null);
		}
		
		this.m_ruleBasedValueCont = ruleBasedValueCont;
		
		if (this.m_ruleBasedValueCont != null) {
			
			// A list previously held by the new container is detached and deleted before the
			// container is pointed at this list.
			if (this.m_ruleBasedValueCont.getSwArraysize() instanceof ValueList) {
				((ValueList)this.m_ruleBasedValueCont.getSwArraysize()).nonRecursiveSetRuleBasedValueCont(null);
			}
			
			if (this.m_ruleBasedValueCont instanceof RuleBasedValueCont) {
				((RuleBasedValueCont)this.m_ruleBasedValueCont).nonRecursiveSetSwArraysize(this);
			}
			
			this.dbSetTresosDB(this.m_ruleBasedValueCont.dbGetTresosDB());
			
			this.dbSetRuleBasedValueCont(this.m_ruleBasedValueCont);
		}
	}
	
	private void checkSetRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont) throws TresosDBException
	{
		if (ruleBasedValueCont == null) {
			return;
		}

		if (this.dbGetTresosDB() != null) {
			// A stored list with no parent link is refused as a root.
			if (this.modelHasParent() == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
		}
		
		if (this.dbGetTresosDB() != null) {
			if (ruleBasedValueCont.dbGetTresosDB() != null) {
				if (this.dbGetTresosDB() != ruleBasedValueCont.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}
	
	/**
	 * Set m_ruleBasedValueCont to default value (nothing, i.e. null).
	 *
	 * {@linkplain #getRuleBasedValueCont_() Detailed description}
	 */
	@SuppressWarnings("deprecation")
	protected void unsetAllRuleBasedValueCont() throws TresosDBException
	{
		// Called from dbDelete, which runs the unlink path for this link.
		this.setRuleBasedValueCont(null);
	}
	
	/**
	 * Get m_ruleBasedValueCont.
	 *
	 * @return
	 *		The method can return null. You should make sure the returned value is not null before accessing its members
	 *		or use {@link #getValidRuleBasedValueCont() getValidRuleBasedValueCont} if you are sure that
	 *		your model instance is valid (deducted from multiplicity).
	 * @see #getRuleBasedValueCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation"})
	@Override
	public IRuleBasedValueCont getRuleBasedValueCont() throws TresosDBException
	{
		this.dbLoadRuleBasedValueCont(false);
		return this.m_ruleBasedValueCont;
	}
	
	/**
	 * Return value is never null. If no value is set then an exception is thrown.
	 * In that case {@link #getRuleBasedValueCont() getRuleBasedValueCont} has to be used.
	 *
	 * @return 
	 *		Never returns null.
	 * @see #getRuleBasedValueCont_() Detailed description
	 */
	@Override
	public IRuleBasedValueCont getValidRuleBasedValueCont() throws TresosDBException
	{
		if (this.isRuleBasedValueContValid() == false) {
			// Throws when no rule based value container is linked.
			throw newInvalidQueryException("RuleBasedValueCont");
		}
		
		return this.getRuleBasedValueCont();
	}
	
	/**
	 * Checks whether return value of {@link #getValidRuleBasedValueCont() getValidRuleBasedValueCont} will
	 * be valid.
	 *
	 * @see #getRuleBasedValueCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation"})
	@Override
	public boolean isRuleBasedValueContValid() throws TresosDBException
	{
		this.dbLoadRuleBasedValueCont(false);
		return this.m_ruleBasedValueCont != null;
	}
	
	/**
	 * Returns whether there does not have to exist a value for the role 
	 * ruleBasedValueCont.
	 *
	 * @see #getRuleBasedValueCont_() Detailed description
	 */
	@Override
	public boolean isRuleBasedValueContOptional()
	{
		return true;
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getRuleBasedValueCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation", "static-access"})
	private void dbSetRuleBasedValueCont(final IRuleBasedValueCont ruleBasedValueCont) throws TresosDBException
	{
		this.dbSetRuleBasedValueCont(ruleBasedValueCont, DB_SAVE_BOTH);
	}

	/**
	 * Do not call directly.
	 *
	 * @see #getRuleBasedValueCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation", "static-access"})
	private void dbSetRuleBasedValueCont(final IRuleBasedValueCont ruleBasedValueCont, int ref) throws TresosDBException
	{
		
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getRuleBasedValueCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation"})
	private void dbUnsetRuleBasedValueCont(final IRuleBasedValueCont ruleBasedValueCont)
	{
		// delete this value list from the database
		this.dbDelete();
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getRuleBasedValueCont_() Detailed description
	 */
	@SuppressWarnings({"unused"})
	protected void dbLoadRuleBasedValueCont(final boolean recurse) throws TresosDBException
	{
		if (this.dbIsPersistent() == false) {
			// unsaved entity
			return;
		}
		
		final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			// Index 1 is this link's loaded flag for ValueList in the cache.
			final int index = 1;
			
			if (recurse == false && cache.isLoaded(this.dbGetType(), index)) {
				return;
			}
			
			// No container columns are requested, so the loader gets an empty attribute list.
			final List<String> dbLoadAttributesRuleBasedValueCont = Arrays.asList(new String[0]);
			
			PreparedStatement query = accessor.getPreparedStatement("ValueList_dbLoadRuleBasedValueCont");
			
			try {
				if (query == null) {
					// The join goes through ValueList_RuleBasedValueCont_ID and covers all value
					// lists.
					query = accessor.createPreparedStatement("ValueList_dbLoadRuleBasedValueCont", accessor.createSelectIdsFromJoin("CMN2_RuleBasedValueCont", "ID", null, "CMN2_ValueList", "ID", "ValueList_RuleBasedValueCont_ID", dbLoadAttributesRuleBasedValueCont.toArray(new String[dbLoadAttributesRuleBasedValueCont.size()])));
				}
				
				final List<Pair<Long, IRuleBasedValueCont>> referencedIds = new ArrayList<>();

				RuleBasedValueCont.dbClassLoadRuleBasedValueCont(this.m_tresosDB, query, dbLoadAttributesRuleBasedValueCont, recurse, referencedIds);
				
				// unset all loaded 'ruleBasedValueCont'
				this.m_ruleBasedValueCont = null;
				
				// value lists not yet in the cache are loaded all at once, at most one time
				boolean isDbClassLoadValueList = false;
				
				for (final Pair<Long, IRuleBasedValueCont> referencedId : referencedIds) {
					
					// persist ID is given in first value.
					final long id = referencedId.getFirst();
					
					IValueList other = (IValueList)cache.getEntity(this.dbGetType(), id);
					
					if (other == null && isDbClassLoadValueList == false) {
						// All value lists are loaded at most once per call, on the first id that
						// is not cached.
						ValueList.dbClassLoadValueList(this.m_tresosDB, false);
						isDbClassLoadValueList = true;
						
						other = (IValueList)cache.getEntity(this.dbGetType(), id);
					}
					
					if (other instanceof ValueList) {
						((ValueList)other).m_ruleBasedValueCont = referencedId.getLast();
					}
				}
				
				// mark as loaded
				cache.setLoaded(this.dbGetType(), index);
				
			} catch (TresosDBException e) {
				// On failure, the flag stays unset, so the load is tried again later.
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getRuleBasedValueCont_() Detailed description
	 */
	@SuppressWarnings({"deprecation", "unused"})
	protected void dbSaveRuleBasedValueCont(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent() == false) {
			return;
		}
		
		if (this.m_ruleBasedValueCont != null) {
			this.dbSetRuleBasedValueCont(this.m_ruleBasedValueCont, ref);
		}
	}
	
	/**
	 * The service argument this value list belongs to.
	 *
	 * Reference: swServiceArg
	 */
	protected void setSwServiceArg_(ISwServiceArg swServiceArg)
	{
		this.setSwServiceArg(swServiceArg);
	}

	/**
	 * The service argument this value list belongs to.
	 *
	 * Reference: swServiceArg
	 */
	protected SwServiceArg getSwServiceArg_()
	{
		this.dbLoadSwServiceArg(false);
		// Casts to SwServiceArg after loading. Another implementation of the interface would make
		// the cast throw.
		return (SwServiceArg)this.m_swServiceArg;
	}

	/**
	 * Set m_swServiceArg.
	 *
	 * {@linkplain #getSwServiceArg_() Detailed description}
	 */
	@SuppressWarnings({"unused", "deprecation"})
	@Override
	public void setSwServiceArg(ISwServiceArg swServiceArg) throws TresosDBException
	{
		this.dbLoadSwServiceArg(false);
		
		if (this.m_swServiceArg == swServiceArg) {
			return;
		}
		
		this.checkSetSwServiceArg(swServiceArg);
		
		this.nonRecursiveSetSwServiceArg(swServiceArg);
	}
	
	/**
	 * Only internal use!
	 */
	@SuppressWarnings({"unused", "deprecation"})
	public void nonRecursiveSetSwServiceArg(ISwServiceArg swServiceArg) throws TresosDBException
	{
		this.dbLoadSwServiceArg(false);
		
		if (this.m_swServiceArg == swServiceArg) {
			return;
		}
		
		// Same link protocol with the service argument. Its swArraysize back-pointer is cleared on
		// the old argument and set on the new one, after any list it held before has been detached
		// and deleted.
		final ISwServiceArg old = this.m_swServiceArg;
		
		if (old instanceof SwServiceArg) {
			((SwServiceArg)old).nonRecursiveSetSwArraysize(null);
		}
		
		if (swServiceArg == null) {
			this.m_swServiceArg = null;

			this.dbUnsetSwServiceArg(old);
			
			this.dbSetTresosDB(null);
		}
		
		this.m_swServiceArg = swServiceArg;
		
		if (this.m_swServiceArg != null) {
			
			// Detaching the previous list clears the argument's swArraysize, so that has to happen
			// before it is set to this list.
			if (this.m_swServiceArg.getSwArraysize() instanceof ValueList) {
				((ValueList)this.m_swServiceArg.getSwArraysize()).nonRecursiveSetSwServiceArg(null);
			}
			
			if (this.m_swServiceArg instanceof SwServiceArg) {
				((SwServiceArg)this.m_swServiceArg).nonRecursiveSetSwArraysize(this);
			}
			
			this.dbSetTresosDB(this.m_swServiceArg.dbGetTresosDB());
			
			this.dbSetSwServiceArg(this.m_swServiceArg);
		}
	}
	
	private void checkSetSwServiceArg(ISwServiceArg swServiceArg) throws TresosDBException
	{
		if (swServiceArg == null) {
			return;
		}

		// The same root and same-database rules apply as for the container links.
		if (this.dbGetTresosDB() != null) {
			if (this.modelHasParent() == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
		}
		
		if (this.dbGetTresosDB() != null) {
			if (swServiceArg.dbGetTresosDB() != null) {
				if (this.dbGetTresosDB() != swServiceArg.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}
	
	/**
	 * Set m_swServiceArg to default value (nothing, i.e. null).
	 *
	 * {@linkplain #getSwServiceArg_() Detailed description}
	 */
	@SuppressWarnings("deprecation")
	protected void unsetAllSwServiceArg() throws TresosDBException
	{
		this.setSwServiceArg(null);
	}
	
	/**
	 * Get m_swServiceArg.
	 *
	 * @return
	 *		The method can return null. You should make sure the returned value is not null before accessing its members
	 *		or use {@link #getValidSwServiceArg() getValidSwServiceArg} if you are sure that
	 *		your model instance is valid (deducted from multiplicity).
	 * @see #getSwServiceArg_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation"})
	@Override
	public ISwServiceArg getSwServiceArg() throws TresosDBException
	{
		this.dbLoadSwServiceArg(false);
		return this.m_swServiceArg;
	}
	
	/**
	 * Return value is never null. If no value is set then an exception is thrown.
	 * In that case {@link #getSwServiceArg() getSwServiceArg} has to be used.
	 *
	 * @return 
	 *		Never returns null.
	 * @see #getSwServiceArg_() Detailed description
	 */
	@Override
	public ISwServiceArg getValidSwServiceArg() throws TresosDBException
	{
		if (this.isSwServiceArgValid() == false) {
			// Throws when no service argument is linked.
			throw newInvalidQueryException("SwServiceArg");
		}
		
		return this.getSwServiceArg();
	}
	
	/**
	 * Checks whether return value of {@link #getValidSwServiceArg() getValidSwServiceArg} will
	 * be valid.
	 *
	 * @see #getSwServiceArg_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation"})
	@Override
	public boolean isSwServiceArgValid() throws TresosDBException
	{
		this.dbLoadSwServiceArg(false);
		return this.m_swServiceArg != null;
	}
	
	/**
	 * Returns whether there does not have to exist a value for the role 
	 * swServiceArg.
	 *
	 * @see #getSwServiceArg_() Detailed description
	 */
	@Override
	public boolean isSwServiceArgOptional()
	{
		return true;
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getSwServiceArg_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation", "static-access"})
	private void dbSetSwServiceArg(final ISwServiceArg swServiceArg) throws TresosDBException
	{
		this.dbSetSwServiceArg(swServiceArg, DB_SAVE_BOTH);
	}

	/**
	 * Do not call directly.
	 *
	 * @see #getSwServiceArg_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation", "static-access"})
	private void dbSetSwServiceArg(final ISwServiceArg swServiceArg, int ref) throws TresosDBException
	{
		
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getSwServiceArg_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation"})
	private void dbUnsetSwServiceArg(final ISwServiceArg swServiceArg)
	{
		// delete this value list from the database
		this.dbDelete();
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getSwServiceArg_() Detailed description
	 */
	@SuppressWarnings({"unused"})
	protected void dbLoadSwServiceArg(final boolean recurse) throws TresosDBException
	{
		if (this.dbIsPersistent() == false) {
			// unsaved entity
			return;
		}
		
		final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			// Index 2 is this link's loaded flag for ValueList in the cache.
			final int index = 2;
			
			if (recurse == false && cache.isLoaded(this.dbGetType(), index)) {
				return;
			}
			
			// Four service-argument columns are handed to the SwServiceArg loader with the query.
			final List<String> dbLoadAttributesSwServiceArg = Arrays.asList("category", "uuid", "shortName", "direction");
			
			PreparedStatement query = accessor.getPreparedStatement("ValueList_dbLoadSwServiceArg");
			
			try {
				if (query == null) {
					// The join goes through ValueList_SwServiceArg_ID and covers all value lists.
					query = accessor.createPreparedStatement("ValueList_dbLoadSwServiceArg", accessor.createSelectIdsFromJoin("CMN2_SwServiceArg", "ID", null, "CMN2_ValueList", "ID", "ValueList_SwServiceArg_ID", dbLoadAttributesSwServiceArg.toArray(new String[dbLoadAttributesSwServiceArg.size()])));
				}
				
				final List<Pair<Long, ISwServiceArg>> referencedIds = new ArrayList<>();

				SwServiceArg.dbClassLoadSwServiceArg(this.m_tresosDB, query, dbLoadAttributesSwServiceArg, recurse, referencedIds);
				
				// unset all loaded 'swServiceArg'
				this.m_swServiceArg = null;
				
				// value lists not yet in the cache are loaded all at once, at most one time
				boolean isDbClassLoadValueList = false;
				
				for (final Pair<Long, ISwServiceArg> referencedId : referencedIds) {
					
					// persist ID is given in first value.
					final long id = referencedId.getFirst();
					
					IValueList other = (IValueList)cache.getEntity(this.dbGetType(), id);
					
					if (other == null && isDbClassLoadValueList == false) {
						ValueList.dbClassLoadValueList(this.m_tresosDB, false);
						isDbClassLoadValueList = true;
						
						other = (IValueList)cache.getEntity(this.dbGetType(), id);
					}
					
					// Writes the link directly on each value list found by id; ids still not found
					// are skipped.
					if (other instanceof ValueList) {
						((ValueList)other).m_swServiceArg = referencedId.getLast();
					}
				}
				
				// mark as loaded
				cache.setLoaded(this.dbGetType(), index);
				
			} catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getSwServiceArg_() Detailed description
	 */
	@SuppressWarnings({"deprecation", "unused"})
	protected void dbSaveSwServiceArg(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent() == false) {
			return;
		}
		
		if (this.m_swServiceArg != null) {
			this.dbSetSwServiceArg(this.m_swServiceArg, ref);
		}
	}
	
	/**
	 * The axis container this value list belongs to.
	 *
	 * Reference: swAxisCont
	 */
	protected void setSwAxisCont_(ISwAxisCont swAxisCont)
	{
		this.setSwAxisCont(swAxisCont);
	}

	/**
	 * The axis container this value list belongs to.
	 *
	 * Reference: swAxisCont
	 */
	protected SwAxisCont getSwAxisCont_()
	{
		this.dbLoadSwAxisCont(false);
		// Casts to SwAxisCont after loading. Another implementation of the interface would make
		// the cast throw.
		return (SwAxisCont)this.m_swAxisCont;
	}

	/**
	 * Set m_swAxisCont.
	 *
	 * {@linkplain #getSwAxisCont_() Detailed description}
	 */
	@SuppressWarnings({"unused", "deprecation"})
	@Override
	public void setSwAxisCont(ISwAxisCont swAxisCont) throws TresosDBException
	{
		this.dbLoadSwAxisCont(false);
		
		if (this.m_swAxisCont == swAxisCont) {
			return;
		}
		
		this.checkSetSwAxisCont(swAxisCont);
		
		this.nonRecursiveSetSwAxisCont(swAxisCont);
	}
	
	/**
	 * Only internal use!
	 */
	@SuppressWarnings({"unused", "deprecation"})
	public void nonRecursiveSetSwAxisCont(ISwAxisCont swAxisCont) throws TresosDBException
	{
		this.dbLoadSwAxisCont(false);
		
		if (this.m_swAxisCont == swAxisCont) {
			return;
		}
		
		// Same link protocol with the axis container. Setting null deletes this list, and setting
		// a container detaches its previous list before pointing the container here.
		final ISwAxisCont old = this.m_swAxisCont;
		
		if (old instanceof SwAxisCont) {
			((SwAxisCont)old).nonRecursiveSetSwArraysize(null);
		}
		
		if (swAxisCont == null) {
			this.m_swAxisCont = null;

			this.dbUnsetSwAxisCont(old);
			
			this.dbSetTresosDB(null);
		}
		
		this.m_swAxisCont = swAxisCont;
		
		if (this.m_swAxisCont != null) {
			
			// The previous list must be detached first, because that step clears the container's
			// swArraysize.
			if (this.m_swAxisCont.getSwArraysize() instanceof ValueList) {
				((ValueList)this.m_swAxisCont.getSwArraysize()).nonRecursiveSetSwAxisCont(null);
			}
			
			if (this.m_swAxisCont instanceof SwAxisCont) {
				((SwAxisCont)this.m_swAxisCont).nonRecursiveSetSwArraysize(this);
			}
			
			this.dbSetTresosDB(this.m_swAxisCont.dbGetTresosDB());
			
			this.dbSetSwAxisCont(this.m_swAxisCont);
		}
	}
	
	private void checkSetSwAxisCont(ISwAxisCont swAxisCont) throws TresosDBException
	{
		if (swAxisCont == null) {
			return;
		}

		// The same root and same-database rules apply.
		if (this.dbGetTresosDB() != null) {
			if (this.modelHasParent() == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
		}
		
		if (this.dbGetTresosDB() != null) {
			if (swAxisCont.dbGetTresosDB() != null) {
				if (this.dbGetTresosDB() != swAxisCont.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}
	
	/**
	 * Set m_swAxisCont to default value (nothing, i.e. null).
	 *
	 * {@linkplain #getSwAxisCont_() Detailed description}
	 */
	@SuppressWarnings("deprecation")
	protected void unsetAllSwAxisCont() throws TresosDBException
	{
		this.setSwAxisCont(null);
	}
	
	/**
	 * Get m_swAxisCont.
	 *
	 * @return
	 *		The method can return null. You should make sure the returned value is not null before accessing its members
	 *		or use {@link #getValidSwAxisCont() getValidSwAxisCont} if you are sure that
	 *		your model instance is valid (deducted from multiplicity).
	 * @see #getSwAxisCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation"})
	@Override
	public ISwAxisCont getSwAxisCont() throws TresosDBException
	{
		this.dbLoadSwAxisCont(false);
		return this.m_swAxisCont;
	}
	
	/**
	 * Return value is never null. If no value is set then an exception is thrown.
	 * In that case {@link #getSwAxisCont() getSwAxisCont} has to be used.
	 *
	 * @return 
	 *		Never returns null.
	 * @see #getSwAxisCont_() Detailed description
	 */
	@Override
	public ISwAxisCont getValidSwAxisCont() throws TresosDBException
	{
		if (this.isSwAxisContValid() == false) {
			// Throws when no axis container is linked.
			throw newInvalidQueryException("SwAxisCont");
		}
		
		return this.getSwAxisCont();
	}
	
	/**
	 * Checks whether return value of {@link #getValidSwAxisCont() getValidSwAxisCont} will
	 * be valid.
	 *
	 * @see #getSwAxisCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation"})
	@Override
	public boolean isSwAxisContValid() throws TresosDBException
	{
		this.dbLoadSwAxisCont(false);
		return this.m_swAxisCont != null;
	}
	
	/**
	 * Returns whether there does not have to exist a value for the role 
	 * swAxisCont.
	 *
	 * @see #getSwAxisCont_() Detailed description
	 */
	@Override
	public boolean isSwAxisContOptional()
	{
		return true;
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getSwAxisCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation", "static-access"})
	private void dbSetSwAxisCont(final ISwAxisCont swAxisCont) throws TresosDBException
	{
		this.dbSetSwAxisCont(swAxisCont, DB_SAVE_BOTH);
	}

	/**
	 * Do not call directly.
	 *
	 * @see #getSwAxisCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation", "static-access"})
	private void dbSetSwAxisCont(final ISwAxisCont swAxisCont, int ref) throws TresosDBException
	{
		
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getSwAxisCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation"})
	private void dbUnsetSwAxisCont(final ISwAxisCont swAxisCont)
	{
		// delete this value list from the database
		this.dbDelete();
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getSwAxisCont_() Detailed description
	 */
	@SuppressWarnings({"unused"})
	protected void dbLoadSwAxisCont(final boolean recurse) throws TresosDBException
	{
		if (this.dbIsPersistent() == false) {
			// unsaved entity
			return;
		}
		
		final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			// Index 3 is this link's loaded flag for ValueList in the cache.
			final int index = 3;
			
			if (recurse == false && cache.isLoaded(this.dbGetType(), index)) {
				return;
			}
			
			// Three axis-container columns are handed to the SwAxisCont loader with the query.
			final List<String> dbLoadAttributesSwAxisCont = Arrays.asList("category", "swAxisIndex", "unitDisplayName");
			
			PreparedStatement query = accessor.getPreparedStatement("ValueList_dbLoadSwAxisCont");
			
			try {
				if (query == null) {
					// The join goes through ValueList_SwAxisCont_ID and covers all value lists.
					query = accessor.createPreparedStatement("ValueList_dbLoadSwAxisCont", accessor.createSelectIdsFromJoin("CMN2_SwAxisCont", "ID", null, "CMN2_ValueList", "ID", "ValueList_SwAxisCont_ID", dbLoadAttributesSwAxisCont.toArray(new String[dbLoadAttributesSwAxisCont.size()])));
				}
				
				final List<Pair<Long, ISwAxisCont>> referencedIds = new ArrayList<>();

				SwAxisCont.dbClassLoadSwAxisCont(this.m_tresosDB, query, dbLoadAttributesSwAxisCont, recurse, referencedIds);
				
				// unset all loaded 'swAxisCont'
				this.m_swAxisCont = null;
				
				// value lists not yet in the cache are loaded all at once, at most one time
				boolean isDbClassLoadValueList = false;
				
				for (final Pair<Long, ISwAxisCont> referencedId : referencedIds) {
					
					// persist ID is given in first value.
					final long id = referencedId.getFirst();
					
					IValueList other = (IValueList)cache.getEntity(this.dbGetType(), id);
					
					if (other == null && isDbClassLoadValueList == false) {
						ValueList.dbClassLoadValueList(this.m_tresosDB, false);
						isDbClassLoadValueList = true;
						
						other = (IValueList)cache.getEntity(this.dbGetType(), id);
					}
					
					if (other instanceof ValueList) {
						((ValueList)other).m_swAxisCont = referencedId.getLast();
					}
				}
				
				// mark as loaded
				cache.setLoaded(this.dbGetType(), index);
				
			} catch (TresosDBException e) {
				// On failure, the flag stays unset, so the load is tried again later.
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getSwAxisCont_() Detailed description
	 */
	@SuppressWarnings({"deprecation", "unused"})
	protected void dbSaveSwAxisCont(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent() == false) {
			return;
		}
		
		if (this.m_swAxisCont != null) {
			this.dbSetSwAxisCont(this.m_swAxisCont, ref);
		}
	}
	
	/**
	 * The value container this value list belongs to.
	 *
	 * Reference: swValueCont
	 */
	protected void setSwValueCont_(ISwValueCont swValueCont)
	{
		this.setSwValueCont(swValueCont);
	}

	/**
	 * The value container this value list belongs to.
	 *
	 * Reference: swValueCont
	 */
	protected SwValueCont getSwValueCont_()
	{
		this.dbLoadSwValueCont(false);
		// Casts to SwValueCont after loading. Another implementation of the interface would make
		// the cast throw.
		return (SwValueCont)this.m_swValueCont;
	}

	/**
	 * Set m_swValueCont.
	 *
	 * {@linkplain #getSwValueCont_() Detailed description}
	 */
	@SuppressWarnings({"unused", "deprecation"})
	@Override
	public void setSwValueCont(ISwValueCont swValueCont) throws TresosDBException
	{
		this.dbLoadSwValueCont(false);
		
		if (this.m_swValueCont == swValueCont) {
			return;
		}
		
		this.checkSetSwValueCont(swValueCont);
		
		this.nonRecursiveSetSwValueCont(swValueCont);
	}
	
	/**
	 * Only internal use!
	 */
	@SuppressWarnings({"unused", "deprecation"})
	public void nonRecursiveSetSwValueCont(ISwValueCont swValueCont) throws TresosDBException
	{
		this.dbLoadSwValueCont(false);
		
		if (this.m_swValueCont == swValueCont) {
			return;
		}
		
		// Same link protocol with the value container. Its swArraysize back-pointer is moved from
		// the old container to the new one, and clearing the link deletes this list from the
		// database.
		final ISwValueCont old = this.m_swValueCont;
		
		if (old instanceof SwValueCont) {
			((SwValueCont)old).nonRecursiveSetSwArraysize(null);
		}
		
		if (swValueCont == null) {
			this.m_swValueCont = null;

			this.dbUnsetSwValueCont(old);
			
			this.dbSetTresosDB(null);
		}
		
		this.m_swValueCont = swValueCont;
		
		if (this.m_swValueCont != null) {
			
			// A list that the new value container held before is detached and deleted before the
			// container is pointed at this list.
			if (this.m_swValueCont.getSwArraysize() instanceof ValueList) {
				((ValueList)this.m_swValueCont.getSwArraysize()).nonRecursiveSetSwValueCont(null);
			}
			
			if (this.m_swValueCont instanceof SwValueCont) {
				((SwValueCont)this.m_swValueCont).nonRecursiveSetSwArraysize(this);
			}
			
			this.dbSetTresosDB(this.m_swValueCont.dbGetTresosDB());
			
			this.dbSetSwValueCont(this.m_swValueCont);
		}
	}
	
	private void checkSetSwValueCont(ISwValueCont swValueCont) throws TresosDBException
	{
		if (swValueCont == null) {
			return;
		}

		// The same root and same-database rules apply.
		if (this.dbGetTresosDB() != null) {
			if (this.modelHasParent() == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
		}
		
		if (this.dbGetTresosDB() != null) {
			if (swValueCont.dbGetTresosDB() != null) {
				if (this.dbGetTresosDB() != swValueCont.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}
	
	/**
	 * Set m_swValueCont to default value (nothing, i.e. null).
	 *
	 * {@linkplain #getSwValueCont_() Detailed description}
	 */
	@SuppressWarnings("deprecation")
	protected void unsetAllSwValueCont() throws TresosDBException
	{
		this.setSwValueCont(null);
	}
	
	/**
	 * Get m_swValueCont.
	 *
	 * @return
	 *		The method can return null. You should make sure the returned value is not null before accessing its members
	 *		or use {@link #getValidSwValueCont() getValidSwValueCont} if you are sure that
	 *		your model instance is valid (deducted from multiplicity).
	 * @see #getSwValueCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation"})
	@Override
	public ISwValueCont getSwValueCont() throws TresosDBException
	{
		this.dbLoadSwValueCont(false);
		return this.m_swValueCont;
	}
	
	/**
	 * Return value is never null. If no value is set then an exception is thrown.
	 * In that case {@link #getSwValueCont() getSwValueCont} has to be used.
	 *
	 * @return 
	 *		Never returns null.
	 * @see #getSwValueCont_() Detailed description
	 */
	@Override
	public ISwValueCont getValidSwValueCont() throws TresosDBException
	{
		if (this.isSwValueContValid() == false) {
			// Throws when no value container is linked.
			throw newInvalidQueryException("SwValueCont");
		}
		
		return this.getSwValueCont();
	}
	
	/**
	 * Checks whether return value of {@link #getValidSwValueCont() getValidSwValueCont} will
	 * be valid.
	 *
	 * @see #getSwValueCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation"})
	@Override
	public boolean isSwValueContValid() throws TresosDBException
	{
		this.dbLoadSwValueCont(false);
		return this.m_swValueCont != null;
	}
	
	/**
	 * Returns whether there does not have to exist a value for the role 
	 * swValueCont.
	 *
	 * @see #getSwValueCont_() Detailed description
	 */
	@Override
	public boolean isSwValueContOptional()
	{
		return true;
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getSwValueCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation", "static-access"})
	private void dbSetSwValueCont(final ISwValueCont swValueCont) throws TresosDBException
	{
		this.dbSetSwValueCont(swValueCont, DB_SAVE_BOTH);
	}

	/**
	 * Do not call directly.
	 *
	 * @see #getSwValueCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation", "static-access"})
	private void dbSetSwValueCont(final ISwValueCont swValueCont, int ref) throws TresosDBException
	{
		
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getSwValueCont_() Detailed description
	 */
	@SuppressWarnings({"unused", "deprecation"})
	private void dbUnsetSwValueCont(final ISwValueCont swValueCont)
	{
		// delete this value list from the database
		this.dbDelete();
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getSwValueCont_() Detailed description
	 */
	@SuppressWarnings({"unused"})
	protected void dbLoadSwValueCont(final boolean recurse) throws TresosDBException
	{
		if (this.dbIsPersistent() == false) {
			// unsaved entity
			return;
		}
		
		final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			// Index 4 is this link's loaded flag for ValueList in the cache.
			final int index = 4;
			
			if (recurse == false && cache.isLoaded(this.dbGetType(), index)) {
				return;
			}
			
			// One value-container column is handed to the SwValueCont loader with the query.
			final List<String> dbLoadAttributesSwValueCont = Arrays.asList("unitDisplayName");
			
			PreparedStatement query = accessor.getPreparedStatement("ValueList_dbLoadSwValueCont");
			
			try {
				if (query == null) {
					// The join goes through ValueList_SwValueCont_ID and covers all value lists.
					query = accessor.createPreparedStatement("ValueList_dbLoadSwValueCont", accessor.createSelectIdsFromJoin("CMN2_SwValueCont", "ID", null, "CMN2_ValueList", "ID", "ValueList_SwValueCont_ID", dbLoadAttributesSwValueCont.toArray(new String[dbLoadAttributesSwValueCont.size()])));
				}
				
				final List<Pair<Long, ISwValueCont>> referencedIds = new ArrayList<>();

				SwValueCont.dbClassLoadSwValueCont(this.m_tresosDB, query, dbLoadAttributesSwValueCont, recurse, referencedIds);
				
				// unset all loaded 'swValueCont'
				this.m_swValueCont = null;
				
				// value lists not yet in the cache are loaded all at once, at most one time
				boolean isDbClassLoadValueList = false;
				
				for (final Pair<Long, ISwValueCont> referencedId : referencedIds) {
					
					// persist ID is given in first value.
					final long id = referencedId.getFirst();
					
					IValueList other = (IValueList)cache.getEntity(this.dbGetType(), id);
					
					if (other == null && isDbClassLoadValueList == false) {
						ValueList.dbClassLoadValueList(this.m_tresosDB, false);
						isDbClassLoadValueList = true;
						
						other = (IValueList)cache.getEntity(this.dbGetType(), id);
					}
					
					if (other instanceof ValueList) {
						((ValueList)other).m_swValueCont = referencedId.getLast();
					}
				}
				
				// mark as loaded
				cache.setLoaded(this.dbGetType(), index);
				
			} catch (TresosDBException e) {
				// On failure, the flag stays unset, so the load is tried again later.
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Do not call directly.
	 *
	 * @see #getSwValueCont_() Detailed description
	 */
	@SuppressWarnings({"deprecation", "unused"})
	protected void dbSaveSwValueCont(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent() == false) {
			return;
		}
		
		if (this.m_swValueCont != null) {
			this.dbSetSwValueCont(this.m_swValueCont, ref);
		}
	}
	

	//---------------------------------------------------------------------------------------------
	// M O D E L   M E T H O D S
	//---------------------------------------------------------------------------------------------
	
	/************************
	 * Handling Parent Types
	 *
	 * @return List of Class<? extends IEntity>
	 ************************/
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Returns a new fixed-size list over a raw Class array through Arrays.asList. Calling add
		// or remove on it throws UnsupportedOperationException.
		return Arrays.asList(new Class[]
			{
				IARPackage.class,
				IAUTOSAR.class,
				IAbstractProvidedPortPrototype.class,
				IAbstractRequiredPortPrototype.class,
				IApplicationArrayDataType.class,
				IApplicationCompositeElementDataPrototype.class,
				IApplicationRecordDataType.class,
				IApplicationRuleBasedValueSpecification.class,
				IApplicationValueSpecification.class,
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
				IRuleBasedAxisCont.class,
				IRuleBasedValueCont.class,
				IRunnableEntity.class,
				ISenderComSpec.class,
				ISenderReceiverInterface.class,
				ISwAxisCont.class,
				ISwComponentType.class,
				ISwDataDefProps.class,
				ISwPointerTargetProps.class,
				ISwServiceArg.class,
				ISwSystemconst.class,
				ISwValueCont.class,
				ISwcInternalBehavior.class,
				ISystemSignal.class,
				ITransformationISignalProps.class,
				IVariableDataPrototype.class,
			});
	}
	
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		
		// The parent is the first set link in this fixed order: rule based axis container, rule
		// based value container, service argument, axis container, value container. Each getter
		// may query the database first.
		parent = (IClassEntity)this.getRuleBasedAxisCont();
		
		if (parent != null)
			return parent;
		
		parent = (IClassEntity)this.getRuleBasedValueCont();
		
		if (parent != null)
			return parent;
		
		parent = (IClassEntity)this.getSwServiceArg();
		
		if (parent != null)
			return parent;
		
		parent = (IClassEntity)this.getSwAxisCont();
		
		if (parent != null)
			return parent;
		
		parent = (IClassEntity)this.getSwValueCont();
		
		if (parent != null)
			return parent;

		// With no link set, the list has no parent, and checkSet then treats a stored list as a
		// root.
		return null;
	}
	
	public boolean modelHasParent()
	{
		// Resolves every link as needed through modelGetParent, so this call may also query the
		// database.
		return this.modelGetParent() != null;
	}
	
	@SuppressWarnings("unused")
	@Override
	public IClassEntity newInstance()
	{
		// Creates a new instance through the default constructor, not bound to any database.
		return new ValueList();
		
	}
	
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// A value list carries no name, so null is returned for any entity passed.
		String result = null;
		
		return result;
	}

	public boolean modelAcceptsChilds()
	{
		// No child roles exist, which matches the empty child names and the child methods below
		// that reject every name.
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Returns a new empty list on each call, so a caller may fill it without affecting this
		// entity.
		List<IClassEntity> results = new LinkedList<>();
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		// Gives an empty, changeable list for any name without checking it.
		return new LinkedList<>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{		
		// The switch has only a default branch, so every name is rejected. TresosDBException is
		// thrown here without a throws clause, which the compiler accepts only for an unchecked
		// exception.
		switch (name) {

			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@SuppressWarnings("unused")
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		
		switch (name) {

			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		
		// Every child name is rejected, as in modelAddChild.
		switch (name) {

			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		
		switch (name) {

			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@SuppressWarnings("unused")
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		
		switch (name) {

			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@SuppressWarnings("unused")
	public Class<?> modelGetChildType(String name)
	{
		
		// No child type exists, so every name throws CODE_INVALID_TYPE.
		switch (name) {

			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		// No references exist, so the name list is empty and cannot be changed.
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		// Returns a new empty list of references on each call.
		List<IClassEntity> results = new LinkedList<>();
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Any name is rejected as not being an association reference.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		
		switch (name) {

			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		
		switch (name) {

			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@SuppressWarnings("unused")
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		
		switch (name) {

			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@SuppressWarnings("unused")
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		
		// Every association name is rejected, because the switch has only its default branch.
		switch (name) {
	
	
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@SuppressWarnings("unused")
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		
		switch (name) {
	
	
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		
		switch (name) {
	
	
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// Built on the first call to modelGetAttributeNames and then shared by all instances.
	private static List<String> s_modelAttributeNames = null;
	
	@SuppressWarnings("unused")
	public Class<?> modelGetReferenceType(String name)
	{
		
		switch (name) {
	
	
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		
		// Builds the two attribute names once, wraps them as unmodifiable, and returns that same
		// list to every later caller.
		if (s_modelAttributeNames == null)
    	{
    		final List<String> modelAttributeNames =
    			Arrays.asList( 
    				"v",
    				"vf"
				);	   
    	
    		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    	}
    	
    	return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Collects the values into a new list, so the caller gets a copy rather than the live m_vs
		// or m_vfs.
		List<Object> results = new LinkedList<>();
		
		switch (name) {
	
			case ("v"):
				// getVs_ loads on demand, so reading an attribute of a stored list may query the
				// database.
				results.addAll(this.getVs_());
				break;
			
			case ("vf"):
				results.addAll(this.getVfs_());
				break;
	
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
			
		return results;
	}


	public List<Object> modelGetAttributes()
	{
		// v values come first, then vf values, with nothing to mark where one ends. Example: v [1,
		// 2] and vf [3] give [1, 2, 3].
		List<Object> results = new LinkedList<>();
		
		
		results.addAll(this.getVs_());
				
		results.addAll(this.getVfs_());
		

		return results;
	}


	@Override
	public void modelAddAttribute(String name, Object value)
	{
		
		switch (name) {
	
			case ("v"):
				// The cast throws ClassCastException for a value that is not Numerical. A null
				// value reaches addV, where assertNotNull rejects it. A successful add then saves,
				// as addV does.
				this.addV((Numerical)value);
				break;
			
			case ("vf"):
				this.addVf((Numerical)value);
				break;
	
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		
		switch (name) {
	
			case ("v"):
				// Removes one equal element and saves only if a match was found.
				this.removeV((Numerical)value);
				break;
			
			case ("vf"):
				this.removeVf((Numerical)value);
				break;
	
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		
		switch (name) {
	
			// Both attributes are multi-valued.
			case ("v"):
				return false;
			
			case ("vf"):
				return false;
	
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@SuppressWarnings("unused")
	public Class<?> modelGetAttributeType(String name)
	{
		
		switch (name) {
	
			case ("v"):
				// Both attributes hold Numerical values, the type that modelAddAttribute casts to.
				return Numerical.class;
			
			case ("vf"):
				return Numerical.class;
	
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	
	@SuppressWarnings("unused")
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check a value list. A null verifier adds MISSING_VERIFIER,
		// and any other verifier adds INCOMPATIBLE_VERIFIER. Both are added only when a status
		// object is given, and both name this class by its full name.
		if (verifier instanceof AbstractVerifier)
			((AbstractVerifier)verifier).verifyValueList(this, status);
		else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.ValueList"));
		}
		else if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.ValueList"));
	}
	
	
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type together with the literal entity
		// name ValueList.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
			this.dbGetFactory().getModelType(),
			"ValueList"
		);
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Looks up a single definition using the same key pair plus the attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(
			this.dbGetFactory().getModelType(),
			"ValueList",
			attributeName
		);
	}
}
