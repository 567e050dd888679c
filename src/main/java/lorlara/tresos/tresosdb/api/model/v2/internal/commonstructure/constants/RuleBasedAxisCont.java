/*
 * Maps one rule-based axis container to a row of the CMN2_RuleBasedAxisCont table. The row holds
 * two optional scalar attributes, a reference to a unit, two contained children (a value list and
 * a rule-based value specification) and a link to an owning application rule-based value
 * specification. Static dbClassLoad methods turn query rows into cached instances, and dbLoad
 * fills the scalar fields. Each association is loaded lazily by a dbLoadX method that loads it for
 * every instance of the class in one query and then sets a per-slot loaded flag in the shared
 * PersistentEntityCache. Setters write through to the database at once: dbSave inserts on the
 * first save and updates afterwards. Prepared statements are cached by name in the shared
 * DatabaseAccessor, and all use of them is synchronized on that accessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.CalprmAxisCategoryEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.ValueList;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.Unit;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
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
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * An m_dbId below zero marks an object without a database row. dbSave uses this to choose between
 * INSERT and UPDATE, and dbDelete resets the id to -1 when it removes the row.
 */
public class RuleBasedAxisCont extends AbstractARObject implements IPersistentEntity, IRuleBasedAxisCont, IConstants, IModelElementNames {
	/**
	 * Null means the category is unset: isCategoryValid reports false, and dbSave writes SQL NULL
	 * into the column.
	 */
	protected CalprmAxisCategoryEnum m_category;
	/**
	 * Null means unset. The value is stored unchanged as VARCHAR text, and null is written as SQL
	 * NULL.
	 */
	protected String m_swAxisIndex;

	/**
	 * Creates a transient object with no database and no id. newInstance uses this form.
	 */
	public RuleBasedAxisCont() {
	}

	/**
	 * Returns the public interface, while dbGetType returns the implementation class. The
	 * implementation class is the key used for entity-cache lookups and for the per-slot loaded
	 * flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IRuleBasedAxisCont.class;
	}

	/**
	 * Used as the key in every cache.getEntity, isLoaded and setLoaded call in this class, so
	 * subclasses returning another class would get separate cache entries and loaded flags.
	 */
	@Override
	public Class<?> dbGetType() {
		return RuleBasedAxisCont.class;
	}

