/*
 * Maps one engineering-value specification onto a row of the shared CMN2_ValueSpecification table,
 * identified by an ID and a type discriminator, with two single-valued string attributes and two
 * kinds of owned children. The static dbClassLoad methods run a query, build or reuse cached
 * instances through reflection, and can then load each instance's links. dbLoad fills the
 * attributes, dbSave inserts or updates the row inside a transaction it opens only when none is
 * active, and dbDelete detaches every link before removing the row. Links are foreign-key columns,
 * loaded lazily for all instances of the type at once and flagged in the shared
 * PersistentEntityCache so each link query runs once per slot. The model* methods expose the same
 * children and attributes by name for generic tree traversal, and verify walks the children
 * recursively.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;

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
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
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
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 Application values denote engineering values. The corresponding instance of SwDataDefProps at the ValueSpec defines the conversion rule, which is to be applied in order to get from implementation values to engineering values or the such.
 @see IApplicationValueSpecification
*/
@SuppressWarnings("all")
public class ApplicationValueSpecification
	extends AbstractValueSpecification
	implements IPersistentEntity, IApplicationValueSpecification, IConstants, IModelElementNames
{
	/**
	 * Builds a transient instance with no database attached; the persistence-aware loaders and
	 * savers below return early until it is saved into a TresosDB.
	 */
	public ApplicationValueSpecification() {
	}

    @Override
    public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this implementation class, so callers comparing
		// entity kinds see IApplicationValueSpecification.
		return IApplicationValueSpecification.class;
	}

	/**
	 * Type string the factory assigns to this class. It is written to the ValueSpecification_Type
	 * column on insert and update, and dbLoad rejects a row whose type column differs from it by
	 * exact string comparison. The factory lookup runs once, during class initialization.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType(lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ApplicationValueSpecification.class);

	/**
	 * Category string; null is the only invalid state, and isCategoryValid, dbSave and the model
	 * attribute methods all test for it.
	 */
	protected String m_category;


	/**
	 * Binds the instance to an existing row and loads its attributes at once through dbLoad, which
	 * throws if the id is negative or the TresosDB is null.
	 */
	@Deprecated
	public ApplicationValueSpecification(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Used by the reflective factory path when a query has already returned this row: dbLoad reads
	 * the attribute columns from the current cursor position instead of issuing its own query, so
	 * the ResultSet must be positioned on the row with this id.
	 */
	@Deprecated
	public ApplicationValueSpecification(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Comparing by identity ends the propagation when the same TresosDB reaches an object
		// again, and skips re-visiting the children on repeated calls.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// Children are rebound from the fields as they stand, without a lazy load, so links not
		// yet loaded from the database are not visited here.
		if (m_swValueCont != null) ((AbstractARObject)m_swValueCont).dbSetTresosDB(tresosDB);
		if (m_swAxisConts != null) {
			for (ISwAxisCont child : m_swAxisConts) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	public static LinkedHashSet<IApplicationValueSpecification> dbClassLoadApplicationValueSpecification(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached in the accessor under a fixed name, so the SQL is built
		// only on the first call and reused afterwards.
		PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationValueSpecification_selectIds");
		if (selectIds == null) {
			// Selects ID and type from the shared value-specification table with no filter, so
			// rows of every value kind come back; rows whose type does not map to this interface
			// are dropped later in dbClassLoadCreateClassApplicationValueSpecification.
			selectIds = accessor.createPreparedStatement("ApplicationValueSpecification_selectIds", accessor.createSelectIds("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null));
		}
		// Passing null attributes makes each new instance run its own dbLoad query through the
		// two-argument constructor.
		return dbClassLoadApplicationValueSpecification(tresosDB, selectIds, null, recurse);
	}

	public static IApplicationValueSpecification dbClassLoadApplicationValueSpecification(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created anew on each call rather than looked up by name first; its
		// single parameter is the row id.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ApplicationValueSpecification_selectClassById", accessor.createSelectRowById("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			// A failure to bind the id is queued on the TresosDB rather than thrown, and the
			// caller sees null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IApplicationValueSpecification> loadedClasses = dbClassLoadApplicationValueSpecification(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded instance, or null when the id does not exist or names a row of
		// another value kind.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IApplicationValueSpecification> dbClassLoadApplicationValueSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Convenience overload that collects no referring ids.
		return dbClassLoadApplicationValueSpecification(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement and turns each row into a cached instance, collected in query order in a
	 * LinkedHashSet so repeated rows for the same cached object collapse into one entry.
	 */
	public static LinkedHashSet<IApplicationValueSpecification> dbClassLoadApplicationValueSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IApplicationValueSpecification>> referingIds) {
		LinkedHashSet<IApplicationValueSpecification> classes = new LinkedHashSet<IApplicationValueSpecification>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock while the ResultSet is open keeps other loaders that
			// lock the same accessor from running their queries in between; the lock is released
			// before the recursive loading below.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When referring ids are wanted, the caller's query puts the referring foreign key
				// in the last column; for a row of four columns the key is read with getLong(4).
				// The -1 is never used because the key is read only when referingIds is non-null.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IApplicationValueSpecification o = dbClassLoadCreateClassApplicationValueSpecification(tresosDB, result, attributes);
					// Rows of an unrelated value kind yield null and are skipped, so they add
					// neither an instance nor a referring-id pair.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						// Each pair links the referring foreign-key value to the loaded instance;
						// the link loaders use it to find the owner in the cache.
						referingIds.add(new Pair<Long, IApplicationValueSpecification>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced links are loaded after the ResultSet is closed and outside the lock,
			// because dbLoadReferenced runs further queries of its own.
			if (recurse) {
				for (IApplicationValueSpecification o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			// SQL errors, including those from result.next or metadata access, are queued, and the
			// instances built so far are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IApplicationValueSpecification dbClassLoadCreateClassApplicationValueSpecification(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// In these queries column 1 is the ID and column 2 the type discriminator; attribute
			// columns begin at column 3.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator back to an implementation class; an unknown value
			// gives null and the row is ignored.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IApplicationValueSpecification.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by the table's common base class, so one id maps to one object
			// whatever concrete value kind it is; an already cached instance is returned
			// unchanged, without re-reading the row.
			IApplicationValueSpecification o = (IApplicationValueSpecification)accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
			if (o == null) {
				try {
					// Without attribute names the new object loads itself by id; with them it
					// reads the current row, so the concrete class must declare the matching
					// public constructor.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, Long.TYPE);
						o = (IApplicationValueSpecification)c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IApplicationValueSpecification)c.newInstance(tresosDB, id, result, attributes);
					}
					// Only freshly built instances are registered, keeping one object per id in
					// the cache.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e) {
					// Any reflection failure, including an exception thrown by dbLoad inside the
					// constructor, is rethrown unchecked with the class name.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		// Reached only after an SQL error has been queued.
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Fills shortLabel and category from a row. It returns false on a missing row, a type mismatch
	 * or an SQL error, queuing an error for the last two; whether the ResultSet was opened here
	 * decides whether it is closed here.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the row or the attribute list is missing, both are replaced by a private
			// query, so column positions and the attribute list always agree.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ApplicationValueSpecification_selectClassSingleAttributes");
				// The order of this array fixes the column positions used below: shortLabel at
				// column 3 and category at column 4.
				String[] attrs = new String[] {
					"shortLabel",
					"category"
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ApplicationValueSpecification_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// An empty result means the row does not exist; false is returned without
					// queuing an error.
					if (result == null || !result.next()) {
						return false;
					}
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// The row's type must equal this class's discriminator exactly; otherwise an
				// INVALID_TYPE error is queued and nothing is assigned.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While m_dbLoop is set, dbSave returns at once, so setCategory, which normally
				// persists through dbSave, does not write the value just read back to the
				// database; the finally block clears the flag even on error.
				m_dbLoop = true;
				// attribute columns follow the ID and type columns
				int idx = attributes.indexOf("shortLabel") + 3;

				// The test reads the column type from the result metadata; a column of type NULL
				// marks the attribute invalid instead of setting a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortLabel(result.getString(idx));
				}
				else {
					setShortLabelInvalid();
				}

				idx = attributes.indexOf("category") + 3;

				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				// A ResultSet passed in by the caller belongs to the caller's loop and is left
				// open; only the private query's result is closed here.
				if (ownQuery) {
					result.close();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			
			// Clears the custom-attribute field so it holds nothing from before this load.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each link is loaded with recurse false, so a loader whose slot is already marked in the
		// entity cache returns without a query. The parent-side links come first, then the value
		// child, the axis children and the composite rule-based parent.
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
		dbLoadSwValueCont(false);
		dbLoadSwAxisCont(false);
		dbLoadCompositeRuleBasedValueSpecification(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// A transient object has no row to update, so saves triggered by setters are skipped until
		// the entity is first saved with an explicit TresosDB.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		// With a null TresosDB the object's own database is used, which leads to the update path
		// for an existing row.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws TresosDBException {
		// For an already persistent object this returns without writing, since only
		// DB_SAVE_ASSOCIATIONS passes the early-return check for an explicit TresosDB.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves triggered while dbLoad is assigning attributes are ignored.
		if (m_dbLoop) {
			return;
		}
		
		// An object that already has an id may not move to a different TresosDB.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// refs must carry at least one of the bits in DB_SAVE_BOTH; zero is rejected.
		if ((refs&DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// An explicit TresosDB with an already persistent object saves nothing unless only
		// associations are requested; attribute updates are reached through dbSave() with a null
		// TresosDB.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		// A null argument means the object's own database; otherwise the object adopts the given
		// one before any write.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		
		// The parent found by modelGetParent must already belong to the same database, so a child
		// cannot be saved before its owner has been.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, so a save nested in a larger operation
		// joins the outer transaction and leaves commit and rollback to it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS saves only the references and requires an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Association-only saves need an existing row, since the link updates store this
				// object's id.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveParameterDataPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveNvRequireComSpec(DB_SAVE_ASSOCIATIONS);
				dbSaveParameterProvideComSpec(DB_SAVE_ASSOCIATIONS);
				dbSaveParameterRequireComSpec(DB_SAVE_ASSOCIATIONS);
				dbSaveNonqueuedSenderComSpec(DB_SAVE_ASSOCIATIONS);
				dbSavePortDefinedArgumentValue(DB_SAVE_ASSOCIATIONS);
				dbSaveCalibrationParameterValueOfApplInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveCalibrationParameterValueOfImplInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveArrayValueSpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveRecordValueSpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
				dbSaveNvProvideComSpecOfRomBlockInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveNvProvideComSpecOfRamBlockInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveNonqueuedReceiverComSpecOfInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
				dbSaveISignalOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
				dbSaveISignalOfInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticEnvDataCondition(DB_SAVE_ASSOCIATIONS);
				dbSaveCryptoServiceKey(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticEnvDataElementCondition(DB_SAVE_ASSOCIATIONS);
				dbSaveSwValueCont(DB_SAVE_ASSOCIATIONS);
				dbSaveSwAxisCont(DB_SAVE_ASSOCIATIONS);
				dbSaveCompositeRuleBasedValueSpecification(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) {
				// Insert path: the parameters are the discriminator, then shortLabel and category
				// in that order, with SQL NULL for invalid values.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ApplicationValueSpecification_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("ApplicationValueSpecification_insertSingleAttributes", accessor.createInsertRow("CMN2_ValueSpecification", "ValueSpecification_Type", new String[] {"shortLabel","category"}));
					}
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isShortLabelValid()) {
						insertSingleAttributes.setString(2, getShortLabel());
					}
					else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isCategoryValid()) {
						insertSingleAttributes.setString(3, getCategory());
					}
					else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					// Exactly one inserted row is expected; otherwise the error is queued and the
					// method returns before the commit, so the finally block rolls back a
					// transaction this call opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated key becomes this object's id, which the link writers below
					// need.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and the cache entry are added after the row exists so they use
				// the new id; the cache entry is in place before the children are saved.
				dbSaveCustomAttributes();

				accessor.getPersistentEntityCache().addEntity(this);
				// The owned children are saved as entities now, each getting its foreign key set
				// to the new id; associations are saved only if refs has the DB_SAVE_ASSOCIATIONS
				// bit.
				dbSaveSwValueCont(DB_SAVE_ENTITY);
				dbSaveSwAxisCont(DB_SAVE_ENTITY);

				if ((refs&DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveParameterDataPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveNvRequireComSpec(DB_SAVE_ASSOCIATIONS);
					dbSaveParameterProvideComSpec(DB_SAVE_ASSOCIATIONS);
					dbSaveParameterRequireComSpec(DB_SAVE_ASSOCIATIONS);
					dbSaveNonqueuedSenderComSpec(DB_SAVE_ASSOCIATIONS);
					dbSavePortDefinedArgumentValue(DB_SAVE_ASSOCIATIONS);
					dbSaveCalibrationParameterValueOfApplInitValue(DB_SAVE_ASSOCIATIONS);
					dbSaveCalibrationParameterValueOfImplInitValue(DB_SAVE_ASSOCIATIONS);
					dbSaveArrayValueSpecification(DB_SAVE_ASSOCIATIONS);
					dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
					dbSaveRecordValueSpecification(DB_SAVE_ASSOCIATIONS);
					dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
					dbSaveNvProvideComSpecOfRomBlockInitValue(DB_SAVE_ASSOCIATIONS);
					dbSaveNvProvideComSpecOfRamBlockInitValue(DB_SAVE_ASSOCIATIONS);
					dbSaveNonqueuedReceiverComSpecOfInitValue(DB_SAVE_ASSOCIATIONS);
					dbSaveNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
					dbSaveISignalOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
					dbSaveISignalOfInitValue(DB_SAVE_ASSOCIATIONS);
					dbSaveDiagnosticEnvDataCondition(DB_SAVE_ASSOCIATIONS);
					dbSaveCryptoServiceKey(DB_SAVE_ASSOCIATIONS);
					dbSaveDiagnosticEnvDataElementCondition(DB_SAVE_ASSOCIATIONS);
					dbSaveSwValueCont(DB_SAVE_ASSOCIATIONS);
					dbSaveSwAxisCont(DB_SAVE_ASSOCIATIONS);
					dbSaveCompositeRuleBasedValueSpecification(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				// Update path: the same three values are bound as on insert, followed by the id in
				// the WHERE clause as parameter 4. Children are not re-saved on this path.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ApplicationValueSpecification_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("ApplicationValueSpecification_updateSingleAttributes", accessor.createUpdateRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", new String[] {"shortLabel","category"}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isShortLabelValid()) {
						updateSingleAttributes.setString(2, getShortLabel());
					}
					else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(3, getCategory());
					}
					else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					updateSingleAttributes.setLong(4, m_dbId);
					// An update touching other than one row, for example when the row is gone, is
					// queued as a failure and rolled back by the finally block when this call
					// opened the transaction.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ValueSpecification"));
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

			}
			// Commits only when this call began the transaction.
			if (hasTransaction == false) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// A transaction this call opened that is still active here means an early return or
			// exception skipped the commit, so every change of this save is rolled back.
			if (hasTransaction == false && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Transient objects have no row to delete and no database links to clear.
		if (dbIsPersistent() == false) {
			return;
		}
		// Children are detached first, each clearing its foreign key, then every parent link is
		// unset; the last one, unsetAllCompositeRuleBasedValueSpecification, may itself call
		// dbDelete through dbUnsetCompositeRuleBasedValueSpecification.
		unsetAllSwValueCont();
		unsetAllSwAxisCont();
		unsetAllVariableDataPrototype();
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
		unsetAllCompositeRuleBasedValueSpecification();

		// Unsetting the parent may already have deleted this entity.
		if (dbIsPersistent() == false) {
			return;
		}
		// Custom attributes are removed before the row.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ApplicationValueSpecification_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ApplicationValueSpecification_removeSingleAttributes", accessor.deleteRowById("CMN2_ValueSpecification", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so a row that is already gone is not
				// reported.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (hasTransaction == false) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (hasTransaction == false && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After the database work, even when an SQL error was queued, the object leaves the cache
		// and becomes transient again with id -1, so a later dbSave with a TresosDB inserts a new
		// row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
		// All instances share the one factory singleton.
		return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
	}



	/**
	 * Persists at once through dbSave, which does nothing for a transient object; passing null has
	 * the same effect as setCategoryInvalid.
	 */
	@Override
	public synchronized void setCategory(String category) throws TresosDBException {
		m_category = category;
		dbSave();
	}

    @Override
	public synchronized String getCategory() {
		return m_category;
	}

	@Override
	public synchronized String getValidCategory() throws TresosDBException {
		if (isCategoryValid() == false) {
			throw newInvalidQueryException("Category");
		}
		return getCategory();
	}

	@Override
	public synchronized boolean isCategoryValid() {
		return m_category != null;
	}

	@Override
	public synchronized boolean isCategoryOptional() {
		return true;
	}

	@Override
	public synchronized void setCategoryInvalid() throws TresosDBException {
		m_category = null;
		dbSave();
	}

	
	/**
	 * Single owned child; its database link lives in the child's table, in the
	 * SwValueCont_ApplicationValueSpecification_ID column.
	 */
	private ISwValueCont m_swValueCont = null;
	
	/**
	 * Protected aliases used by generic code; the getter runs the lazy load and returns the
	 * implementation type.
	 */
	protected void setSwValueCont_(ISwValueCont swValueCont) {
		setSwValueCont(swValueCont);
	}

	protected lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwValueCont getSwValueCont_() {
		dbLoadSwValueCont(false);
		return (lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwValueCont)m_swValueCont;
	}
	
	/**
	 * Replaces the single value child. The link is recorded on the child's side through
	 * nonRecursiveSetApplicationValueSpecification; this method does not assign m_swValueCont
	 * itself.
	 */
	@Override
	public void setSwValueCont(ISwValueCont swValueCont) throws TresosDBException {
		dbLoadSwValueCont(false);
		// Setting the current child again, or null when none is set, does nothing; so in the null
		// branch below m_swValueCont is non-null.
		if (m_swValueCont == swValueCont) {
			return;
		}
		checkSetSwValueCont(swValueCont);
		if (swValueCont == null) {
			((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwValueCont)m_swValueCont).nonRecursiveSetApplicationValueSpecification(null);
		}
		else {
			((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwValueCont)swValueCont).nonRecursiveSetApplicationValueSpecification(this);
		}
	}

	/**
	 * Called from the child's side: stores the field and writes the foreign key when a child is
	 * given; clearing to null changes only the field here.
	 */
	public void nonRecursiveSetSwValueCont(ISwValueCont swValueCont) throws TresosDBException {
		dbLoadSwValueCont(false);
		if (m_swValueCont == swValueCont) {
			return;
		}
		m_swValueCont = swValueCont;
		if (m_swValueCont != null) {
			dbSetSwValueCont(m_swValueCont);
		}
	}
	
	/**
	 * Rejects a child that is already in a database but has no parent, that is a root entity, and
	 * a child from a different TresosDB; null and fully transient children pass.
	 */
	private void checkSetSwValueCont(ISwValueCont swValueCont) throws TresosDBException {
		if (swValueCont == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)swValueCont).modelGetParent();
		if (swValueCont.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && swValueCont.dbGetTresosDB() != null && this.dbGetTresosDB() != swValueCont.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Used by dbDelete to detach the value child.
	 */
	protected void unsetAllSwValueCont() throws TresosDBException {
		setSwValueCont(null);
	}

    @Override
	public ISwValueCont getSwValueCont() throws TresosDBException {
		// Every read first runs the lazy loader so the field reflects the database.
		dbLoadSwValueCont(false);
		return m_swValueCont;
	}

	@Override
	public ISwValueCont getValidSwValueCont() throws TresosDBException {
		if (isSwValueContValid() == false) {
			throw newInvalidQueryException("SwValueCont");
		}
		return getSwValueCont();
	}

	@Override
	public boolean isSwValueContValid() throws TresosDBException {
		dbLoadSwValueCont(false);
		return m_swValueCont != null;
	}

	@Override
	public boolean isSwValueContOptional() {
		return true;
	}

	private void dbSetSwValueCont(ISwValueCont swValueCont) throws TresosDBException {
		dbSetSwValueCont(swValueCont, DB_SAVE_BOTH);
	}

	/**
	 * Writes the foreign key only while this object is persistent; for a transient owner the link
	 * is written by dbSaveSwValueCont after its insert.
	 */
	private void dbSetSwValueCont(ISwValueCont swValueCont, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// An unsaved child is saved first so it has an ID for the link update. ref == DB_SAVE_ASSOCIATIONS
				// saves an already persistent child again to store its references.
				if (swValueCont.dbIsPersistent() == false) {
					((IPersistentEntity)swValueCont).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)swValueCont).dbSave(m_tresosDB, ref);
				}
				
				// The child's id is read after the save above, so a newly inserted child already
				// has one.
				long otherId = swValueCont.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ApplicationValueSpecification_dbSetSwValueCont");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ApplicationValueSpecification_dbSetSwValueCont", accessor.createUpdateRow("CMN2_SwValueCont", "ID", null, new String[] {"SwValueCont_ApplicationValueSpecification_ID"}));
					}
					// Parameter 1 is the owner id stored in the foreign-key column, parameter 2
					// the child's row id in the WHERE clause; for owner 12 and child 40, row 40 of
					// CMN2_SwValueCont gets 12.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads the value child for every cached ApplicationValueSpecification in one query, not just
	 * for this object.
	 */
	protected void dbLoadSwValueCont(boolean recurse) {
		if (dbIsPersistent() == false) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Slot 0 of the type's loaded flags marks this link; after the first load the call
			// returns at once unless recurse forces a reload.
			if (recurse == false && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
			List<String> dbLoadAttributesSwValueCont = Arrays.asList(
				"unitDisplayName"
			);
			PreparedStatement query = accessor.getPreparedStatement("ApplicationValueSpecification_dbLoadSwValueCont");
			try {
				if (query == null) {
					// Selects the value-cont rows with unitDisplayName and the owner foreign key;
					// the class loader returns pairs of foreign-key value and child object.
					query = accessor.createPreparedStatement("ApplicationValueSpecification_dbLoadSwValueCont", accessor.createSelectRow("CMN2_SwValueCont", "ID", null, "SwValueCont_ApplicationValueSpecification_ID", dbLoadAttributesSwValueCont.toArray(new String[dbLoadAttributesSwValueCont.size()])));
				}
				List<Pair<Long, ISwValueCont>> referencedIds = new ArrayList<Pair<Long, ISwValueCont>>();
				lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwValueCont.dbClassLoadSwValueCont(m_tresosDB, query, dbLoadAttributesSwValueCont, recurse, referencedIds);
				// This object's field is cleared first so it stays null when no row points to it.
				m_swValueCont = null;
				boolean isDbClassLoadApplicationValueSpecification = false;
				for (Pair<Long, ISwValueCont> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IApplicationValueSpecification other = (IApplicationValueSpecification)cache.getEntity(dbGetType(), id);
					// An owner missing from the cache triggers one bulk load of all application
					// value specifications, guarded by the flag; for owner ids 7 and 9 with only 7
					// cached, the load runs once for 9, and any later miss is only looked up
					// again.
					if (other == null && !isDbClassLoadApplicationValueSpecification) {
						lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ApplicationValueSpecification.dbClassLoadApplicationValueSpecification(m_tresosDB, false);
						isDbClassLoadApplicationValueSpecification = true;
						other = (IApplicationValueSpecification)cache.getEntity(dbGetType(), id);
					}
					// The instanceof test skips ids that still match no cached instance of this
					// class after the bulk load.
					if (other instanceof ApplicationValueSpecification) {
						((ApplicationValueSpecification)other).m_swValueCont = referencedId.getLast();
					}
				}
				// The flag is set even when no rows matched, so the query is not repeated.
				cache.setLoaded(dbGetType(), 0);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Re-sends the current value child's link for dbSave; a null child writes nothing.
	 */
	protected void dbSaveSwValueCont(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_swValueCont != null) {
			dbSetSwValueCont(m_swValueCont, ref);
		}
	}
	
	/**
	 * Ordered set of axis children in insertion or load order; null until the first lazy load or
	 * save creates it.
	 */
	private LinkedHashSet<ISwAxisCont> m_swAxisConts = null;
	
	protected void setSwAxisConts_(Set<ISwAxisCont> swAxisConts) {
		// The current children are copied before removal because getSwAxisConts is a read-only
		// view of the live set that removeSwAxisCont changes; iterating the view while removing
		// would fail.
		Set<? extends ISwAxisCont> entities = getSwAxisConts();
		if (entities != null) {
			for (ISwAxisCont entity : new ArrayList<ISwAxisCont>(entities)) {
				removeSwAxisCont(entity);
			}
		}
		// A null argument just empties the collection.
		if (swAxisConts != null) {
			for (ISwAxisCont entity : swAxisConts) {
				addSwAxisCont(entity);
			}
		}
	}	
	
	protected LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwAxisCont> getSwAxisConts_() {
		dbLoadSwAxisCont(false);
		LinkedHashSet<?> result = m_swAxisConts;
		// Returns the live set, not a read-only view, cast unchecked to the implementation type.
		return (LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwAxisCont>)result;
	}
	
	@Override
	public void addSwAxisCont(ISwAxisCont swAxisCont) throws TresosDBException {
		// Null children fail the assertion; the lazy load also guarantees that m_swAxisConts is
		// non-null for the contains test.
		Assert.assertNotNull("swAxisCont", swAxisCont);
		dbLoadSwAxisCont(false);
		if (m_swAxisConts.contains(swAxisCont)) {
			return;
		}
		// After the checks, the link is made on the child's side through
		// nonRecursiveSetApplicationValueSpecification; a child already in the set is left as is.
		checkAddSwAxisCont(swAxisCont);
		((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwAxisCont)swAxisCont).nonRecursiveSetApplicationValueSpecification(this);
	}

	/**
	 * Called from the child's side: adds to the set and writes the foreign key. Adding a child
	 * already present keeps its position, and dbSetSwAxisCont skips the UPDATE if the link is
	 * already recorded.
	 */
	public void nonRecursiveAddSwAxisCont(ISwAxisCont swAxisCont) throws TresosDBException {
		dbLoadSwAxisCont(false);
		m_swAxisConts.add(swAxisCont);
		dbSetSwAxisCont(swAxisCont);
	}

	/**
	 * Same rules as checkSetSwValueCont: no persisted root entity as a child and no child from
	 * another TresosDB.
	 */
	private void checkAddSwAxisCont(ISwAxisCont swAxisCont) throws TresosDBException {
		if (swAxisCont == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)swAxisCont).modelGetParent();
		if (swAxisCont.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && swAxisCont.dbGetTresosDB() != null && this.dbGetTresosDB() != swAxisCont.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	@Override
	public void removeSwAxisCont(ISwAxisCont swAxisCont) throws TresosDBException {
		Assert.assertNotNull("swAxisCont", swAxisCont);
		dbLoadSwAxisCont(false);
		if (m_swAxisConts.contains(swAxisCont)) {
			m_swAxisConts.remove(swAxisCont);
			swAxisCont.setApplicationValueSpecification(null);
			dbUnsetSwAxisCont(swAxisCont);
		}
	}

	/**
	 * Variant for the child's side, which has already changed its own link: updates only this set
	 * and the database.
	 */
	public void nonRecursiveRemoveSwAxisCont(ISwAxisCont swAxisCont) throws TresosDBException {
		Assert.assertNotNull("swAxisCont", swAxisCont);
		dbLoadSwAxisCont(false);
		if (m_swAxisConts.contains(swAxisCont)) {
			m_swAxisConts.remove(swAxisCont);
			dbUnsetSwAxisCont(swAxisCont);
		}
	}
	
	/**
	 * Each child is detached while iterating a copy, and the set is cleared once at the end, so
	 * the loop never walks a changing collection.
	 */
	protected void unsetAllSwAxisCont() throws TresosDBException {
		dbLoadSwAxisCont(false);
		if (m_swAxisConts == null) {
			return;
		}
		for (ISwAxisCont swAxisCont : new ArrayList<ISwAxisCont>(m_swAxisConts)) {
			swAxisCont.setApplicationValueSpecification(null);
			dbUnsetSwAxisCont(swAxisCont);
		}
		m_swAxisConts.clear();
	}

    @Override
	public Set<? extends ISwAxisCont> getSwAxisConts() throws TresosDBException {
		dbLoadSwAxisCont(false);
		return Collections.unmodifiableSet(m_swAxisConts);
	}

	@Override
	public boolean isSwAxisContOptional() {
		return true;
	}

	private void dbSetSwAxisCont(ISwAxisCont swAxisCont) throws TresosDBException {
		dbSetSwAxisCont(swAxisCont, DB_SAVE_BOTH);
	}

	/**
	 * Axis children whose foreign key is known to point at this object in the database, filled on
	 * load and after each successful link write; repeated saves skip their UPDATE, and
	 * dbUnsetSwAxisCont clears only links recorded here.
	 */
	private HashSet<ISwAxisCont> m_dbIsSetSwAxisConts = new HashSet<ISwAxisCont>(4);
	
	private void dbSetSwAxisCont(ISwAxisCont swAxisCont, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// An unsaved child is saved first so it has an id; a persistent child is saved
				// again only when associations are requested.
				if (swAxisCont.dbIsPersistent() == false) {
					((IPersistentEntity)swAxisCont).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)swAxisCont).dbSave(m_tresosDB, ref);
				}
				// The foreign-key UPDATE runs once per child; a failed update is queued and the
				// child is not recorded, so the next save tries again.
				if (m_dbIsSetSwAxisConts.contains(swAxisCont) == false) {
					long otherId = swAxisCont.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ApplicationValueSpecification_dbSetSwAxisCont");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ApplicationValueSpecification_dbSetSwAxisCont", accessor.createUpdateRow("CMN2_SwAxisCont", "ID", null, new String[] {"SwAxisCont_ApplicationValueSpecification_ID"}));
							
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetSwAxisConts.add(swAxisCont);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetSwAxisCont(ISwAxisCont swAxisCont) {
		// The key is cleared only when both sides are persistent and the link was recorded; the
		// child is dropped from the record in every case.
		if (dbIsPersistent() && swAxisCont.dbIsPersistent() && m_dbIsSetSwAxisConts.contains(swAxisCont)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = swAxisCont.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ApplicationValueSpecification_dbSetSwAxisCont");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ApplicationValueSpecification_dbSetSwAxisCont", accessor.createUpdateRow("CMN2_SwAxisCont", "ID", null, new String[] {"SwAxisCont_ApplicationValueSpecification_ID"}));
					}
					// Reuses the link statement, binding SQL NULL as the owner id so the child row
					// no longer points at this object.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSwAxisConts.remove(swAxisCont);
	}

	/**
	 * Loads axis children for all instances of the type in one query, marking slot 1 in the cache;
	 * on return m_swAxisConts is non-null, even for a transient object.
	 */
	protected void dbLoadSwAxisCont(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 1)) {
					// When already loaded and no reload is asked for, the method only makes sure
					// the set exists; with recurse this object's set is dropped and rebuilt from
					// the query.
					if (recurse == false) {
						if (m_swAxisConts == null) {
							m_swAxisConts = new LinkedHashSet<ISwAxisCont>();
						}
						return;
					}
					m_swAxisConts = null;
				}
				
				List<String> dbLoadAttributesSwAxisCont = Arrays.asList(
					"category",
					"swAxisIndex",
					"unitDisplayName"
				);
				PreparedStatement query = accessor.getPreparedStatement("ApplicationValueSpecification_dbLoadSwAxisCont");
				try {
					if (query == null) {
						// Rows carry category, swAxisIndex and unitDisplayName, plus the owner
						// foreign key used to route each child to its owner.
						query = accessor.createPreparedStatement("ApplicationValueSpecification_dbLoadSwAxisCont", accessor.createSelectRow("CMN2_SwAxisCont", "ID", null, "SwAxisCont_ApplicationValueSpecification_ID", dbLoadAttributesSwAxisCont.toArray(new String[dbLoadAttributesSwAxisCont.size()])));
					}
					List<Pair<Long, ISwAxisCont>> referencedIds = new ArrayList<Pair<Long, ISwAxisCont>>();
					lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwAxisCont.dbClassLoadSwAxisCont(m_tresosDB, query, dbLoadAttributesSwAxisCont, recurse, referencedIds);
					boolean isDbClassLoadApplicationValueSpecification = false;
					for (Pair<Long, ISwAxisCont> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IApplicationValueSpecification other = (IApplicationValueSpecification)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadApplicationValueSpecification) {
							lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ApplicationValueSpecification.dbClassLoadApplicationValueSpecification(m_tresosDB, false);
							isDbClassLoadApplicationValueSpecification = true;
							other = (IApplicationValueSpecification)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ApplicationValueSpecification) {
							// Each owner's set is created on demand and receives its children in
							// query order; the children are also recorded as already linked, so
							// later saves skip their UPDATE.
							if (((ApplicationValueSpecification)other).m_swAxisConts == null) {
								((ApplicationValueSpecification)other).m_swAxisConts = new LinkedHashSet<ISwAxisCont>();
							}
							((ApplicationValueSpecification)other).m_swAxisConts.add(referencedId.getLast());
							((ApplicationValueSpecification)other).m_dbIsSetSwAxisConts.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs even for a transient object or after a failed query, so callers such as
		// addSwAxisCont can always call contains on the set.
		synchronized (this) {
			if (m_swAxisConts == null) {
				m_swAxisConts = new LinkedHashSet<ISwAxisCont>();
			}
		}
	}

	/**
	 * For a persistent owner, writes every axis child's link with the given flag; dbSetSwAxisCont
	 * skips those already recorded.
	 */
	protected void dbSaveSwAxisCont(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_swAxisConts != null) {
				for (ISwAxisCont o : m_swAxisConts) {
					dbSetSwAxisCont(o, ref);
				}
			}
			else {
				// Creates the empty set when none has been loaded yet.
				m_swAxisConts = new LinkedHashSet<ISwAxisCont>();
			}
		}
	}
	
	/**
	 * Parent link to a composite rule-based value specification, loaded lazily in slot 2 of the
	 * type's flags.
	 */
	private ICompositeRuleBasedValueSpecification m_compositeRuleBasedValueSpecification = null;
	
	protected void setCompositeRuleBasedValueSpecification_(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification) {
		setCompositeRuleBasedValueSpecification(compositeRuleBasedValueSpecification);
	}

	protected lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.CompositeRuleBasedValueSpecification getCompositeRuleBasedValueSpecification_() {
		dbLoadCompositeRuleBasedValueSpecification(false);
		return (lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.CompositeRuleBasedValueSpecification)m_compositeRuleBasedValueSpecification;
	}
	
	@Override
	public void setCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification) throws TresosDBException {
		dbLoadCompositeRuleBasedValueSpecification(false);
		if (m_compositeRuleBasedValueSpecification == compositeRuleBasedValueSpecification) {
			return;
		}
		checkSetCompositeRuleBasedValueSpecification(compositeRuleBasedValueSpecification);
		nonRecursiveSetCompositeRuleBasedValueSpecification(compositeRuleBasedValueSpecification);
	}

	public void nonRecursiveSetCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification) throws TresosDBException {
		dbLoadCompositeRuleBasedValueSpecification(false);
		if (m_compositeRuleBasedValueSpecification == compositeRuleBasedValueSpecification) {
			return;
		}
		// The old parent is told to drop this object before the field changes, so it no longer
		// lists this object as a child.
		ICompositeRuleBasedValueSpecification old = m_compositeRuleBasedValueSpecification;
		if (old instanceof lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.CompositeRuleBasedValueSpecification) {
			((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.CompositeRuleBasedValueSpecification)old).nonRecursiveRemoveApplicationValueSpecification(this);
		}
		// Clearing the parent removes this object from the database:
		// dbUnsetCompositeRuleBasedValueSpecification calls dbDelete, and then the TresosDB
		// binding is cleared from this object and its children.
		if (compositeRuleBasedValueSpecification == null) {
			m_compositeRuleBasedValueSpecification = null;
			dbUnsetCompositeRuleBasedValueSpecification(old);
			dbSetTresosDB(null);
		}
		m_compositeRuleBasedValueSpecification = compositeRuleBasedValueSpecification;
		if (m_compositeRuleBasedValueSpecification != null) {
			// A new parent lists this object as a child, and this object and its children adopt
			// the parent's TresosDB before the link is stored.
			if (m_compositeRuleBasedValueSpecification instanceof lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.CompositeRuleBasedValueSpecification) {
				((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.CompositeRuleBasedValueSpecification)m_compositeRuleBasedValueSpecification).nonRecursiveAddApplicationValueSpecification(this);
			}
			dbSetTresosDB(m_compositeRuleBasedValueSpecification.dbGetTresosDB());
			dbSetCompositeRuleBasedValueSpecification(m_compositeRuleBasedValueSpecification);
		}
	}	
	
	private void checkSetCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification) throws TresosDBException {
		if (compositeRuleBasedValueSpecification == null) {
			return;
		}
		// An object that is in a database but has no parent counts as a root and may not be
		// attached under a composite specification.
		if (this.dbGetTresosDB() != null && modelHasParent() == false) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (this.dbGetTresosDB() != null && compositeRuleBasedValueSpecification.dbGetTresosDB() != null && this.dbGetTresosDB() != compositeRuleBasedValueSpecification.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Unsetting this parent deletes the object, which is why dbDelete unsets it last among the
	 * links.
	 */
	protected void unsetAllCompositeRuleBasedValueSpecification() throws TresosDBException {
		setCompositeRuleBasedValueSpecification(null);
	}

    @Override
	public ICompositeRuleBasedValueSpecification getCompositeRuleBasedValueSpecification() throws TresosDBException {
		dbLoadCompositeRuleBasedValueSpecification(false);
		return m_compositeRuleBasedValueSpecification;
	}

	@Override
	public ICompositeRuleBasedValueSpecification getValidCompositeRuleBasedValueSpecification() throws TresosDBException {
		if (isCompositeRuleBasedValueSpecificationValid() == false) {
			throw newInvalidQueryException("CompositeRuleBasedValueSpecification");
		}
		return getCompositeRuleBasedValueSpecification();
	}

	@Override
	public boolean isCompositeRuleBasedValueSpecificationValid() throws TresosDBException {
		// Goes through the getter, so the lazy load runs before the null test.
		return getCompositeRuleBasedValueSpecification() != null;
	}

	@Override
	public boolean isCompositeRuleBasedValueSpecificationOptional() {
		return true;
	}

	private void dbSetCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification) throws TresosDBException {
		dbSetCompositeRuleBasedValueSpecification(compositeRuleBasedValueSpecification, DB_SAVE_BOTH);
	}

	private void dbSetCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification, int ref) throws TresosDBException {
	}

	// removing this value from its parent deletes it from the database
	private void dbUnsetCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification) throws TresosDBException {
		// dbDelete returns at once for an object that is not persistent.
		dbDelete();
	}

	protected void dbLoadCompositeRuleBasedValueSpecification(boolean recurse) {
		if (dbIsPersistent() == false) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Slot 2 flags this link for the whole type.
			if (recurse == false && cache.isLoaded(dbGetType(), 2)) {
				return;
			}
			List<String> dbLoadAttributesCompositeRuleBasedValueSpecification = Arrays.asList(
				"shortLabel",
				"maxSizeToFill",
				"rule"
			);
			PreparedStatement query = accessor.getPreparedStatement("ApplicationValueSpecification_dbLoadCompositeRuleBasedValueSpecification");
			try {
				if (query == null) {
					// Joins the value-specification table to itself through the
					// ApplicationValueSpecification_CompositeRuleBasedValueSpecification_ID
					// column, loading the composite specifications with shortLabel, maxSizeToFill
					// and rule.
					query = accessor.createPreparedStatement("ApplicationValueSpecification_dbLoadCompositeRuleBasedValueSpecification", accessor.createSelectIdsFromJoin("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "CMN2_ValueSpecification", "ID", "ApplicationValueSpecification_CompositeRuleBasedValueSpecification_ID", dbLoadAttributesCompositeRuleBasedValueSpecification.toArray(new String[dbLoadAttributesCompositeRuleBasedValueSpecification.size()])));
				}
				List<Pair<Long, ICompositeRuleBasedValueSpecification>> referencedIds = new ArrayList<Pair<Long, ICompositeRuleBasedValueSpecification>>();
				lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.CompositeRuleBasedValueSpecification.dbClassLoadCompositeRuleBasedValueSpecification(m_tresosDB, query, dbLoadAttributesCompositeRuleBasedValueSpecification, recurse, referencedIds);
				// This object's parent field is cleared and then filled from the pairs, as in the
				// value-cont loader.
				m_compositeRuleBasedValueSpecification = null;
				boolean isDbClassLoadApplicationValueSpecification = false;
				for (Pair<Long, ICompositeRuleBasedValueSpecification> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IApplicationValueSpecification other = (IApplicationValueSpecification)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadApplicationValueSpecification) {
						lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ApplicationValueSpecification.dbClassLoadApplicationValueSpecification(m_tresosDB, false);
						isDbClassLoadApplicationValueSpecification = true;
						other = (IApplicationValueSpecification)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ApplicationValueSpecification) {
						((ApplicationValueSpecification)other).m_compositeRuleBasedValueSpecification = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 2);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveCompositeRuleBasedValueSpecification(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_compositeRuleBasedValueSpecification != null) {
			dbSetCompositeRuleBasedValueSpecification(m_compositeRuleBasedValueSpecification, ref);
		}
	}
	
	public static List<Class<? extends IEntity>> getParentTypes() {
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
		// Parent links are tried in a fixed order and the first non-null one wins; each getter may
		// run its lazy loader, so the first call can issue several queries. The composite
		// rule-based parent is checked last.
		IClassEntity parent = (IClassEntity)getVariableDataPrototype();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getParameterDataPrototype();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getNvRequireComSpec();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getParameterProvideComSpec();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getParameterRequireComSpec();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getNonqueuedSenderComSpec();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getPortDefinedArgumentValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getCalibrationParameterValueOfApplInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getCalibrationParameterValueOfImplInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getArrayValueSpecification();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getConstantSpecification();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getRecordValueSpecification();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getSwDataDefProps();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getNvProvideComSpecOfRomBlockInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getNvProvideComSpecOfRamBlockInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getNonqueuedReceiverComSpecOfInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getISignalOfTimeoutSubstitutionValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getISignalOfInitValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getDiagnosticEnvDataCondition();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getCryptoServiceKey();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getDiagnosticEnvDataElementCondition();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getCompositeRuleBasedValueSpecification();
		if (parent != null) {
			return parent;
		}
		return null;
    }

    @Override
    public boolean modelHasParent() {
		// Computed from modelGetParent on each call, with the same lazy loads.
		return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
		// Returns a fresh transient instance; no attributes or links are copied.
		return new lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ApplicationValueSpecification();
    }



    @Override
    public String modelGetName(IClassEntity entity) {
		// Returns the role under which the entity is a child: the value child only if it is the
		// current one, an axis child only if its parent is this object; anything else gives null.
		if (entity instanceof ISwValueCont && getSwValueCont() == entity) {
			return "swValueCont";
		}
		if (entity instanceof ISwAxisCont && entity.modelGetParent() == this) {
			return "swAxisCont";
		}
		return null;
    }





    public boolean modelAcceptsChilds() {
		return true;
    }

	private static List<String> s_modelChildNames = null;

    @Override
	public List<String> modelGetChildNames() {
		// The name list is built on first use and shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"swValueCont",
				"swAxisCont"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
    }

    @Override
	public List<IClassEntity> modelGetChilds() {
        // The value child comes first if set, then the axis children in set order.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity swValueCont = (IClassEntity)getSwValueCont();
		if (swValueCont != null) {
			results.add(swValueCont);
		}
		results.addAll(getSwAxisConts_());
		return results;
    }

    @Override
	public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name throws NullPointerException from the string switch; unknown names throw
		// TresosDBException.
		switch (name) {
			case "swValueCont":
				IClassEntity swValueCont = (IClassEntity)getSwValueCont();
				if (swValueCont != null) {
					results.add(swValueCont);
				}
				break;
			case "swAxisCont":
				results.addAll(getSwAxisConts_());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
    }

    @Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "swValueCont":
				if (!(child instanceof ISwValueCont)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwValueCont.class.getSimpleName());
				}
				// Replaces any existing value child, since that role holds one entity.
				setSwValueCont((ISwValueCont)child);
				break;
			case "swAxisCont":
				if (!(child instanceof ISwAxisCont)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwAxisCont.class.getSimpleName());
				}
				addSwAxisCont((ISwAxisCont)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "swValueCont":
				if (!(child instanceof ISwValueCont)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwValueCont.class.getSimpleName());
				}
				// After the type check, the current value child is cleared whichever child was
				// passed.
				setSwValueCont(null);
				break;
			case "swAxisCont":
				if (!(child instanceof ISwAxisCont)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwAxisCont.class.getSimpleName());
				}
				removeSwAxisCont((ISwAxisCont)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    /**
     * swValueCont holds one unordered child and swAxisCont many ordered ones; neither role is
     * splittable, as the next two methods report.
     */
    @Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "swValueCont":
				return true;
			case "swAxisCont":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }

    @Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "swValueCont":
				return false;
			case "swAxisCont":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }

    @Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "swValueCont":
				return false;
			case "swAxisCont":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }

    public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "swValueCont":
				return ISwValueCont.class;
			case "swAxisCont":
				return ISwAxisCont.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }

    @Override
	public List<String> modelGetReferenceNames() {
        // This entity has no association references, so the name list is empty and every reference
        // query below throws for any name.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
	}

    @Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

    @Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

    @Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

    @Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

    @Override
	public List<String> modelGetAttributeNames() {
		// Built lazily and shared like the child names.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"shortLabel",
				"category"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
    }

    @Override
	public List<Object> modelGetAttribute(String name) {
        // Returns zero or one value; an invalid attribute gives an empty list rather than null.
        List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "shortLabel":
				if (isShortLabelValid()) {
					results.add(getShortLabel());
				}
				break;
			case "category":
				if (isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

    public List<Object> modelGetAttributes() {
        // Valid values in the fixed order shortLabel then category; an invalid one is skipped, so
        // a single element cannot be matched to an attribute by position.
        List<Object> results = new LinkedList<Object>();
		if (isShortLabelValid()) {
			results.add(getShortLabel());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		return results;
	}

    @Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "shortLabel":
				// The value is cast to String, so any other type throws ClassCastException; the
				// setter replaces the old value and persists it.
				setShortLabel((String)value);
				break;
			case "category":
				setCategory((String)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    @Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the attribute is simply marked invalid.
		switch (name) {
			case "shortLabel":
				setShortLabelInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    @Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "shortLabel":
				return true;
			case "category":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "shortLabel":
				return String.class;
			case "category":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier instances run checks: the superclass part, then this class's own
		// rule, then, when recursive, the value child and every axis child.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyApplicationValueSpecification(this, status);
			if (recursive) {
				if (getSwValueCont() != null) {
					getSwValueCont().verify(verifier, true, status);
				}
				for (ISwAxisCont child : getSwAxisConts_()) {
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null) {
			// A missing or incompatible verifier is reported through status when one is given, and
			// nothing is verified.
			if (status != null) {
				status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ApplicationValueSpecification"));
			}
		}
		else {
			if (status != null) {
				status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ApplicationValueSpecification"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and this entity's
		// name.
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ApplicationValueSpecification");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ApplicationValueSpecification", attributeName);
	}

}
