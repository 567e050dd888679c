/*
 * Maps an axis-properties entity onto one row of the table CMN2_SwCalprmAxisTypeProps, which rows
 * of other types share and which is told apart by a type column holding DB_DISCRIMINATOR_VALUE.
 * Static dbClassLoad methods run a query and turn each matching row into a single cached instance
 * by reflection, optionally loading its links afterwards. dbLoad fills maxGradient, monotony and
 * swAxisIndex, dbSave inserts or updates the row inside a transaction, and dbDelete unlinks
 * everything before removing the row. The references sharedAxisType and mcDataInstance are foreign
 * keys on this row, while the owned child arParameter stores a foreign key back to this row in its
 * own table. Each link is loaded lazily for all instances at once, guarded by a per-type flag in
 * the entity cache.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGrouped;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxis;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.MonotonyEnum;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationparameter.AbstractSwCalprmAxisTypeProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.ApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * State lives in the inherited m_tresosDB and m_dbId. A negative m_dbId means no row exists yet:
 * dbSave then takes the insert branch, and dbDelete sets it back to -1. The generic model* methods
 * below expose the three attributes, the two references and the one child by name, and throw
 * TresosDBException for any other name.
 */
public class SwAxisGrouped extends AbstractSwCalprmAxisTypeProps implements IPersistentEntity, ISwAxisGrouped, IConstants, IModelElementNames {
	/**
	 * No database or id is given here. The dbSave() call inside setters writes only once
	 * m_tresosDB is set and m_dbId is not negative, so such setters change only fields until
	 * dbSave(TresosDB) stores the entity.
	 */
	public SwAxisGrouped() {}

	@Override
	public Class<? extends IEntity> getClassType() {
		return ISwAxisGrouped.class;
	}

	/**
	 * The factory's type string for this class. It is bound as parameter 1 of every insert and
	 * update, and dbLoad compares it with column 2, so a row of another type in the shared table
	 * is refused.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwAxisGrouped.class);
		
	/**
	 * A null value is the invalid (unset) state, and dbSave writes it as SQL NULL.
	 */
	protected String m_swAxisIndex;
	