	/**
	 * Binds to the database and id, then runs its own single-row query through dbLoad(). dbLoad
	 * throws when the id is negative or the database is null.
	 */
	@Deprecated
	public RuleBasedAxisCont(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Reads the attributes from the row the ResultSet is already positioned on, without issuing a
	 * query. The list gives the order of the attribute columns after the ID column, and the result
	 * set is neither advanced nor closed here.
	 */
	@Deprecated
	public RuleBasedAxisCont(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	/**
	 * The early return when the database is unchanged also ends the recursion between parents and
	 * children.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) return;

		super.dbSetTresosDB(tresosDB);

		// Only the two contained children follow this object into the new database. The unit
		// reference and the parent link are not propagated.
		if (m_swArraysize != null) ((AbstractARObject) m_swArraysize).dbSetTresosDB(tresosDB);
		if (m_ruleBasedValues != null) ((AbstractARObject) m_ruleBasedValues).dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. The select-ids statement is built once and cached under its
	 * name. Because no attribute list is passed, each new instance runs its own dbLoad query for
	 * its scalar attributes.
	 */
	public static LinkedHashSet<IRuleBasedAxisCont> dbClassLoadRuleBasedAxisCont(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A null lookup means no statement is cached under this name yet; the statement created
		// below is stored under the same name for later calls.
		PreparedStatement selectIds = accessor.getPreparedStatement("RuleBasedAxisCont_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
				"RuleBasedAxisCont_selectIds",
				accessor.createSelectIds("CMN2_RuleBasedAxisCont", "ID", null, null));
		}

		return dbClassLoadRuleBasedAxisCont(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single row by id and returns the first object found, or null when no row matches or
	 * the id could not be bound. In that case the SQL error is queued on the database, not thrown.
	 */
	public static IRuleBasedAxisCont dbClassLoadRuleBasedAxisCont(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// This statement is created on every call rather than looked up first, so repeated
		// single-id loads each build the select again.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"RuleBasedAxisCont_selectClassById",
			accessor.createSelectRowById("CMN2_RuleBasedAxisCont", "ID", null, null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		// The set has at most one element here because the query selects by primary key.
		LinkedHashSet<IRuleBasedAxisCont> loadedClasses = dbClassLoadRuleBasedAxisCont(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload for callers that do not need the id of the referring entity for each
	 * row.
	 */
	public static LinkedHashSet<IRuleBasedAxisCont> dbClassLoadRuleBasedAxisCont(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadRuleBasedAxisCont(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader shared by all entry points. Rows are read while the accessor lock is held, so
	 * the shared prepared statement and its result set are not reused by another thread
	 * mid-iteration. The LinkedHashSet keeps row order and collapses duplicates when several rows
	 * resolve to the same cached instance. Errors are queued on the database rather than thrown,
	 * and whatever was collected so far is returned.
	 */
	public static LinkedHashSet<IRuleBasedAxisCont> dbClassLoadRuleBasedAxisCont(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRuleBasedAxisCont>> referingIds) {
		// synchronize loading operation (statement and objects must not be modified!)
		LinkedHashSet<IRuleBasedAxisCont> classes = new LinkedHashSet<IRuleBasedAxisCont>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Other threads using the same accessor wait here until all rows have been turned into
			// objects.
			synchronized (accessor) {
				// load IDs
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result is treated as an empty result: the caller gets an empty set.
				if (result == null) return classes;

				// create objects
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				// Each row yields one object, either taken from the entity cache or newly
				// constructed.
				while (result.next()) {
					IRuleBasedAxisCont o = dbClassLoadCreateClassRuleBasedAxisCont(tresosDB, result, attributes);
					// Null means the row could not be read; the SQL error has already been queued.
					if (o == null) continue;

					classes.add(o);
					// When referingIds is given, the last column holds the id of the object that
					// refers to this row. For example, with columns ID, attr1, attr2 and owner,
					// columns is 4 and getLong(4) gives the owner id. The dbLoadX methods use
					// these pairs to attach loaded objects to their owners.
					if (referingIds != null) referingIds.add(new Pair<Long, IRuleBasedAxisCont>(Long.valueOf(result.getLong(columns)), o));
				}
				// Closed inside the lock so the statement is free again before another thread
				// reuses it.
				result.close();
			}

			// load referenced objects
			if (recurse) {
				// Referenced objects are loaded after the lock is released. Each dbLoadReferenced
				// call takes the accessor lock again through the dbLoadX methods.
				for (IRuleBasedAxisCont o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 is always the row id. A cached instance is returned as it is, without refreshing
	 * its attributes from this row, which keeps one Java object per row. Only a cache miss
	 * constructs a new object.
	 */
	private static IRuleBasedAxisCont dbClassLoadCreateClassRuleBasedAxisCont(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// try to retrieve object from entity cache
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache is keyed by implementation class and id. For example, a second load of id
			// 42 returns the same instance the first load registered.
			IRuleBasedAxisCont o = (IRuleBasedAxisCont) accessor.getPersistentEntityCache().getEntity(RuleBasedAxisCont.class, id);

			if (o != null) return o;

			// create new object
			if (attributes == null) {
				// No attribute list means the row carries no attribute columns, so the constructor
				// queries them itself.
				o = new RuleBasedAxisCont(tresosDB, id);
			} else {
				o = new RuleBasedAxisCont(tresosDB, id, result, attributes);
			}
			// Registered right after construction, so later loads in the same session find this
			// instance instead of building another.
			accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Passing nulls forces dbLoad to run its own single-row select for this id.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Refreshes category and swAxisIndex from the database. It returns false when the row is
	 * missing or a query fails, and throws only when id or database are unset.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// These two checks come before any database access, so an object that was never saved
		// cannot be loaded.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A missing result set or attribute list makes the method build its own select of
			// exactly the two attribute columns, replacing the attribute list to match it.
			if (result == null || attributes == null) {
				// create single attribute select statement
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("RuleBasedAxisCont_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "swAxisIndex" };

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
							"RuleBasedAxisCont_selectClassSingleAttributes",
							accessor.createSelectRowById("CMN2_RuleBasedAxisCont", "ID", null, attrs));
					}
					// Replacing the list keeps the column arithmetic below consistent with the
					// statement just built.
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);

					// execute query
					result = accessor.executeQuery(stmnt);
					// No row for this id gives false, leaving the fields unchanged.
					if (result == null || !result.next()) return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While m_dbLoop is true, the setters' dbSave calls return at once, so loading
				// values does not write them straight back. The finally block clears the flag even
				// when reading fails.
				m_dbLoop = true;
				int idx;
				// JDBC columns are 1-based and column 1 holds the ID, so the list position is
				// shifted by 2. With attributes [category, swAxisIndex], category is read from
				// column 0 + 2 = 2 and swAxisIndex from 1 + 2 = 3.
				idx = attributes.indexOf("category") + 2;
				// The stored text is turned back into the enum by constant name with valueOf. Text
				// that names no constant makes valueOf throw IllegalArgumentException, which the
				// SQLException handler below does not catch.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) setCategory(CalprmAxisCategoryEnum.valueOf(result.getString(idx))); else setCategoryInvalid();
				// Same shift as for category: position 1 in the list is column 3.
				idx = attributes.indexOf("swAxisIndex") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) setSwAxisIndex(result.getString(idx)); else setSwAxisIndexInvalid();

				// close the result set only if it was opened here
				if (ownQuery) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Inherited custom-attribute state is cleared only after a successful load; the early
			// returns above leave it untouched.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Runs all four lazy association loaders. Each returns immediately when the class-wide flag
	 * for its slot is already set, so repeated calls cost only the flag checks.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadUnit(false);
		dbLoadSwArraysize(false);
		dbLoadRuleBasedValues(false);
		dbLoadApplicationRuleBasedValueSpecification(false);
	}

	/**
	 * Saves only an object that already has a database and an id, so setter calls on a transient
	 * object never insert a row. Passing a null database also bypasses the already-saved early
	 * return in the three-argument form, so this form always reaches the UPDATE path.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Used when first attaching the object. DB_SAVE_BOTH inserts the row and then writes the
	 * associations.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Checks run in this order: a load in progress, a conflicting database, an empty refs mask,
	 * and an already-saved object. refs is a bitmask: a value with no bit in DB_SAVE_BOTH is
	 * rejected. When a database is given and the object already has an id, only a call with refs
	 * exactly DB_SAVE_ASSOCIATIONS goes on, so a second dbSave(db) is a no-op.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// prevents saving while attributes are being loaded
		if (m_dbLoop) {
			// Reached when a setter runs during dbLoad, which sets m_dbLoop.
			return;
		}

		// check saved to another TresosDB
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs parameter must be valid
		if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// check already saved
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

		// set TresosDB
		if (tresosDB == null) {
			// A null argument means: reuse the current database. Otherwise the given one is
			// adopted, which the conflict check above allows only when the object has no id yet or
			// already belongs to it.
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// check parent is attached to database
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, if any, must already belong to the target database. An object without a
		// parent skips this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		// begin transaction
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened, committed and rolled back here only when no outer transaction
		// exists. Any early return inside the try skips the commit, so the finally block rolls
		// back a transaction begun here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();

			// The associations-only pass requires an existing row. It rewrites the unit link, the
			// two child links and the parent link.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveUnit(DB_SAVE_ASSOCIATIONS);
				dbSaveSwArraysize(DB_SAVE_ASSOCIATIONS);
				dbSaveRuleBasedValues(DB_SAVE_ASSOCIATIONS);
				dbSaveApplicationRuleBasedValueSpecification(DB_SAVE_ASSOCIATIONS);
			} else {
				// Insert path: the row is written first so that m_dbId exists before anything else
				// refers to it.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RuleBasedAxisCont_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
								"RuleBasedAxisCont_insertSingleAttributes",
								accessor.createInsertRow("CMN2_RuleBasedAxisCont", null, new String[] { "category", "swAxisIndex" }));
						}
						// An unset attribute is written as SQL NULL; the enum is stored as its
						// toString text, which dbLoad reads back with valueOf.
						if (isCategoryValid())
							insertSingleAttributes.setString(1, this.getCategory().toString());
						else
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						if (isSwAxisIndexValid())
							insertSingleAttributes.setString(2, this.getSwAxisIndex());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						// Anything other than exactly one inserted row counts as failure: the
						// error is queued and the transaction rolled back.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated key becomes this object's id and makes it persistent for
						// all later calls.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes and the cache entry come after the id is known, because
					// the cache is keyed by id.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// Contained children are saved and linked even without the associations bit,
					// since each child row carries this row's id as its foreign key. The unit
					// reference and the parent link are written only when the associations bit is
					// set.
					dbSaveSwArraysize(DB_SAVE_ENTITY);
					dbSaveRuleBasedValues(DB_SAVE_ENTITY);
					// With DB_SAVE_BOTH both bits are set, so this block runs right after the
					// children were saved as entities, and they are passed again with the
					// associations flag.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveUnit(DB_SAVE_ASSOCIATIONS);
						dbSaveSwArraysize(DB_SAVE_ASSOCIATIONS);
						dbSaveRuleBasedValues(DB_SAVE_ASSOCIATIONS);
						dbSaveApplicationRuleBasedValueSpecification(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update path for an existing row: both scalar columns are rewritten on each
					// call.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RuleBasedAxisCont_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
								"RuleBasedAxisCont_updateSingleAttributes",
								accessor.createUpdateRow("CMN2_RuleBasedAxisCont", "ID", null, new String[] { "category", "swAxisIndex" }));
						}
						if (isCategoryValid())
							updateSingleAttributes.setString(1, this.getCategory().toString());
						else
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						if (isSwAxisIndexValid())
							updateSingleAttributes.setString(2, this.getSwAxisIndex());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						// Parameters 1 and 2 are the two columns and parameter 3 is the WHERE id.
						updateSingleAttributes.setLong(3, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_RuleBasedAxisCont"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// commit transaction
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction started by this call that is still open after a
			// failure or early return.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	/**
	 * Deletion order matters. Children are detached first, then the unit column is cleared.
	 * Clearing the parent then deletes the row through
	 * dbUnsetApplicationRuleBasedValueSpecification, which calls dbDelete again.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) return;

		// remove children
		unsetAllSwArraysize();
		// setRuleBasedValues(null) returns without effect when no child is set, so detaching is a
		// no-op for empty slots.
		unsetAllRuleBasedValues();

		// remove reference associations
		unsetAllUnit();
		// When a parent is set, this call reaches
		// nonRecursiveSetApplicationRuleBasedValueSpecification(null), which calls dbDelete on
		// this object again. That inner call finds every slot empty, removes the row and the cache
		// entry, and leaves the id at -1.
		unsetAllApplicationRuleBasedValueSpecification();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// remove custom attributes
		dbDeleteCustomAttributes();

		// remove object from database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Same nested-transaction rule as in dbSave: begin and commit only when no outer
		// transaction exists.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RuleBasedAxisCont_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"RuleBasedAxisCont_removeSingleAttributes",
						accessor.deleteRowById("CMN2_RuleBasedAxisCont", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked; a missing row is not reported.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			// commit transaction
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}

		// remove object from entity cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// clear pointer to database
		m_tresosDB = null;
		// The null database and the id of -1 make the object transient again, so later setters no
		// longer write to the database.
		m_dbId = -1;
	}

	/**
	 * Every instance returns the same factory singleton, which also supplies the model type used
	 * for custom attribute lookups.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Plain reference to a unit owned elsewhere. Its foreign key is stored in this table's
	 * RuleBasedAxisCont_Unit_ID column.
	 */
	private IUnit m_unit = null;
	/**
	 * Contained child. The link is stored on the child's row, in
	 * CMN2_ValueList.ValueList_RuleBasedAxisCont_ID.
	 */
	private IValueList m_swArraysize = null;
	/**
	 * Contained child. The link is stored on the child's row, in
	 * CMN2_RuleBasedValueSpecification.RuleBasedValueSpecification_RuleBasedAxisCont_ID.
	 */
	private IRuleBasedValueSpecification m_ruleBasedValues = null;
	/**
	 * The owning parent object. modelGetParent returns it, and clearing it deletes this object's
	 * row.
	 */
	private IApplicationRuleBasedValueSpecification m_applicationRuleBasedValueSpecification = null;

	/**
	 * Synchronized on this object. Each call rewrites the row through dbSave(), which does nothing
	 * for a transient object. Passing null has the same effect as setCategoryInvalid.
	 */
	@Override
	public synchronized void setCategory(CalprmAxisCategoryEnum category) throws TresosDBException {
		m_category = category;
		dbSave();
	}

	@Override
	public synchronized CalprmAxisCategoryEnum getCategory() {
		return m_category;
	}

	/**
	 * Throws rather than returning null when the category is unset, so callers need not test for
	 * null.
	 */
	@Override
	public synchronized CalprmAxisCategoryEnum getValidCategory() throws TresosDBException {
		if (!isCategoryValid()) throw newInvalidQueryException("Category");
		return getCategory();
	}

	@Override
	public synchronized boolean isCategoryValid() {
		return (m_category != null);
	}

	/**
	 * Optional means a null value is allowed, so the load, save and model-attribute methods all
	 * handle the unset case.
	 */
	@Override
	public synchronized boolean isCategoryOptional() {
		return true;
	}

	/**
	 * Clears the value and writes NULL to the column when the object is persistent.
	 */
	@Override
	public synchronized void setCategoryInvalid() throws TresosDBException {
		m_category = null;
		dbSave();
	}

	/**
	 * Like setCategory: the assignment is written straight back, and passing null leaves the
	 * attribute unset.
	 */
	@Override
	public synchronized void setSwAxisIndex(String swAxisIndex) throws TresosDBException {
		m_swAxisIndex = swAxisIndex;
		dbSave();
	}

	@Override
	public synchronized String getSwAxisIndex() {
		return m_swAxisIndex;
	}

	/**
	 * Throws when the index is null and returns the string otherwise.
	 */
	@Override
	public synchronized String getValidSwAxisIndex() throws TresosDBException {
		if (!isSwAxisIndexValid()) throw newInvalidQueryException("SwAxisIndex");
		return getSwAxisIndex();
	}

	@Override
	public synchronized boolean isSwAxisIndexValid() {
		return (m_swAxisIndex != null);
	}

	@Override
	public synchronized boolean isSwAxisIndexOptional() {
		return true;
	}

	/**
	 * Clears the value and stores NULL in the swAxisIndex column.
	 */
	@Override
	public synchronized void setSwAxisIndexInvalid() throws TresosDBException {
		m_swAxisIndex = null;
		dbSave();
	}

	// unit association implementation
	protected void setUnit_(IUnit unit) {
		// Protected entry point that delegates to the public setter, with the same lazy load and
		// cross-database check.
		setUnit(unit);
	}

	/**
	 * The cast requires the stored unit to be the Unit implementation class; any other IUnit
	 * implementation makes it throw ClassCastException.
	 */
	protected Unit getUnit_() {
		dbLoadUnit(false);
		checkUnit();
		return (Unit) m_unit;
	}

	/**
	 * Loads the stored link first so the identity check compares against the database state.
	 * Setting the same unit again returns without writing. The old foreign key is cleared before
	 * the new one is written.
	 */
	@Override
	public void setUnit(IUnit unit) throws TresosDBException {
		dbLoadUnit(false);
		// Identity comparison: equal units that are distinct objects still count as a change.
		if (m_unit == unit) return;

		// Runs before anything is changed, so a rejected unit leaves the old link in place.
		checkSetUnit(unit);

		// Clearing first resets m_dbIsSetUnit, so the dbSetUnit call below does not skip its
		// update.
		if (m_unit != null) dbUnsetUnit(m_unit);
		m_unit = unit;
		if (m_unit != null) dbSetUnit(m_unit);
	}

	/**
	 * Null is always allowed. Otherwise a unit is rejected only when both sides are attached to
	 * different databases, so a transient object or transient unit passes.
	 */
	private void checkSetUnit(IUnit unit) throws TresosDBException {
		if (unit == null) return;

		// check for attached to TresosDB
		if (this.dbGetTresosDB() != null && unit.dbGetTresosDB() != null && this.dbGetTresosDB() != unit.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Used by dbDelete to clear this table's foreign-key column before the row is removed.
	 */
	protected void unsetAllUnit() throws TresosDBException {
		setUnit((IUnit) null);
	}

	/**
	 * checkUnit may clear the link as a side effect, so this getter can write to the database.
	 */
	@Override
	public IUnit getUnit() throws TresosDBException {
		dbLoadUnit(false);
		checkUnit();
		return m_unit;
	}

	@Override
	public IUnit getValidUnit() throws TresosDBException {
		if (!isUnitValid()) throw newInvalidQueryException("Unit");
		return getUnit();
	}

	@Override
	public boolean isUnitValid() throws TresosDBException {
		dbLoadUnit(false);
		checkUnit();
		return m_unit != null;
	}

	@Override
	public boolean isUnitOptional() {
		return true;
	}

	/**
	 * When this object is persistent but its unit no longer is, the link is cleared through
	 * setUnit, which nulls the column.
	 */
	private void checkUnit() throws TresosDBException {
		if (this.dbIsPersistent() && m_unit != null && !m_unit.dbIsPersistent()) {
			setUnit((IUnit) null);
		}
	}

	private void dbSetUnit(IUnit unit) throws TresosDBException {
		dbSetUnit(unit, DB_SAVE_BOTH);
	}

	/**
	 * True while the foreign-key column holds the current unit's id. dbSetUnit skips its update
	 * when it is set, and dbUnsetUnit resets it.
	 */
	private boolean m_dbIsSetUnit = false;

	/**
	 * Unlike the child links, a reference cannot point to an unsaved target: a transient unit
	 * makes this throw, and the unit is not saved from here.
	 */
	private void dbSetUnit(IUnit unit, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			// synchronize access to PreparedStatements and prevent competitive save operations on aggregation
			synchronized (accessor) {
				// The exception message names this class, the reference name, this object's
				// nearest identifiable path and the expected type.
				if (unit.dbIsPersistent() == false) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
					"RuleBasedAxisCont",
					"unit",
					this.getNearestIdentifiableAsPath(),
					"IUnit"));

				// Skips the update when the column already holds this unit's id, for example after
				// dbLoadUnit set the flag.
				if (m_dbIsSetUnit) return;
				long otherId = unit.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("RuleBasedAxisCont_dbSetUnit");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RuleBasedAxisCont_dbSetUnit", accessor.createUpdateRow("CMN2_RuleBasedAxisCont", "ID", null, new String[] { "RuleBasedAxisCont_Unit_ID" }));
					}

					// UPDATE ... SET RuleBasedAxisCont_Unit_ID = unit id WHERE ID = this id; the
					// flag is set only after the update succeeds.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					this.dbExecuteUpdate(query);
					m_dbIsSetUnit = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes to the database only when persistent and linked. Failures are queued, not thrown. The
	 * flag is cleared in every case, including for transient objects.
	 */
	private void dbUnsetUnit(IUnit unit) {
		if (this.dbIsPersistent() && m_dbIsSetUnit) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			// synchronize access to PreparedStatements and prevent competitive save operations on aggregation
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("RuleBasedAxisCont_dbSetUnit");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RuleBasedAxisCont_dbSetUnit", accessor.createUpdateRow("CMN2_RuleBasedAxisCont", "ID", null, new String[] { "RuleBasedAxisCont_Unit_ID" }));
					}

					// Uses the same cached statement as dbSetUnit, binding NULL as the new column
					// value.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared outside the if, so the next dbSetUnit always writes.
		m_dbIsSetUnit = false;
	}

	/**
	 * Loads the unit of every persisted RuleBasedAxisCont in one join query, not just this one. It
	 * pairs each unit with its owner's id and stores it on the cached owner, then sets class slot
	 * 0 so later calls return immediately. recurse true ignores the flag and reloads.
	 */
	protected void dbLoadUnit(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			// synchronize access to PreparedStatements and prevent competitive load operations on aggregation
			synchronized (accessor) {
				// The flag is class-wide, so one call covers every instance in this cache.
				if (!recurse && cache.isLoaded(dbGetType(), 0)) return;

				// The same list shapes the statement's columns and tells the Unit loader where
				// each attribute lies, so both must stay in the same order.
				List<String> dbLoadAttributesUnit = Arrays.asList(new String[] { "category", "uuid", "shortName", "factorSiToUnit", "offsetSiToUnit", "displayName" });
				PreparedStatement query = accessor.getPreparedStatement("RuleBasedAxisCont_dbLoadUnit");
	
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RuleBasedAxisCont_dbLoadUnit", accessor.createSelectIdsFromJoin("SWC2_Unit", "ID", null, "CMN2_RuleBasedAxisCont", "ID", "RuleBasedAxisCont_Unit_ID", dbLoadAttributesUnit.toArray(new String[dbLoadAttributesUnit.size()])));
					}
	
					// Filled by the Unit loader with owner id and unit pairs, read from each row's
					// last column.
					List<Pair<Long, IUnit>> referencedIds = new ArrayList<Pair<Long, IUnit>>();
					Unit.dbClassLoadUnit(m_tresosDB, query, dbLoadAttributesUnit, recurse, referencedIds);
	
					// associate loaded objects with this object
					m_unit = null;
					// Ensures the whole table is loaded at most once per pass, however many owners
					// are missing from the cache.
					boolean isDbClassLoadRuleBasedAxisCont = false;
					for (Pair<Long, IUnit> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IRuleBasedAxisCont other = (IRuleBasedAxisCont) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadRuleBasedAxisCont) {
							// Loading all rows without recursion puts every owner into the cache,
							// so the second lookup finds owners not loaded before.
							RuleBasedAxisCont.dbClassLoadRuleBasedAxisCont(m_tresosDB, false);
							isDbClassLoadRuleBasedAxisCont = true;
							other = (IRuleBasedAxisCont) cache.getEntity(dbGetType(), id);
						}
						// A null owner fails this test, so a unit whose owner row cannot be found
						// is skipped.
						if (other instanceof RuleBasedAxisCont) {
							((RuleBasedAxisCont) other).m_unit = (IUnit) referencedId.getLast();
							((RuleBasedAxisCont) other).m_dbIsSetUnit = true;
						}
					}
					// Set only after the loop succeeds. On a TresosDBException the flag stays
					// unset and the next access retries.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Rewrites the unit link during a save. dbSetUnit skips the update when m_dbIsSetUnit is
	 * already true.
	 */
	protected void dbSaveUnit(int ref) throws TresosDBException {
		if (this.dbIsPersistent() && m_unit != null) {
			dbSetUnit(m_unit, ref);
		}
	}

	// swArraysize containment implementation

	protected void setSwArraysize_(IValueList swArraysize) {
		// Protected entry point with the same checks as setSwArraysize.
		setSwArraysize(swArraysize);
	}

	/**
	 * Casts to the ValueList implementation, so another IValueList implementation would make it
	 * throw ClassCastException.
	 */
	protected ValueList getSwArraysize_() {
		dbLoadSwArraysize(false);
		return (ValueList) m_swArraysize;
	}

	/**
	 * Does not assign m_swArraysize itself: the change goes through the child's
	 * nonRecursiveSetRuleBasedAxisCont. nonRecursiveSetSwArraysize is the method in this class
	 * that writes the field and the link.
	 */
	@Override
	public void setSwArraysize(IValueList swArraysize) throws TresosDBException {
		dbLoadSwArraysize(false);
		if (m_swArraysize == swArraysize) return;
	
		checkSetSwArraysize(swArraysize);
	
		// Reaching the null branch implies m_swArraysize is non-null, because a null value equal
		// to the argument already returned at the identity check.
		if (swArraysize == null) {
			((ValueList) m_swArraysize).nonRecursiveSetRuleBasedAxisCont(null);
		} else {
			((ValueList) swArraysize).nonRecursiveSetRuleBasedAxisCont(this);
		}
	}

	/**
	 * Writes the field and, for a non-null child, the link row. Clearing to null changes only the
	 * field and writes nothing to the child's table.
	 */
	public void nonRecursiveSetSwArraysize(IValueList swArraysize) throws TresosDBException {
		dbLoadSwArraysize(false);
		if (m_swArraysize == swArraysize) return;

		// The identity check above makes repeated calls with the same child free of database
		// writes.
		m_swArraysize = swArraysize;
		if (m_swArraysize != null) dbSetSwArraysize(m_swArraysize);
	}

	/**
	 * Null is always allowed. A child attached to a database but without a parent is a root and is
	 * rejected, and so is a child from another database.
	 */
	private void checkSetSwArraysize(IValueList swArraysize) throws TresosDBException {
		if (swArraysize == null) return;
	
		// check for parentless root
		IClassEntity parent = ((IClassEntity) swArraysize).modelGetParent();
		// A transient child, with no database, passes even when it has no parent.
		if (swArraysize.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
	
		// check for attached to TresosDB
		if (this.dbGetTresosDB() != null && swArraysize.dbGetTresosDB() != null && this.dbGetTresosDB() != swArraysize.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllSwArraysize() throws TresosDBException {
		setSwArraysize((IValueList) null);
	}

	@Override
	public IValueList getSwArraysize() throws TresosDBException {
		dbLoadSwArraysize(false);
		return m_swArraysize;
	}

	@Override
	public IValueList getValidSwArraysize() throws TresosDBException {
		if (!isSwArraysizeValid()) throw newInvalidQueryException("SwArraysize");
		return getSwArraysize();
	}

	@Override
	public boolean isSwArraysizeValid() throws TresosDBException {
		dbLoadSwArraysize(false);
		return (m_swArraysize != null);
	}

	@Override
	public boolean isSwArraysizeOptional() {
		return true;
	}

	private void dbSetSwArraysize(IValueList swArraysize) throws TresosDBException {
		dbSetSwArraysize(swArraysize, DB_SAVE_BOTH);
	}

	/**
	 * A transient child is saved first so it has an id to link. With DB_SAVE_ASSOCIATIONS an
	 * already persistent child also gets its association pass. The foreign key lives in the
	 * child's table: UPDATE CMN2_ValueList SET ValueList_RuleBasedAxisCont_ID = this id WHERE ID =
	 * child id.
	 */
	private void dbSetSwArraysize(IValueList swArraysize, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			// synchronize access to PreparedStatements and prevent competitive save operations on aggregation
			synchronized (accessor) {
				// The child is saved while the accessor lock is held; the lock is re-entrant, so
				// the child's own synchronized blocks do not block.
				if (swArraysize.dbIsPersistent() == false) {
					// save the child element before linking it
					((IPersistentEntity) swArraysize).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) swArraysize).dbSave(m_tresosDB, ref);
				}
				long otherId = swArraysize.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("RuleBasedAxisCont_dbSetSwArraysize");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RuleBasedAxisCont_dbSetSwArraysize", accessor.createUpdateRow("CMN2_ValueList", "ID", null, new String[] { "ValueList_RuleBasedAxisCont_ID" }));
					}

					// Parameter 1 is this object's id, the new foreign-key value; parameter 2 is
					// the child's row id. This is the reverse of the unit update, where the other
					// id is the value.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads class slot 1. The value lists whose foreign key points at any RuleBasedAxisCont row
	 * are fetched in one query and placed on their cached owners. Errors are queued, not thrown.
	 */
	protected void dbLoadSwArraysize(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			// synchronize access to PreparedStatements and prevent competitive load operations on aggregation
			synchronized (accessor) {
				// recurse false together with a set flag means every cached instance already holds
				// its child.
				if (!recurse && cache.isLoaded(dbGetType(), 1)) return;

				// No extra attribute columns are requested; the query returns only ids plus the
				// owner column.
				List<String> dbLoadAttributesSwArraysize = Arrays.asList(new String[] {});
				PreparedStatement query = accessor.getPreparedStatement("RuleBasedAxisCont_dbLoadSwArraysize");
	
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RuleBasedAxisCont_dbLoadSwArraysize", accessor.createSelectRow("CMN2_ValueList", "ID", null, "ValueList_RuleBasedAxisCont_ID", dbLoadAttributesSwArraysize.toArray(new String[dbLoadAttributesSwArraysize.size()])));
					}
	
					List<Pair<Long, IValueList>> referencedIds = new ArrayList<Pair<Long, IValueList>>();
					ValueList.dbClassLoadValueList(m_tresosDB, query, dbLoadAttributesSwArraysize, recurse, referencedIds);
	
					// associate loaded objects with this object
					m_swArraysize = null;
					// As in dbLoadUnit, the whole owner table is loaded at most once per pass.
					boolean isDbClassLoadRuleBasedAxisCont = false;
					for (Pair<Long, IValueList> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IRuleBasedAxisCont other = (IRuleBasedAxisCont) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadRuleBasedAxisCont) {
							RuleBasedAxisCont.dbClassLoadRuleBasedAxisCont(m_tresosDB, false);
							isDbClassLoadRuleBasedAxisCont = true;
							other = (IRuleBasedAxisCont) cache.getEntity(dbGetType(), id);
						}
						// A missing owner fails this test and its child is skipped.
						if (other instanceof RuleBasedAxisCont) {
							((RuleBasedAxisCont) other).m_swArraysize = (IValueList) referencedId.getLast();
						}
					}
					// Reached only when loading succeeded, so a failure is retried on the next
					// access.
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * During a save, passes the child to dbSetSwArraysize with the caller's flags so it is saved
	 * as needed and its foreign key rewritten.
	 */
	protected void dbSaveSwArraysize(int ref) throws TresosDBException {
		if (this.dbIsPersistent() && m_swArraysize != null) {
			dbSetSwArraysize(m_swArraysize, ref);
		}
	}

	// ruleBasedValues containment implementation

	protected void setRuleBasedValues_(IRuleBasedValueSpecification ruleBasedValues) {
		// Protected entry point with the same checks as setRuleBasedValues.
		setRuleBasedValues(ruleBasedValues);
	}

	/**
	 * Casts to the implementation class, so another implementation of the interface would make it
	 * throw ClassCastException.
	 */
	protected RuleBasedValueSpecification getRuleBasedValues_() {
		dbLoadRuleBasedValues(false);
		return (RuleBasedValueSpecification) m_ruleBasedValues;
	}

	/**
	 * Same pattern as setSwArraysize: the child's nonRecursiveSetRuleBasedAxisCont performs the
	 * change, and this method only loads, compares and checks.
	 */
	@Override
	public void setRuleBasedValues(IRuleBasedValueSpecification ruleBasedValues) throws TresosDBException {
		dbLoadRuleBasedValues(false);
		if (m_ruleBasedValues == ruleBasedValues) return;
	
		checkSetRuleBasedValues(ruleBasedValues);
	
		// In the null branch the current child is non-null, because equal nulls returned at the
		// identity check.
		if (ruleBasedValues == null) {
			((RuleBasedValueSpecification) m_ruleBasedValues).nonRecursiveSetRuleBasedAxisCont(null);
		} else {
			((RuleBasedValueSpecification) ruleBasedValues).nonRecursiveSetRuleBasedAxisCont(this);
		}
	}

	/**
	 * Writes the field and links a non-null child; clearing to null writes nothing to the child's
	 * table.
	 */
	public void nonRecursiveSetRuleBasedValues(IRuleBasedValueSpecification ruleBasedValues) throws TresosDBException {
		dbLoadRuleBasedValues(false);
		if (m_ruleBasedValues == ruleBasedValues) return;

		m_ruleBasedValues = ruleBasedValues;
		if (m_ruleBasedValues != null) dbSetRuleBasedValues(m_ruleBasedValues);
	}

	/**
	 * Same rules as for the value list: a persistent child without a parent is rejected, and so is
	 * a child from another database.
	 */
	private void checkSetRuleBasedValues(IRuleBasedValueSpecification ruleBasedValues) throws TresosDBException {
		if (ruleBasedValues == null) return;
	
		// check for parentless root
		IClassEntity parent = ((IClassEntity) ruleBasedValues).modelGetParent();
		if (ruleBasedValues.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
	
		// check for attached to TresosDB
		if (this.dbGetTresosDB() != null && ruleBasedValues.dbGetTresosDB() != null && this.dbGetTresosDB() != ruleBasedValues.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllRuleBasedValues() throws TresosDBException {
		setRuleBasedValues((IRuleBasedValueSpecification) null);
	}

	@Override
	public IRuleBasedValueSpecification getRuleBasedValues() throws TresosDBException {
		dbLoadRuleBasedValues(false);
		return m_ruleBasedValues;
	}

	@Override
	public IRuleBasedValueSpecification getValidRuleBasedValues() throws TresosDBException {
		if (!isRuleBasedValuesValid()) throw newInvalidQueryException("RuleBasedValues");
		return getRuleBasedValues();
	}

	@Override
	public boolean isRuleBasedValuesValid() throws TresosDBException {
		dbLoadRuleBasedValues(false);
		return (m_ruleBasedValues != null);
	}

	@Override
	public boolean isRuleBasedValuesOptional() {
		return true;
	}

	private void dbSetRuleBasedValues(IRuleBasedValueSpecification ruleBasedValues) throws TresosDBException {
		dbSetRuleBasedValues(ruleBasedValues, DB_SAVE_BOTH);
	}

	/**
	 * Saves a transient child first, then sets its
	 * RuleBasedValueSpecification_RuleBasedAxisCont_ID column to this object's id.
	 */
	private void dbSetRuleBasedValues(IRuleBasedValueSpecification ruleBasedValues, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			// synchronize access to PreparedStatements and prevent competitive save operations on aggregation
			synchronized (accessor) {
				// With DB_SAVE_ASSOCIATIONS an already persistent child is saved again so that its
				// own references are written.
				if (ruleBasedValues.dbIsPersistent() == false) {
					// save the child element before linking it
					((IPersistentEntity) ruleBasedValues).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) ruleBasedValues).dbSave(m_tresosDB, ref);
				}
				long otherId = ruleBasedValues.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("RuleBasedAxisCont_dbSetRuleBasedValues");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RuleBasedAxisCont_dbSetRuleBasedValues", accessor.createUpdateRow("CMN2_RuleBasedValueSpecification", "ID", null, new String[] { "RuleBasedValueSpecification_RuleBasedAxisCont_ID" }));
					}

					// Parameter 1 is this id, the value; parameter 2 is the child's id, the WHERE
					// key.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Class slot 2 covers this child for all instances. It works like dbLoadSwArraysize, with two
	 * attribute columns fetched along with each child's id and owner id.
	 */
	protected void dbLoadRuleBasedValues(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			// synchronize access to PreparedStatements and prevent competitive load operations on aggregation
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 2)) return;

				// These names fix the column order that RuleBasedValueSpecification's loader
				// reads, so the list and the statement must match.
				List<String> dbLoadAttributesRuleBasedValues = Arrays.asList(new String[] { "rule", "maxSizeToFill" });
				PreparedStatement query = accessor.getPreparedStatement("RuleBasedAxisCont_dbLoadRuleBasedValues");
	
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RuleBasedAxisCont_dbLoadRuleBasedValues", accessor.createSelectRow("CMN2_RuleBasedValueSpecification", "ID", null, "RuleBasedValueSpecification_RuleBasedAxisCont_ID", dbLoadAttributesRuleBasedValues.toArray(new String[dbLoadAttributesRuleBasedValues.size()])));
					}
	
					List<Pair<Long, IRuleBasedValueSpecification>> referencedIds = new ArrayList<Pair<Long, IRuleBasedValueSpecification>>();
					RuleBasedValueSpecification.dbClassLoadRuleBasedValueSpecification(m_tresosDB, query, dbLoadAttributesRuleBasedValues, recurse, referencedIds);
	
					// associate loaded objects with this object
					m_ruleBasedValues = null;
					boolean isDbClassLoadRuleBasedAxisCont = false;
					for (Pair<Long, IRuleBasedValueSpecification> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IRuleBasedAxisCont other = (IRuleBasedAxisCont) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadRuleBasedAxisCont) {
							RuleBasedAxisCont.dbClassLoadRuleBasedAxisCont(m_tresosDB, false);
							isDbClassLoadRuleBasedAxisCont = true;
							other = (IRuleBasedAxisCont) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof RuleBasedAxisCont) {
							((RuleBasedAxisCont) other).m_ruleBasedValues = (IRuleBasedValueSpecification) referencedId.getLast();
						}
					}
					// Not set when the load throws, so the next access retries.
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Re-links the child during a save, saving it first if it has no row yet.
	 */
	protected void dbSaveRuleBasedValues(int ref) throws TresosDBException {
		if (this.dbIsPersistent() && m_ruleBasedValues != null) {
			dbSetRuleBasedValues(m_ruleBasedValues, ref);
		}
	}

	// applicationRuleBasedValueSpecification association implementation

	protected void setApplicationRuleBasedValueSpecification_(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification) {
		setApplicationRuleBasedValueSpecification(applicationRuleBasedValueSpecification);
	}

	protected ApplicationRuleBasedValueSpecification getApplicationRuleBasedValueSpecification_() {
		dbLoadApplicationRuleBasedValueSpecification(false);
		return (ApplicationRuleBasedValueSpecification) m_applicationRuleBasedValueSpecification;
	}

	/**
	 * Unlike the children, the parent link is changed here directly through
	 * nonRecursiveSetApplicationRuleBasedValueSpecification after the checks.
	 */
	@Override
	public void setApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification) throws TresosDBException {
		dbLoadApplicationRuleBasedValueSpecification(false);
		if (m_applicationRuleBasedValueSpecification == applicationRuleBasedValueSpecification) return;

		// A rejected parent throws before anything is changed.
		checkSetApplicationRuleBasedValueSpecification(applicationRuleBasedValueSpecification);
		nonRecursiveSetApplicationRuleBasedValueSpecification(applicationRuleBasedValueSpecification);
	}

	/**
	 * Removes this object from the old parent's list, then either deletes it (new value null) or
	 * registers it with the new parent and adopts that parent's database. For example, a move from
	 * parent A to parent B calls A.nonRecursiveRemoveSwAxisCont, then B.nonRecursiveAddSwAxisCont,
	 * and deletes no row.
	 */
	public void nonRecursiveSetApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification) throws TresosDBException {
		dbLoadApplicationRuleBasedValueSpecification(false);
		if (m_applicationRuleBasedValueSpecification == applicationRuleBasedValueSpecification) return;

		// The old parent is kept so it can be passed on when the link is cleared below.
		IApplicationRuleBasedValueSpecification old = m_applicationRuleBasedValueSpecification;
	
		// Only the implementation class keeps a list of axis containers to update; other
		// implementations are skipped.
		if (old instanceof ApplicationRuleBasedValueSpecification) ((ApplicationRuleBasedValueSpecification) old).nonRecursiveRemoveSwAxisCont(this);
	
		// Clearing the parent deletes this object's row through dbUnset, which calls dbDelete, and
		// then detaches it from any database.
		if (applicationRuleBasedValueSpecification == null) {
			// unset
			m_applicationRuleBasedValueSpecification = null;
			dbUnsetApplicationRuleBasedValueSpecification(old);
	
			// After the delete above the database is usually already null, and dbSetTresosDB
			// returns early in that case.
			this.dbSetTresosDB(null);
		}
	
		// set
		m_applicationRuleBasedValueSpecification = applicationRuleBasedValueSpecification;
		// The new parent's database is adopted after registration, which also moves the two
		// contained children into it.
		if (m_applicationRuleBasedValueSpecification != null) {
			if (m_applicationRuleBasedValueSpecification instanceof ApplicationRuleBasedValueSpecification) ((ApplicationRuleBasedValueSpecification) m_applicationRuleBasedValueSpecification).nonRecursiveAddSwAxisCont(this);
	
			// attach this object to the database of the new parent
			this.dbSetTresosDB(m_applicationRuleBasedValueSpecification.dbGetTresosDB());
	
			// The link is written through dbSetApplicationRuleBasedValueSpecification with the
			// default flags.
			dbSetApplicationRuleBasedValueSpecification(m_applicationRuleBasedValueSpecification);
		}
	}

	/**
	 * An object attached to a database must already have a parent, so a persistent root cannot be
	 * moved under one. A parent from a different database is rejected too. Null skips both checks.
	 */
	private void checkSetApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification) throws TresosDBException {
		if (applicationRuleBasedValueSpecification == null) return;
	
		// check for parentless root (for persistent objects only)
		if (this.dbGetTresosDB() != null) {
			// modelHasParent loads the current parent link, so this check uses the stored state.
			if (!modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
	
		// check for attached to TresosDB
		if (this.dbGetTresosDB() != null && applicationRuleBasedValueSpecification.dbGetTresosDB() != null && this.dbGetTresosDB() != applicationRuleBasedValueSpecification.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Called from dbDelete. When a parent is set, this path removes the row itself.
	 */
	protected void unsetAllApplicationRuleBasedValueSpecification() throws TresosDBException {
		setApplicationRuleBasedValueSpecification((IApplicationRuleBasedValueSpecification) null);
	}

	/**
	 * Triggers the class-wide lazy load of slot 3 before returning the field.
	 */
	@Override
	public IApplicationRuleBasedValueSpecification getApplicationRuleBasedValueSpecification() throws TresosDBException {
		dbLoadApplicationRuleBasedValueSpecification(false);
		return m_applicationRuleBasedValueSpecification;
	}

	@Override
	public IApplicationRuleBasedValueSpecification getValidApplicationRuleBasedValueSpecification() throws TresosDBException {
		if (!isApplicationRuleBasedValueSpecificationValid()) throw newInvalidQueryException("ApplicationRuleBasedValueSpecification");
		return getApplicationRuleBasedValueSpecification();
	}

	/**
	 * Goes through the getter, so it loads lazily in the same way.
	 */
	@Override
	public boolean isApplicationRuleBasedValueSpecificationValid() throws TresosDBException {
		return (getApplicationRuleBasedValueSpecification() != null);
	}

	@Override
	public boolean isApplicationRuleBasedValueSpecificationOptional() {
		return true;
	}

	private void dbSetApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification) throws TresosDBException {
		dbSetApplicationRuleBasedValueSpecification(applicationRuleBasedValueSpecification, DB_SAVE_BOTH);
	}

	private void dbSetApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, int ref) throws TresosDBException {
	}

	/**
	 * Unlinking from the parent deletes this entity's row and the links that dbDelete clears.
	 */
	private void dbUnsetApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification) throws TresosDBException {
		dbDelete();
	}

	/**
	 * Class slot 3. Joins CMN2_ValueSpecification, using ValueSpecification_Type to tell subtypes
	 * apart, with this table's RuleBasedAxisCont_ApplicationRuleBasedValueSpecification_ID column.
	 * Each owner gets its parent object.
	 */
	protected void dbLoadApplicationRuleBasedValueSpecification(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			// synchronize access to PreparedStatements and prevent competitive load operations on aggregation
			synchronized (accessor) {
				// Skipped once any instance has loaded the parents.
				if (!recurse && cache.isLoaded(dbGetType(), 3)) return;

				// Column order shared by the join statement and
				// ApplicationRuleBasedValueSpecification's loader.
				List<String> dbLoadAttributesApplicationRuleBasedValueSpecification = Arrays.asList(new String[] { "shortLabel", "category" });
				PreparedStatement query = accessor.getPreparedStatement("RuleBasedAxisCont_dbLoadApplicationRuleBasedValueSpecification");
	
				try {
					if (query == null) {
						// The third argument names the subtype column of the value-specification
						// table.
						query = accessor.createPreparedStatement("RuleBasedAxisCont_dbLoadApplicationRuleBasedValueSpecification", accessor.createSelectIdsFromJoin("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "CMN2_RuleBasedAxisCont", "ID", "RuleBasedAxisCont_ApplicationRuleBasedValueSpecification_ID", dbLoadAttributesApplicationRuleBasedValueSpecification.toArray(new String[dbLoadAttributesApplicationRuleBasedValueSpecification.size()])));
					}
	
					List<Pair<Long, IApplicationRuleBasedValueSpecification>> referencedIds = new ArrayList<Pair<Long, IApplicationRuleBasedValueSpecification>>();
					ApplicationRuleBasedValueSpecification.dbClassLoadApplicationRuleBasedValueSpecification(m_tresosDB, query, dbLoadAttributesApplicationRuleBasedValueSpecification, recurse, referencedIds);
	
					// associate loaded objects with this object
					m_applicationRuleBasedValueSpecification = null;
					boolean isDbClassLoadRuleBasedAxisCont = false;
					for (Pair<Long, IApplicationRuleBasedValueSpecification> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IRuleBasedAxisCont other = (IRuleBasedAxisCont) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadRuleBasedAxisCont) {
							RuleBasedAxisCont.dbClassLoadRuleBasedAxisCont(m_tresosDB, false);
							isDbClassLoadRuleBasedAxisCont = true;
							other = (IRuleBasedAxisCont) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof RuleBasedAxisCont) {
							((RuleBasedAxisCont) other).m_applicationRuleBasedValueSpecification = (IApplicationRuleBasedValueSpecification) referencedId.getLast();
						}
					}
					// Set only after every pair has been placed, so a failed load is retried next
					// time.
					cache.setLoaded(dbGetType(), 3);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Calls dbSetApplicationRuleBasedValueSpecification only when persistent and a parent is set.
	 */
	protected void dbSaveApplicationRuleBasedValueSpecification(int ref) throws TresosDBException {
		if (this.dbIsPersistent() && m_applicationRuleBasedValueSpecification != null) {
			dbSetApplicationRuleBasedValueSpecification(m_applicationRuleBasedValueSpecification, ref);
		}
	}

	// implementation of IClassEntity interface

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Returns a new fixed-size list on each call. modelGetParent looks only at the application
		// rule-based value specification link.
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			IAbstractProvidedPortPrototype.class,
			IAbstractRequiredPortPrototype.class,
			IApplicationArrayDataType.class,
			IApplicationCompositeElementDataPrototype.class,
			IApplicationRecordDataType.class,
			IApplicationRuleBasedValueSpecification.class,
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
			IVariableDataPrototype.class,
		});
	}

	/**
	 * The parent link is the only parent source; reading it triggers the lazy load of slot 3.
	 */
	@Override
	public IClassEntity modelGetParent() {
		// The cast requires the parent object to implement IClassEntity.
		IClassEntity parent = (IClassEntity) getApplicationRuleBasedValueSpecification();
		if (parent != null) return parent;

		return null;
	}

	/**
	 * Loads the parent link lazily through modelGetParent.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Returns a new transient instance, with no database and no id.
	 */
	@Override
	public IClassEntity newInstance() {
		return new RuleBasedAxisCont();
	}

	/**
	 * Matches by identity against the current children and returns null for the unit or any other
	 * object.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Each getter call may run the lazy load for its slot.
		if (entity instanceof IValueList && getSwArraysize() == entity) return "swArraysize";
		if (entity instanceof IRuleBasedValueSpecification && getRuleBasedValues() == entity) return "ruleBasedValues";

		return null;
	}

	/**
	 * Returns true for every instance, since both child slots are always available.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on the first call to modelGetChildNames and shared by all instances; the list is
	 * unmodifiable.
	 */
	private static List<String> s_modelChildNames = null;

	/**
	 * Names match the switch cases in the model child methods below.
	 */
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { "swArraysize", "ruleBasedValues" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Order is swArraysize then ruleBasedValues. Empty slots are left out, so the list has zero,
	 * one or two entries.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		IClassEntity swArraysize = (IClassEntity) getSwArraysize();
		if (swArraysize != null) {
			results.add(swArraysize);
		}
		IClassEntity ruleBasedValues = (IClassEntity) getRuleBasedValues();
		if (ruleBasedValues != null) {
			results.add(ruleBasedValues);
		}
		return results;
	}

	/**
	 * The result has at most one entry, because both child slots are single-valued.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "swArraysize":
				IClassEntity swArraysize = (IClassEntity) getSwArraysize();
				if (swArraysize != null) {
					results.add(swArraysize);
				}
				break;
			case "ruleBasedValues":
				IClassEntity ruleBasedValues = (IClassEntity) getRuleBasedValues();
				if (ruleBasedValues != null) {
					results.add(ruleBasedValues);
				}
				break;
			default:
				// TresosDBException must be unchecked, since these model methods declare no throws
				// clause.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	/**
	 * Both slots are single-valued, so adding replaces any existing child through the checked
	 * setter.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "swArraysize":
				if (!(child instanceof IValueList)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueList.class.getSimpleName());
				}
	
				setSwArraysize((IValueList) child);
				break;
			case "ruleBasedValues":
				if (!(child instanceof IRuleBasedValueSpecification)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRuleBasedValueSpecification.class.getSimpleName());
				}
	
				setRuleBasedValues((IRuleBasedValueSpecification) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Only the child's type is checked: the slot is cleared whatever instance is passed.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "swArraysize":
				if (!(child instanceof IValueList)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueList.class.getSimpleName());
				}
				// Passing null detaches the current child through its own
				// nonRecursiveSetRuleBasedAxisCont.
				setSwArraysize((IValueList) null);
				break;
			case "ruleBasedValues":
				if (!(child instanceof IRuleBasedValueSpecification)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRuleBasedValueSpecification.class.getSimpleName());
				}
				setRuleBasedValues((IRuleBasedValueSpecification) null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Both children are single-valued, matching the single fields.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "swArraysize":
				return true;
			case "ruleBasedValues":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Fixed answer of false for both child names; unknown names throw.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "swArraysize":
				return false;
			case "ruleBasedValues":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Neither child slot is ordered.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "swArraysize":
				return false;
			case "ruleBasedValues":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on the first call to modelGetReferenceNames; unit is the only reference.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Returns the interface type, for callers that create or check children by name.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "swArraysize":
				return IValueList.class;
			case "ruleBasedValues":
				return IRuleBasedValueSpecification.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The list is unmodifiable and shared by all instances.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { "unit" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Calls getUnit twice, and each call may clear a unit that is no longer persistent.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getUnit() != null) results.add((IClassEntity) getUnit());

		return results;
	}

	/**
	 * Returns zero or one unit; any name other than unit throws.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "unit":
				if (getUnit() != null) results.add((IClassEntity) getUnit());
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * A switch without a default falls through to the throw for unknown names.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "unit":
				return false;
		}
		// Reached for any name other than unit.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	/**
	 * Fixed answer of true for unit; any other name throws.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "unit":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	/**
	 * The single unit reference is not ordered.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "unit":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Replaces any current unit through setUnit, which also checks the database.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "unit":
				if (!(ref instanceof IUnit)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnit.class.getSimpleName());
				setUnit((IUnit) ref);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * Only the type of ref is checked; the unit link is cleared whatever unit is passed.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "unit":
				if (!(ref instanceof IUnit)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnit.class.getSimpleName());
				// Clearing nulls the foreign-key column when the object is persistent.
				setUnit((IUnit) null);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * Unit holds a single value.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "unit":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * Built on the first call to modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Returns IUnit.class for unit; any other name throws.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "unit":
				return IUnit.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * The names match the keys used by dbLoad and by the attribute switches.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "swAxisIndex" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an unset attribute and a single value otherwise.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category":
				if (isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			case "swAxisIndex":
				if (isSwAxisIndexValid()) {
					results.add(getSwAxisIndex());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Unset values are skipped, so a single entry does not show which attribute it came from.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isSwAxisIndexValid()) {
			results.add(getSwAxisIndex());
		}
		return results;
	}

	/**
	 * The value is cast to the attribute type, so a wrong type makes it throw ClassCastException.
	 * A null value clears the attribute, as setInvalid does.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "category":
				// Writes through to the database like every setter.
				setCategory((CalprmAxisCategoryEnum) value);
				break;
			case "swAxisIndex":
				setSwAxisIndex((String) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the named attribute is simply cleared.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "category":
				setCategoryInvalid();
				break;
			case "swAxisIndex":
				setSwAxisIndexInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Both attributes are single-valued.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "category":
				return true;
			case "swAxisIndex":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Returns the Java type expected by modelAddAttribute for each name.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "category":
				return CalprmAxisCategoryEnum.class;
			case "swAxisIndex":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Three cases. An AbstractVerifier checks this object and, when recursive, each present child.
	 * A null verifier or any other verifier type only adds a status entry naming this class.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Children are verified with the same verifier and status. The unit is not verified here,
		// since it is only a reference.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyRuleBasedAxisCont(this, status);
			if (recursive) {
				if (getSwArraysize() != null) getSwArraysize().verify(verifier, recursive, status);
				if (getRuleBasedValues() != null) getRuleBasedValues().verify(verifier, recursive, status);
			}
		} else if (verifier == null) {
			// A null status is tolerated, and then nothing is reported.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleBasedAxisCont"));
		} else {
			// The status names the verifier's class and this class.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleBasedAxisCont"));
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the entity name RuleBasedAxisCont.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "RuleBasedAxisCont");
	}

	/**
	 * Single-definition lookup with the same key plus the attribute name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "RuleBasedAxisCont", attributeName);
	}
}