	/**
	 * Binds to an existing row and loads its attributes at once through dbLoad's own query.
	 * dbClassLoadCreateClassSwAxisGrouped reaches this constructor by reflection when no attribute
	 * list is given.
	 */
	@Deprecated
	public SwAxisGrouped(TresosDB tresosDB, long id) {
		this.m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Reads the attributes from the caller's result set, which is already positioned on the row.
	 * The attributes list names the columns from column 3 on, in order.
	 */
	@Deprecated
	public SwAxisGrouped(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		this.m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/*
	 * IPersistentEntity methods
	 */
	
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns at once when already bound to this database. Otherwise the superclass binds this
		// entity, and the owned child arParameter, if present, is bound to the same database.
		if(m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
		if(this.m_arParameter != null)
			((AbstractARObject)this.m_arParameter).dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every entity of the shared table that is an ISwAxisGrouped. The statement is cached in
	 * the accessor under its name and is built only on first use. Filtering happens in
	 * dbClassLoadCreateClassSwAxisGrouped, which skips rows whose type maps to another class.
	 */
	public static LinkedHashSet<ISwAxisGrouped> dbClassLoadSwAxisGrouped(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwAxisGrouped_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("SwAxisGrouped_selectIds",
					accessor.createSelectIds("CMN2_SwCalprmAxisTypeProps", "ID", "SwCalprmAxisTypeProps_Type", null));
		}
		// Passing null attributes makes each new instance run its own dbLoad query instead of
		// reading columns from this result.
		return dbClassLoadSwAxisGrouped(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns null in three cases: the id can't be bound (an error is queued), no row matches, or
	 * the row belongs to an unrelated type.
	 */
	public static ISwAxisGrouped dbClassLoadSwAxisGrouped(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwAxisGrouped_selectClassById", accessor.createSelectRowById("CMN2_SwCalprmAxisTypeProps", "ID", "SwCalprmAxisTypeProps_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwAxisGrouped> loadedClasses = dbClassLoadSwAxisGrouped(tresosDB, selectClassById, null, recurse);
		// The query selects by id, so the first element of the insertion-ordered set is the wanted
		// entity.
		return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
	}

	public static LinkedHashSet<ISwAxisGrouped> dbClassLoadSwAxisGrouped(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSwAxisGrouped(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Turns each row of the statement's result into an instance. When referingIds is not null,
	 * each instance is paired with the value of the result's last column; the join queries in the
	 * dbLoad methods for links use that column to carry the id of the row on the other side. SQL
	 * failures are queued as errors, and the entities collected so far are still returned.
	 */
	public static LinkedHashSet<ISwAxisGrouped> dbClassLoadSwAxisGrouped(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwAxisGrouped>> referingIds) {
		LinkedHashSet<ISwAxisGrouped> classes = new LinkedHashSet<ISwAxisGrouped>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held while the query runs and its rows are read, and it is
			// shared with every other database method here.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null)
					return classes;
				
				// The column count is needed only to locate the last column. The value -1 marks it
				// as unused.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					ISwAxisGrouped o = dbClassLoadCreateClassSwAxisGrouped(tresosDB, result, attributes);
					// A null result means the row's type is unrelated (or an error was queued), so
					// the row is skipped and the loop goes on.
					if(o == null)
						continue;
					
					classes.add(o);
					if(referingIds != null)
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
				}
		
				result.close();
			}
			
			// Linked entities are loaded after the result set is closed and the lock is released,
			// one entity at a time.
			if(recurse) {
				for(ISwAxisGrouped o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Creates an instance for the current row or returns the cached one. The cache is keyed by
	 * AbstractSwCalprmAxisTypeProps.class and id, so an entity of the shared table that is already
	 * in memory is reused rather than built twice.
	 */
	private static ISwAxisGrouped dbClassLoadCreateClassSwAxisGrouped(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the type column back to a class. An unknown value gives null, and
			// the row is skipped.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if(type == null)
				return null;
			
			// Rows of sibling types in the shared table end here, for example a type whose class
			// does not implement ISwAxisGrouped.
			if(!ISwAxisGrouped.class.isAssignableFrom(type))
				return null;
			
			ISwAxisGrouped o = (ISwAxisGrouped)accessor.getPersistentEntityCache().getEntity(AbstractSwCalprmAxisTypeProps.class, id);
			if(o == null) {
				try {
					if(attributes == null) {
						// The class named by the discriminator is instantiated, not necessarily
						// SwAxisGrouped, so a stored subtype comes back as its own class. Such a
						// class needs a public constructor with this exact signature.
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ISwAxisGrouped) c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ISwAxisGrouped) c.newInstance(tresosDB, id, result, attributes);
					}
					// The instance is cached right after construction, so later lookups of the
					// same id get this same object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e) {
					// Any reflection failure, including an exception thrown by the constructor's
					// dbLoad, becomes an unchecked IllegalStateException instead of a queued
					// error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		} 
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls forces dbLoad to run its own query for this id.
		return dbLoad(null, null);
	}
	
	/**
	 * Requires a non-negative id and a bound database; otherwise it throws. Without both a result
	 * and attributes, it queries the row itself. Column 1 is the id, column 2 the type, and the
	 * attributes follow from column 3 in list order. It returns false and queues an error on
	 * failure, and fields already set are not rolled back.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		
		if(m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			if(result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwAxisGrouped_selectClassSingleAttributes");
				// This order fixes the column layout for the query built below and for the index
				// lookups that follow.
				String[] attrs = new String[]{"maxGradient","monotony","swAxisIndex"};
				try {
					if(stmnt == null)
						stmnt = accessor.createPreparedStatement("SwAxisGrouped_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_SwCalprmAxisTypeProps", "ID", "SwCalprmAxisTypeProps_Type", attrs));

					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Returns false when no row has this id; in that case no field is changed.
					if(result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// Requires an exact match. A row written by any other type yields INVALID_TYPE and
				// false, even when that type extends this class.
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try {
				// While m_dbLoop is true, dbSave(TresosDB, int) returns at once. The setters
				// called below therefore don't write the values they just read back to the table.
				// The finally block clears the flag on every path.
				m_dbLoop = true;
				// Position in the list plus 3 gives the 1-based column. For the default list,
				// maxGradient is index 0 (column 3), monotony is column 4 and swAxisIndex is
				// column 5.
				int idx = attributes.indexOf("maxGradient") + 3;
				// The column's reported SQL type decides the case: NULL marks the attribute
				// invalid instead of reading it.
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setMaxGradient(result.getDouble(idx));
				else
					setMaxGradientInvalid();
				
				// Monotony is saved with the enum's toString text and read back with valueOf. A
				// stored string that names no constant throws IllegalArgumentException, and this
				// method does not catch it.
				idx = attributes.indexOf("monotony") + 3;
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setMonotony(MonotonyEnum.valueOf(result.getString(idx)));
				else
					setMonotonyInvalid();
				
				idx = attributes.indexOf("swAxisIndex") + 3;
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setSwAxisIndex(result.getString(idx));
				else
					setSwAxisIndexInvalid();

				// Only a result this method opened is closed; a caller's result stays open for its
				// next row.
				if(ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
		
			// Cached custom attributes are discarded once the row has been reloaded.
			m_customAttributes = null;

			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// The owner link comes from the inherited dbLoadSwCalprmAxis. The three links defined here
		// use recurse false, so each is fetched only if its per-type loaded flag in the cache is
		// not yet set.
		dbLoadSwCalprmAxis(false);
		dbLoadSharedAxisType(false);
		dbLoadMcDataInstance(false);
		dbLoadArParameter(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// Setters call this method. It writes only for an entity that already has a database and a
		// row, and it passes null, so the bound database is used and a full update with
		// associations runs.
		if(m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if(m_dbLoop)
			return;

		if(tresosDB != null && this.m_tresosDB != null && tresosDB != this.m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	
		if((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// A call with an explicit database on an already stored entity, for example from an
		// owner's save, does nothing unless only associations are requested. Updates of the row
		// come through dbSave(), which passes null.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		if(tresosDB == null)
			tresosDB = this.m_tresosDB;
		else
			this.m_tresosDB = tresosDB;
		
		// The owning axis must live in the same database, so a child can't be stored before or
		// apart from its owner.
		IEntity parentEntity = (IEntity) this.modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If the caller already has a transaction open, this call joins it. Otherwise it opens its
		// own and takes charge of the commit or the rollback.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();
			
			// refs == DB_SAVE_ASSOCIATIONS only re-saves the links of an entity that is already stored; its own row
			// is left untouched.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				dbSaveSwCalprmAxis(DB_SAVE_ASSOCIATIONS);
				dbSaveSharedAxisType(DB_SAVE_ASSOCIATIONS);
				dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveArParameter(DB_SAVE_ASSOCIATIONS);
			}
			else if(m_dbId < 0) {
				// Insert branch. Parameter 1 is the type and parameters 2 to 4 are the attributes
				// in the order of the string array, with an invalid attribute bound as SQL NULL.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwAxisGrouped_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("SwAxisGrouped_insertSingleAttributes", accessor.createInsertRow("CMN2_SwCalprmAxisTypeProps", "SwCalprmAxisTypeProps_Type", new String[]{"maxGradient","monotony","swAxisIndex"}));
					
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
							
					if(isMaxGradientValid())
						insertSingleAttributes.setDouble(2, getMaxGradient());
					else 
						insertSingleAttributes.setNull(2, java.sql.Types.DOUBLE);
					if(isMonotonyValid())
						insertSingleAttributes.setString(3, getMonotony().toString());
					else 
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					if(isSwAxisIndexValid())
						insertSingleAttributes.setString(4, getSwAxisIndex());
					else 
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);

					// Exactly one inserted row is required. Returning here skips the commit, so
					// the finally block rolls back the transaction this call opened.
					if(accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					
					// The id generated by the insert is read back here. From this point the entity
					// counts as stored, and the link writes below can use m_dbId.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
	
				// Custom attributes are saved only now, after the id they are stored under is
				// known.
				dbSaveCustomAttributes();

				// The entity is cached as soon as it has an id, so later loads that meet this row
				// get this object.
				accessor.getPersistentEntityCache().addEntity(this);
				
				// The child gets its own row and its foreign key to this row even when refs asks
				// only for the entity.
				dbSaveArParameter(DB_SAVE_ENTITY);
				
				// References that were set while the entity was still detached are written here.
				// Their dbSet methods returned early then and left their written-flags false.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSwCalprmAxis(DB_SAVE_ASSOCIATIONS);
					dbSaveSharedAxisType(DB_SAVE_ASSOCIATIONS);
					dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);
					dbSaveArParameter(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				// Update branch. It uses the same parameter layout as the insert, plus the row id
				// as parameter 5 for the WHERE clause; it does not touch the links.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwAxisGrouped_updateSingleAttributes");
				try {
					if(updateSingleAttributes == null)
						updateSingleAttributes = accessor.createPreparedStatement("SwAxisGrouped_updateSingleAttributes", accessor.createUpdateRow("CMN2_SwCalprmAxisTypeProps", "ID", "SwCalprmAxisTypeProps_Type", new String[]{"maxGradient","monotony","swAxisIndex"}));
					
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
							
					if(isMaxGradientValid())
						updateSingleAttributes.setDouble(2, getMaxGradient());
					else 
						updateSingleAttributes.setNull(2, java.sql.Types.DOUBLE);
					if(isMonotonyValid())
						updateSingleAttributes.setString(3, getMonotony().toString());
					else 
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					if(isSwAxisIndexValid())
						updateSingleAttributes.setString(4, getSwAxisIndex());
					else 
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);

					updateSingleAttributes.setLong(5, m_dbId);
					// Exactly one updated row is required; otherwise an error is queued and the
					// return skips the commit.
					if(accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_SwCalprmAxisTypeProps"));
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
			}
	
			// Only a transaction this call opened is committed. A caller's transaction stays open
			// for the caller to finish.
			if(!hasTransaction)
				accessor.commitTransaction();
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The transaction is still open only when an early return or an exception skipped the
			// commit, and then it is rolled back.
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent())
			return;
		
		// Going through setArParameter(null) lets the current child drop its own foreign key via
		// nonRecursiveSetSwAxisGrouped.
		unsetAllArParameter();
		unsetAllSharedAxisType();
		unsetAllMcDataInstance();
		unsetAllSwCalprmAxis();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		// Custom attributes are removed before the row whose id they belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwAxisGrouped_removeSingleAttributes");
				if(removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("SwAxisGrouped_removeSingleAttributes", accessor.deleteRowById("CMN2_SwCalprmAxisTypeProps", "ID"));
		
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if(!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// The cache removal and the reset run after the transaction whatever its outcome. With
		// m_dbId at -1, a later dbSave(TresosDB) inserts a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		this.m_tresosDB = null;
		this.m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance shares the same factory singleton.
		return TresosDBFactory.getInstance();
	}
	
	/*
	 * End IPersistentEntity methods
	 */
	
	
	/*
	 * ISwAxisGrouped methods
	 */
	
	private IApplicationPrimitiveDataType m_sharedAxisType = null;
	/**
	 * The referenced measurement instance, or null. It is filled lazily by dbLoadMcDataInstance
	 * and stored as a foreign key on this row.
	 */
	private IMcDataInstance m_mcDataInstance = null;
	/**
	 * The single owned child, or null. Its foreign key back to this row lives in the child's own
	 * table, SWC2_AutosarParameterRef.
	 */
	private IAutosarParameterRef m_arParameter = null;

	
	/**
	 * Stores the value and calls dbSave(). For a stored entity this rewrites all three attribute
	 * columns of the row; for a detached one it changes only the field.
	 */
	@Override
	public synchronized void setSwAxisIndex(String swAxisIndex)
			throws TresosDBException {
		m_swAxisIndex = swAxisIndex;
		dbSave();
	}

	@Override
	public synchronized String getSwAxisIndex() {
		return m_swAxisIndex;
	}

	@Override
	public synchronized String getValidSwAxisIndex() throws TresosDBException {
		if(!isSwAxisIndexValid())
			throw newInvalidQueryException("SwAxisIndex");

		return getSwAxisIndex();
	}
	
	@Override
	public synchronized boolean isSwAxisIndexValid() {
		return m_swAxisIndex != null;
	}
	
	@Override
	public synchronized boolean isSwAxisIndexOptional() {
		return true;
	}

	@Override
	public synchronized void setSwAxisIndexInvalid() throws TresosDBException {
		// Unsetting writes SQL NULL on the next save, which happens right away for a stored
		// entity.
		m_swAxisIndex = null;
		dbSave();
	}


	/**
	 * TresosDBException is unchecked, since the model methods below throw it without declaring it.
	 * That is why this wrapper needs no throws clause.
	 */
	protected void setSharedAxisType_(IApplicationPrimitiveDataType sharedAxisType) {
		setSharedAxisType(sharedAxisType);
	}
	
	/**
	 * Same load-and-check path as getSharedAxisType, but the result is cast to the concrete class.
	 * Any other implementation of the interface fails with ClassCastException.
	 */
	protected ApplicationPrimitiveDataType getSharedAxisType_() {
		dbLoadSharedAxisType(false);
		checkSharedAxisType();
		
		return (ApplicationPrimitiveDataType) m_sharedAxisType;
	}
	
	@Override
	public void setSharedAxisType(IApplicationPrimitiveDataType sharedAxisType) throws TresosDBException {
		dbLoadSharedAxisType(false);
		if(m_sharedAxisType == sharedAxisType)
			return;
		
		checkSetSharedAxisType(sharedAxisType);
		
		// Unsetting resets m_dbIsSetSharedAxisType, so the following dbSetSharedAxisType really
		// writes the new id.
		if(m_sharedAxisType != null)
			dbUnsetSharedAxisType(m_sharedAxisType);
		m_sharedAxisType = sharedAxisType;
		if(m_sharedAxisType != null)
			dbSetSharedAxisType(m_sharedAxisType);
	}
	
	/**
	 * Null is always accepted, and so is a target with no database on either side. A link between
	 * two different databases is refused.
	 */
	private void checkSetSharedAxisType(IApplicationPrimitiveDataType sharedAxisType) throws TresosDBException {
		if(sharedAxisType == null)
			return;

		if(this.dbGetTresosDB() != null && sharedAxisType.dbGetTresosDB() != null && this.dbGetTresosDB() != sharedAxisType.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllSharedAxisType() throws TresosDBException {
		// dbDelete calls this so the foreign key is cleared before the row goes away.
		setSharedAxisType(null);
	}

	@Override
	public IApplicationPrimitiveDataType getSharedAxisType()  throws TresosDBException {
		// Loads the link lazily, then drops it if the target is no longer stored.
		dbLoadSharedAxisType(false);
		checkSharedAxisType();
		
		return m_sharedAxisType;
	}
	
	@Override
	public IApplicationPrimitiveDataType getValidSharedAxisType()  throws TresosDBException {
		if(!isSharedAxisTypeValid())
			throw newInvalidQueryException("SharedAxisType");

		return getSharedAxisType();
	}
	
	@Override
	public boolean isSharedAxisTypeValid()  throws TresosDBException {
		dbLoadSharedAxisType(false);
		checkSharedAxisType();
		
		return m_sharedAxisType != null;
	}
	
	@Override
	public boolean isSharedAxisTypeOptional() {
		return true;
	}
	
	/**
	 * When this entity is stored but the referenced one no longer is, for example after that type
	 * was deleted, the link is cleared on the next access and the foreign key column is set to
	 * NULL.
	 */
	private void checkSharedAxisType() throws TresosDBException {
		if(dbIsPersistent() && m_sharedAxisType != null && !m_sharedAxisType.dbIsPersistent())
			setSharedAxisType(null);
	}

	private void dbSetSharedAxisType(IApplicationPrimitiveDataType sharedAxisType) throws TresosDBException {
		dbSetSharedAxisType(sharedAxisType, DB_SAVE_BOTH);
	}

	/**
	 * True while the foreign key column holds the id of m_sharedAxisType. A write or a load sets
	 * it and an unset clears it, so repeated saves skip the update.
	 */
	private boolean m_dbIsSetSharedAxisType = false;
	/**
	 * For a detached entity this returns without writing, and dbSaveSharedAxisType writes the key
	 * after the insert. The target must already be stored, since its id becomes the column value;
	 * otherwise a CODE_STATE exception is thrown. Parameter 1 is the target id and parameter 2
	 * this row's id.
	 */
	private void dbSetSharedAxisType(IApplicationPrimitiveDataType sharedAxisType, int ref) throws TresosDBException {
		if(!dbIsPersistent())
			return;
			
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			if(!sharedAxisType.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwAxisGrouped", "sharedAxisType", this.getNearestIdentifiableAsPath(), "IApplicationPrimitiveDataType"));
				
			if(!m_dbIsSetSharedAxisType) {
				long otherId = sharedAxisType.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwAxisGrouped_dbSetSharedAxisType");
				try {
					if(query == null)
						query = accessor.createPreparedStatement("SwAxisGrouped_dbSetSharedAxisType", accessor.createUpdateRow("CMN2_SwCalprmAxisTypeProps", "ID", (String)null, new String[]{"SwAxisGrouped_SharedAxisType_ID"}));
					
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetSharedAxisType = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Writes NULL into the foreign key column only when a key was written before. The flag is
	 * reset in every case, even for a detached entity.
	 */
	private void dbUnsetSharedAxisType(IApplicationPrimitiveDataType sharedAxisType) {
		if(dbIsPersistent() && m_dbIsSetSharedAxisType) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SwAxisGrouped_dbSetSharedAxisType");
				try {
					if(query == null)
						query = accessor.createPreparedStatement("SwAxisGrouped_dbSetSharedAxisType", accessor.createUpdateRow("CMN2_SwCalprmAxisTypeProps", "ID", (String)null, new String[]{"SwAxisGrouped_SharedAxisType_ID"}));
					
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSharedAxisType = false;
	}
	
	/**
	 * One join over the data type table and the shared table loads the referenced type of every
	 * instance of this type at once. It then stores each result in the referring instance found in
	 * the cache. Flag 1 in the cache marks the join as done for this type.
	 */
	protected void dbLoadSharedAxisType(boolean recurse) {
		if(!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// Returns when recurse is false and flag 1 is already set. For example, the first
			// getSharedAxisType runs the join, and later calls on any instance of the type return
			// here.
			if(!(recurse || !cache.isLoaded(dbGetType(), 1))) {
				return;
			}
			List<String> dbLoadAttributesSharedAxisType = Arrays.asList(new String[]{"category","uuid","shortName"});
			PreparedStatement query = accessor.getPreparedStatement("SwAxisGrouped_dbLoadSharedAxisType");
			try {
				if(query == null)
					query = accessor.createPreparedStatement("SwAxisGrouped_dbLoadSharedAxisType", accessor.createSelectIdsFromJoin("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", "CMN2_SwCalprmAxisTypeProps", "ID", "SwAxisGrouped_SharedAxisType_ID", dbLoadAttributesSharedAxisType.toArray(new String[dbLoadAttributesSharedAxisType.size()])));

				List<Pair<Long, IApplicationPrimitiveDataType>> referencedIds = new ArrayList<>(); 
				// Each pair holds the id of the referring axis row, taken from the last column,
				// and the loaded data type.
				ApplicationPrimitiveDataType.dbClassLoadApplicationPrimitiveDataType(m_tresosDB, query, dbLoadAttributesSharedAxisType , recurse, referencedIds);
				// Cleared first, so this entity ends with null when no row of the join refers from
				// it.
				m_sharedAxisType = null;
				boolean isDbClassLoadSwAxisGrouped = false;
				for(Pair<Long, IApplicationPrimitiveDataType> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ISwAxisGrouped other = (ISwAxisGrouped) cache.getEntity(((IPersistentEntity)this).dbGetType(), id);
					// A referring row that isn't cached yet triggers one full load of all
					// instances of this type. The local flag keeps that full load from repeating
					// for later misses; rows still missing after it are skipped.
					if(other == null && !isDbClassLoadSwAxisGrouped) {
						dbClassLoadSwAxisGrouped(m_tresosDB, false);
						isDbClassLoadSwAxisGrouped = true;
						other = (ISwAxisGrouped) cache.getEntity(((IPersistentEntity)this).dbGetType(), id);
					}
	
					if(other instanceof SwAxisGrouped) {
						((SwAxisGrouped) other).m_sharedAxisType = (IApplicationPrimitiveDataType)referencedId.getLast();
						((SwAxisGrouped) other).m_dbIsSetSharedAxisType = true;
					}
				}
				// The flag is set only after all pairs have been applied. A queued error leaves it
				// unset, so the next access retries the join.
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}	
	}
	
	/**
	 * Writes the foreign key only when a target is set. The written-flag skips the update if the
	 * key is already in place.
	 */
	protected void dbSaveSharedAxisType(int ref) throws TresosDBException {
		if(!dbIsPersistent())
			return;
		
		if(m_sharedAxisType != null)
			dbSetSharedAxisType(m_sharedAxisType, ref);
	}
	
	protected void setMcDataInstance_(IMcDataInstance mcDataInstance) {
		// This wrapper is also free of a throws clause because TresosDBException is unchecked.
		setMcDataInstance(mcDataInstance);
	}
	
	protected McDataInstance getMcDataInstance_() {
		// Same load-and-check path as getMcDataInstance, with a cast to the concrete class
		// McDataInstance.
		dbLoadMcDataInstance(false);
		checkMcDataInstance();
		
		return (McDataInstance) m_mcDataInstance;
	}
	
	@Override
	public void setMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException {
		// Loads the stored link, ignores a repeated set of the same object, clears the old key and
		// then writes the new one, the same way setSharedAxisType does.
		dbLoadMcDataInstance(false);
		if(m_mcDataInstance == mcDataInstance)
			return;
		
		checkSetMcDataInstance(mcDataInstance);
		
		if(m_mcDataInstance != null)
			dbUnsetMcDataInstance(m_mcDataInstance);
		m_mcDataInstance = mcDataInstance;
		if(m_mcDataInstance != null)
			dbSetMcDataInstance(m_mcDataInstance);
	}
	
	/**
	 * Null is always accepted; a target stored in a different database is refused.
	 */
	private void checkSetMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException {
		if(mcDataInstance == null)
			return;

		if(this.dbGetTresosDB() != null && mcDataInstance.dbGetTresosDB() != null && this.dbGetTresosDB() != mcDataInstance.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllMcDataInstance() throws TresosDBException {
		// dbDelete calls this before removing the row.
		setMcDataInstance(null);
	}

	@Override
	public IMcDataInstance getMcDataInstance()  throws TresosDBException {
		dbLoadMcDataInstance(false);
		checkMcDataInstance();
		
		return m_mcDataInstance;
	}
	
	@Override
	public IMcDataInstance getValidMcDataInstance()  throws TresosDBException {
		if(!isMcDataInstanceValid())
			throw newInvalidQueryException("McDataInstance");

		return getMcDataInstance();
	}
	
	@Override
	public boolean isMcDataInstanceValid()  throws TresosDBException {
		dbLoadMcDataInstance(false);
		checkMcDataInstance();
		
		return m_mcDataInstance != null;
	}
	
	@Override
	public boolean isMcDataInstanceOptional() {
		return true;
	}
	
	private void checkMcDataInstance() throws TresosDBException {
		// Drops the link, and clears its column, once the referenced instance is no longer stored
		// while this entity is.
		if(dbIsPersistent() && m_mcDataInstance != null && !m_mcDataInstance.dbIsPersistent())
			setMcDataInstance(null);
	}

	private void dbSetMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException {
		dbSetMcDataInstance(mcDataInstance, DB_SAVE_BOTH);
	}

	/**
	 * True while SwAxisGrouped_McDataInstance_ID holds the id of m_mcDataInstance, so repeated
	 * saves don't rewrite it.
	 */
	private boolean m_dbIsSetMcDataInstance = false;
	/**
	 * Skipped for a detached entity, and throws when the target has no row yet. Parameter 1 is the
	 * target id and parameter 2 this row's id.
	 */
	private void dbSetMcDataInstance(IMcDataInstance mcDataInstance, int ref) throws TresosDBException {
		if(!dbIsPersistent())
			return;
			
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			if(!mcDataInstance.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwAxisGrouped", "mcDataInstance", this.getNearestIdentifiableAsPath(), "IMcDataInstance"));
				
			if(!m_dbIsSetMcDataInstance) {
				long otherId = mcDataInstance.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwAxisGrouped_dbSetMcDataInstance");
				try {
					if(query == null)
						query = accessor.createPreparedStatement("SwAxisGrouped_dbSetMcDataInstance", accessor.createUpdateRow("CMN2_SwCalprmAxisTypeProps", "ID", (String)null, new String[]{"SwAxisGrouped_McDataInstance_ID"}));
					
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetMcDataInstance = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Writes NULL into the column only when a key was written, and resets the flag in every case.
	 */
	private void dbUnsetMcDataInstance(IMcDataInstance mcDataInstance) {
		if(dbIsPersistent() && m_dbIsSetMcDataInstance) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SwAxisGrouped_dbSetMcDataInstance");
				try {
					if(query == null)
						query = accessor.createPreparedStatement("SwAxisGrouped_dbSetMcDataInstance", accessor.createUpdateRow("CMN2_SwCalprmAxisTypeProps", "ID", (String)null, new String[]{"SwAxisGrouped_McDataInstance_ID"}));
					
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetMcDataInstance = false;
	}
	
	/**
	 * Joins CMN2_McDataInstance to the shared table through SwAxisGrouped_McDataInstance_ID and
	 * sets the measurement instance of every cached referring instance in one pass. Flag 2 in the
	 * cache marks the join as done for this type.
	 */
	protected void dbLoadMcDataInstance(boolean recurse) {
		if(!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			if(!(recurse || !cache.isLoaded(dbGetType(), 2))) {
				return;
			}
			// These columns are read from the measurement instance rows so they can be built
			// without a query each.
			List<String> dbLoadAttributesMcDataInstance = Arrays.asList(new String[]{"category","uuid","shortName","symbol","arraySize","role","displayIdentifier"});
			PreparedStatement query = accessor.getPreparedStatement("SwAxisGrouped_dbLoadMcDataInstance");
			try {
				if(query == null)
					query = accessor.createPreparedStatement("SwAxisGrouped_dbLoadMcDataInstance", accessor.createSelectIdsFromJoin("CMN2_McDataInstance", "ID", null, "CMN2_SwCalprmAxisTypeProps", "ID", "SwAxisGrouped_McDataInstance_ID", dbLoadAttributesMcDataInstance.toArray(new String[dbLoadAttributesMcDataInstance.size()])));

				List<Pair<Long, IMcDataInstance>> referencedIds = new ArrayList<>(); 
				McDataInstance.dbClassLoadMcDataInstance(m_tresosDB, query, dbLoadAttributesMcDataInstance , recurse, referencedIds);
				// Cleared first, so an entity that no row refers from ends with null.
				m_mcDataInstance = null;
				boolean isDbClassLoadSwAxisGrouped = false;
				for(Pair<Long, IMcDataInstance> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ISwAxisGrouped other = (ISwAxisGrouped) cache.getEntity(((IPersistentEntity)this).dbGetType(), id);
					// A cache miss triggers a single full load of this type; referring rows still
					// unknown afterwards are skipped.
					if(other == null && !isDbClassLoadSwAxisGrouped) {
						dbClassLoadSwAxisGrouped(m_tresosDB, false);
						isDbClassLoadSwAxisGrouped = true;
						other = (ISwAxisGrouped) cache.getEntity(((IPersistentEntity)this).dbGetType(), id);
					}
	
					if(other instanceof SwAxisGrouped) {
						((SwAxisGrouped) other).m_mcDataInstance = (IMcDataInstance)referencedId.getLast();
						((SwAxisGrouped) other).m_dbIsSetMcDataInstance = true;
					}
				}
				// A queued error skips this line, so the join runs again on the next access.
				cache.setLoaded(dbGetType(), 2);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}	
	}
	
	/**
	 * Writes the key only when a target is set; the written-flag avoids a second update.
	 */
	protected void dbSaveMcDataInstance(int ref) throws TresosDBException {
		if(!dbIsPersistent())
			return;
		
		if(m_mcDataInstance != null)
			dbSetMcDataInstance(m_mcDataInstance, ref);
	}
	
	protected void setArParameter_(IAutosarParameterRef arParameter) {
		// The wrapper drops the throws clause because TresosDBException is unchecked.
		setArParameter(arParameter);
	}
	
	protected AutosarParameterRef getArParameter_() {
		// Unlike the reference getters, no stored-check follows; the child is returned as loaded.
		dbLoadArParameter(false);
		
		return (AutosarParameterRef) m_arParameter;
	}
	
	@Override
	public void setArParameter(IAutosarParameterRef arParameter) throws TresosDBException {
		dbLoadArParameter(false);
		if(m_arParameter == arParameter)
			return;
		
		checkSetArParameter(arParameter);
		if(arParameter == null)
			((AutosarParameterRef)m_arParameter).nonRecursiveSetSwAxisGrouped(null);
		else
			((AutosarParameterRef)arParameter).nonRecursiveSetSwAxisGrouped(this);
	}
	
	/**
	 * Sets the field and, for a non-null child, writes the child's foreign key, without calling
	 * back into the child. Passing null only clears the field here.
	 */
	public void nonRecursiveSetArParameter(IAutosarParameterRef arParameter) throws TresosDBException {
		dbLoadArParameter(false);
		if(m_arParameter == arParameter)
			return;
		
		m_arParameter = arParameter;
		if(m_arParameter != null)
			dbSetArParameter(m_arParameter);
	}
	
	/**
	 * A child that is already stored but has no parent is a root entity and can't be attached. A
	 * child from a different database is refused as well.
	 */
	private void checkSetArParameter(IAutosarParameterRef arParameter) throws TresosDBException {
		if(arParameter == null)
			return;

		IClassEntity parent = ((IClassEntity)arParameter).modelGetParent();
		if(arParameter.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		
		if(this.dbGetTresosDB() != null && arParameter.dbGetTresosDB() != null && this.dbGetTresosDB() != arParameter.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllArParameter() throws TresosDBException {
		// dbDelete calls this first, so the child detaches itself before this row is removed.
		setArParameter(null);
	}

	@Override
	public IAutosarParameterRef getArParameter()  throws TresosDBException {
		// Loads the child lazily, without a stored-check.
		dbLoadArParameter(false);
		
		return m_arParameter;
	}
	
	@Override
	public IAutosarParameterRef getValidArParameter()  throws TresosDBException {
		if(!isArParameterValid())
			throw newInvalidQueryException("ArParameter");

		return getArParameter();
	}
	
	@Override
	public boolean isArParameterValid()  throws TresosDBException {
		// Runs the same lazy load as the getter before testing for null.
		dbLoadArParameter(false);
		
		return m_arParameter != null;
	}
	
	@Override
	public boolean isArParameterOptional() {
		return true;
	}
	
	private void dbSetArParameter(IAutosarParameterRef arParameter) throws TresosDBException {
		dbSetArParameter(arParameter, DB_SAVE_BOTH);
	}
	
	/**
	 * The child is saved first when it has no row yet, or again for ref == DB_SAVE_ASSOCIATIONS so its own links are
	 * saved. Then the child's foreign key is pointed at this entity.
	 */
	private void dbSetArParameter(IAutosarParameterRef arParameter, int ref) throws TresosDBException {
		if(!dbIsPersistent())
			return;
			
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			if(!arParameter.dbIsPersistent())
				((IPersistentEntity)arParameter).dbSave(m_tresosDB, ref);
			else if(ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)arParameter).dbSave(m_tresosDB, ref);
			// The roles of the parameters are the reverse of the reference setters: parameter 1 is
			// this row's id, written as the value, and parameter 2 selects the child's row.
			long otherId = arParameter.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("SwAxisGrouped_dbSetArParameter");
			try {
				if(query == null)
					query = accessor.createPreparedStatement("SwAxisGrouped_dbSetArParameter", accessor.createUpdateRow("SWC2_AutosarParameterRef", "ID", (String)null, new String[]{"AutosarParameterRef_SwAxisGrouped_ID"}));
				
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Selects child rows by their foreign key column AutosarParameterRef_SwAxisGrouped_ID and puts
	 * each child into the instance it points to. Flag 3 in the cache marks this load as done for
	 * the type.
	 */
	protected void dbLoadArParameter(boolean recurse) {
		if(!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			if(!(recurse || !cache.isLoaded(dbGetType(), 3))) {
				return;
			}
			// The list is empty but not null, so the children are built through the constructor
			// that takes the result set.
			List<String> dbLoadAttributesArParameter = Arrays.asList(new String[0]);
			PreparedStatement query = accessor.getPreparedStatement("SwAxisGrouped_dbLoadArParameter");
			try {
				if(query == null)
					query = accessor.createPreparedStatement("SwAxisGrouped_dbLoadArParameter", accessor.createSelectRow("SWC2_AutosarParameterRef", "ID", (String)null, "AutosarParameterRef_SwAxisGrouped_ID", dbLoadAttributesArParameter.toArray(new String[dbLoadAttributesArParameter.size()])));

				List<Pair<Long, IAutosarParameterRef>> referencedIds = new ArrayList<>(); 
				AutosarParameterRef.dbClassLoadAutosarParameterRef(m_tresosDB, query, dbLoadAttributesArParameter , recurse, referencedIds);
				// Cleared first, so an entity with no child row ends with null.
				m_arParameter = null;
				boolean isDbClassLoadSwAxisGrouped = false;
				for(Pair<Long, IAutosarParameterRef> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ISwAxisGrouped other = (ISwAxisGrouped) cache.getEntity(((IPersistentEntity)this).dbGetType(), id);
					if(other == null && !isDbClassLoadSwAxisGrouped) {
						dbClassLoadSwAxisGrouped(m_tresosDB, false);
						isDbClassLoadSwAxisGrouped = true;
						other = (ISwAxisGrouped) cache.getEntity(((IPersistentEntity)this).dbGetType(), id);
					}
	
					// There is no written-flag for the child; dbSetArParameter writes its key
					// every time it runs.
					if(other instanceof SwAxisGrouped) {
						((SwAxisGrouped) other).m_arParameter = (IAutosarParameterRef)referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 3);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}	
	}
	
	/**
	 * Saves the child's link, and the child itself when it has no row yet, only when a child is
	 * set.
	 */
	protected void dbSaveArParameter(int ref) throws TresosDBException {
		if(!dbIsPersistent())
			return;
		
		if(m_arParameter != null)
			dbSetArParameter(m_arParameter, ref);
	}

	/*
	 * End ISwAxisGrouped methods
	 */


	/*
	 * ObjectModel methods
	 */
	
	public static List<Class<? extends IEntity>> getParentTypes() {
        // Returns a new fixed-size list of the interface types reported as possible parents of
        // this entity.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class, 
        		IAbstractRequiredPortPrototype.class, IApplicationArrayDataType.class, IApplicationCompositeElementDataPrototype.class, 
        		IApplicationRecordDataType.class, IAtomicSwComponentType.class, IAutosarDataPrototype.class, 
        		IAutosarDataType.class, IBswDebugInfo.class, IBswImplementation.class, 
        		IBswInternalBehavior.class, IBswModuleDescription.class, IBswModuleEntry.class, 
        		IBulkNvDataDescriptor.class, IClientServerInterface.class, IClientServerOperation.class, 
        		ICompositeInterface.class, ICompositeNetworkRepresentation.class, IDataPrototypeTransformationProps.class, 
        		IDiagnosticDataElement.class, IDiagnosticDataIdentifier.class, IDiagnosticEnvConditionFormula.class, 
        		IDiagnosticEnvDataElementCondition.class, IDiagnosticEnvironmentalCondition.class, IDiagnosticExtendedDataRecord.class, 
        		IDiagnosticInfoType.class, IDiagnosticParameter.class, IDiagnosticParameterElement.class, 
        		IDiagnosticParameterIdent.class, IDiagnosticParameterIdentifier.class, IDiagnosticRequestRoutineResults.class, 
        		IDiagnosticRoutine.class, IDiagnosticStartRoutine.class, IDiagnosticStopRoutine.class, 
        		IDltArgument.class, IDltMessage.class, IDltMessageCollectionSet.class, 
        		IFlatInstanceDescriptor.class, IFlatMap.class, IISignal.class, 
        		IISignalGroup.class, IImplementation.class, IImplementationDataType.class, 
        		IImplementationDataTypeElement.class, IInstantiationDataDefProps.class, IInternalBehavior.class, 
        		ILogAndTraceMessageCollectionSet.class, IMcDataInstance.class, IMcSupportData.class, 
        		INvBlockDescriptor.class, INvBlockSwComponentType.class, INvDataInterface.class, 
        		IParameterAccess.class, IParameterInterface.class, IParameterSwComponentType.class, 
        		IPerInstanceMemory.class, IReceiverComSpec.class, IRunnableEntity.class, 
        		ISenderComSpec.class, ISenderReceiverInterface.class, ISwCalprmAxis.class, 
        		ISwCalprmAxisSet.class, ISwComponentType.class, ISwDataDefProps.class, 
        		ISwPointerTargetProps.class, ISwServiceArg.class, ISwSystemconst.class, 
        		ISwcInternalBehavior.class, ISystemSignal.class, ITransformationISignalProps.class);
	}

	
	@Override
	public IClassEntity modelGetParent() {
		// The owning axis, when there is one, is the only parent this method reports.
		IClassEntity parent;
				
		parent = (IClassEntity)getSwCalprmAxis();
		if(parent != null)
			return parent;

		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		// The new instance is detached, with no database or id given.
		return new SwAxisGrouped();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// The name is found by identity: only the current child gets "arParameter", and any other
		// entity gets null.
		if(entity instanceof IAutosarParameterRef) {
			if(getArParameter() == entity)
				return "arParameter";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}
	
	/**
	 * Built on first call and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		if(s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("arParameter");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Holds at most one element, the current child.
		List<IClassEntity> results = new LinkedList<>();
		
		IClassEntity arParameter = (IClassEntity) getArParameter();
		if(arParameter != null)
			results.add(arParameter);
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		
		switch(name) {
		case "arParameter": {
			IClassEntity arParameter = (IClassEntity) getArParameter();
			if(arParameter != null)
				results.add(arParameter);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "arParameter":
			if(!(child instanceof IAutosarParameterRef))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAutosarParameterRef.class.getSimpleName());
			setArParameter((IAutosarParameterRef) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "arParameter":
			if(!(child instanceof IAutosarParameterRef))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAutosarParameterRef.class.getSimpleName());
			setArParameter(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		case "arParameter":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "arParameter":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "arParameter":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Built lazily by modelGetReferenceNames and then shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "arParameter":
			return IAutosarParameterRef.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("sharedAxisType","mcDataInstance");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * The order is the shared type, then the measurement instance. Each getter runs its lazy load
	 * and its stored-check, so a link whose target was deleted is cleared here.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		
		if(getSharedAxisType() != null)
			results.add((IClassEntity)getSharedAxisType());
		
		if(getMcDataInstance() != null)
			results.add((IClassEntity)getMcDataInstance());
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<>();
		
		switch(name) {
		case "sharedAxisType":
			if(getSharedAxisType() != null)
				results.add((IClassEntity)getSharedAxisType());
			break;
		case "mcDataInstance":
			if(getMcDataInstance() != null)
				results.add((IClassEntity)getMcDataInstance());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "sharedAxisType":
			return false;
		case "mcDataInstance":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Both references answer true here, just as both answer false for splittable and ordered.
		switch(name) {
		case "sharedAxisType":
			return true;
		case "mcDataInstance":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "sharedAxisType":
			return false;
		case "mcDataInstance":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "sharedAxisType":
			if(!(ref instanceof IApplicationPrimitiveDataType))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationPrimitiveDataType.class.getSimpleName());
			setSharedAxisType((IApplicationPrimitiveDataType) ref);
			break;
		case "mcDataInstance":
			if(!(ref instanceof IMcDataInstance))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IMcDataInstance.class.getSimpleName());
			setMcDataInstance((IMcDataInstance) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "sharedAxisType":
			if(!(ref instanceof IApplicationPrimitiveDataType))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationPrimitiveDataType.class.getSimpleName());
			setSharedAxisType(null);
			break;
		case "mcDataInstance":
			if(!(ref instanceof IMcDataInstance))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IMcDataInstance.class.getSimpleName());
			setMcDataInstance(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "sharedAxisType":
			return true;
		case "mcDataInstance":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Built lazily by modelGetAttributeNames and then shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "sharedAxisType":
			return IApplicationPrimitiveDataType.class;
		case "mcDataInstance":
			return IMcDataInstance.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("maxGradient","monotony","swAxisIndex");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<>();
		
		switch(name) {
		case "maxGradient":
			if(isMaxGradientValid())
				results.add(getMaxGradient());
			break;
		case "monotony":
			if(isMonotonyValid())
				results.add(getMonotony());
			break;
		case "swAxisIndex":
			if(isSwAxisIndexValid())
				results.add(getSwAxisIndex());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}
	
	/**
	 * Returns values without names, so positions shift when an attribute is invalid; for example,
	 * only a valid swAxisIndex gives a one-element list holding that string.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
		
		if(isMaxGradientValid())
			results.add(getMaxGradient());		
		if(isMonotonyValid())
			results.add(getMonotony());		
		if(isSwAxisIndexValid())
			results.add(getSwAxisIndex());
		
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "maxGradient":
			setMaxGradient((double) value);
			break;
		case "monotony":
			setMonotony((MonotonyEnum) value);
			break;
		case "swAxisIndex":
			setSwAxisIndex((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		case "maxGradient":
			setMaxGradientInvalid();
			break;
		case "monotony":
			setMonotonyInvalid();
			break;
		case "swAxisIndex":
			setSwAxisIndexInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "maxGradient":
			return true;
		case "monotony":
			return true;
		case "swAxisIndex":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		// The answers match the setters' casts in modelAddAttribute.
		switch(name) {
		case "maxGradient":
			return double.class;
		case "monotony":
			return lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.MonotonyEnum.class;
		case "swAxisIndex":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/*
	 * End ObjectModel methods
	 */

	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		// Only an AbstractVerifier runs checks: first the inherited ones, then this type's own,
		// and with recursive set, the child's. A null verifier or one of another kind only adds a
		// status, and nothing is added when status is null.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifySwAxisGrouped(this, status);
			if(recursive) {
				if(this.getArParameter() != null)
					this.getArParameter().verify(verifier, true, status);
			}
		}
		else if(verifier == null) {
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwAxisGrouped"));
		}
		else if(status != null)
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwAxisGrouped"));
	}

	/**
	 * Returns a map of all custom attribute definitions.
	 * @return a map which contains all custom attribute definitions.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looks up definitions in the registry, keyed by the factory's model type and the fixed
		// entity name "SwAxisGrouped".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwAxisGrouped");
	}

	/**
	 * Returns the custom attribute definition for the specified attribute name.
	 * @param attributeName the name of the custom attribute
	 * @return the definition or {@code null} if no definition exists.
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Uses the same registry key as getCustomAttributeDefinitions, narrowed to one attribute
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwAxisGrouped", attributeName);
	}
}
