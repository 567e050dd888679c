/*
 * Maps one entity type onto the table CMN2_SwDataDependencyArgs and holds five single-valued links
 * in memory. These are a parent SwDataDependency, two owned children (an AutosarVariableRef and an
 * AutosarParameterRef, whose own rows store this entity's id) and two McDataInstance references
 * kept as id columns in this entity's row. Static dbClassLoad methods turn query rows into
 * instances through the accessor's PersistentEntityCache, so loading an id that is already cached
 * returns the cached object. Each link is fetched lazily by a dbLoad method that fills it for
 * every cached instance in one query and then marks a numbered cache slot as loaded. dbSave
 * inserts the row before it writes children and references inside one transaction, dbDelete
 * detaches every link before it removes the row, and the model methods expose the children and
 * references by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarVariableRef;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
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
 * An instance is either unsaved, with m_dbId below zero, or bound to one TresosDB with a row id.
 * While dbIsPersistent() is false, the lazy loaders and the column writers below return early, and
 * values set in that state are written later by the association pass of dbSave. Every database
 * read and write in this class synchronizes on the DatabaseAccessor of the bound TresosDB.
 */
public class SwDataDependencyArgs extends AbstractARObject implements IPersistentEntity, ISwDataDependencyArgs, IConstants, IModelElementNames {
	
	/**
	 * Create a new entity with default values.
	 * The entity is not persistent until it is saved.
	 */
	public SwDataDependencyArgs() {}
	
	/**
	 * getClassType reports the public interface to API callers. dbGetType returns the concrete
	 * class, which the cache uses as its key both for entity lookups and for the per-association
	 * loaded slots.
	 */
	@Override
	public Class<? extends IEntity> getClassType() { return ISwDataDependencyArgs.class; }
	@Override
	public Class<?> dbGetType() { return SwDataDependencyArgs.class; }
	
	/**
	 * Internal constructor.
	 * Create a persistent instance from a database tuple.
	 * This constructor is used by TresosDB to instantiate objects.
	 * @param tresosDB database 
	 * @param id tuple id
	 */
	@Deprecated
	public SwDataDependencyArgs(TresosDB tresosDB, long id) {
		// The tuple constructor calls dbLoad at once, so it throws TresosDBException when id is
		// negative or tresosDB is null. Because this type has no own columns, the load only clears
		// the cached custom attributes.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Internal constructor.
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public SwDataDependencyArgs(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// This variant receives a positioned ResultSet and the requested attribute names. dbLoad
		// ignores both, so the result is the same as with the two-argument constructor. The
		// ResultSet stays open and belongs to the caller.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// An unchanged database returns at once. Only the two owned children are moved to the new
		// TresosDB. The McDataInstance references and the parent keep whatever binding they have.
		if(m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		if(m_autosarVariable != null) ((AbstractARObject)m_autosarVariable).dbSetTresosDB(tresosDB);
		if(m_arParameter != null) ((AbstractARObject)m_arParameter).dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of the table by its id column. The statement is stored in the accessor under
	 * a fixed name and built only on first use. Null attributes make each new instance go through
	 * the tuple constructor.
	 */
	public static LinkedHashSet<ISwDataDependencyArgs> dbClassLoadSwDataDependencyArgs(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwDataDependencyArgs_selectIds"); 
		if(selectIds == null) selectIds = accessor.createPreparedStatement("SwDataDependencyArgs_selectIds", accessor.createSelectIds("CMN2_SwDataDependencyArgs", "ID", null, null));
		return dbClassLoadSwDataDependencyArgs(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads a single instance by id. It returns null when binding the parameter fails or when no
	 * row matches. Unlike the other queries in this class, this statement is created again on
	 * every call under its name rather than fetched from the accessor first.
	 */
	public static ISwDataDependencyArgs dbClassLoadSwDataDependencyArgs(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwDataDependencyArgs_selectClassById", accessor.createSelectRowById("CMN2_SwDataDependencyArgs", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwDataDependencyArgs> loadedClasses = dbClassLoadSwDataDependencyArgs(tresosDB, selectClassById, null, recurse);
		// The insertion-ordered set keeps the rows in query order, so its first entry is returned;
		// a null or empty set yields null.
		return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
	}
	
	/**
	 * Convenience overload without referring-id collection, used by both lookup methods above.
	 */
	public static LinkedHashSet<ISwDataDependencyArgs> dbClassLoadSwDataDependencyArgs(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSwDataDependencyArgs(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the statement under the accessor lock and turns each row into a cached instance. When
	 * referingIds is given, each instance is paired with the value in the row's last column, which
	 * the join queries fill with the id of the entity pointing at it. Errors are queued on the
	 * TresosDB rather than thrown, so callers get whatever was collected before the failure,
	 * possibly an empty set.
	 */
	public static LinkedHashSet<ISwDataDependencyArgs> dbClassLoadSwDataDependencyArgs(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwDataDependencyArgs>> referingIds) {
		LinkedHashSet<ISwDataDependencyArgs> classes = new LinkedHashSet<ISwDataDependencyArgs>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if(result == null) return classes;
				
				// The column count is needed only to address that last column; -1 marks it as
				// unused when no pairs are collected.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				// Example: a join row whose last column holds owner id 17 appends the pair (17,
				// instance). The set keeps an instance once even if several rows return it, but
				// the pair list receives one entry per row.
				while(result.next()) {
					ISwDataDependencyArgs o = dbClassLoadCreateClassSwDataDependencyArgs(tresosDB, result, attributes);
					// A null entity means reading the id failed and the error was already queued,
					// so the row is skipped and the loop goes on.
					if(o == null) continue;
					classes.add(o);
					if(referingIds != null) referingIds.add(new Pair<Long, ISwDataDependencyArgs>(result.getLong(columns), o));
				}
				result.close();
			}
			
			// Referenced links are loaded after the lock block ends, for every collected instance.
			// Each dbLoadReferenced call takes the accessor lock again through the individual
			// loaders.
			if(recurse) for(ISwDataDependencyArgs o : classes) ((IPersistentEntity)o).dbLoadReferenced();
			
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Reads the id from the first column and returns the cached instance if one exists, so an
	 * object already in memory is reused and not refilled from the row. Otherwise it builds one,
	 * choosing the constructor by whether attributes were requested, and registers it in the
	 * cache.
	 */
	private static ISwDataDependencyArgs dbClassLoadCreateClassSwDataDependencyArgs(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISwDataDependencyArgs o = (ISwDataDependencyArgs)accessor.getPersistentEntityCache().getEntity(SwDataDependencyArgs.class, id);
			if(o == null) {
				if(attributes == null) o = new SwDataDependencyArgs(tresosDB, id);
				else o = new SwDataDependencyArgs(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * Reload the object; it has no own attributes, so only the cached custom attributes are reset.
	 * @see IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// The null casts select the two-argument overload, which does not use either argument.
		return dbLoad((ResultSet)null, (List<String>)null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks throw instead of queuing an error, so the constructors that call this fail
		// at once for an unbound or id-less entity.
		if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			// Nulling the custom attribute field under the lock makes the next access read them
			// again. Once both checks pass, the method returns true.
			m_customAttributes = null;
		}
		return true;
	}
	
	/**
	 * Load associations and compositions
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		
		// Each loader gets recurse false, so a link whose cache slot is already marked loaded is
		// not queried again. The links are filled for all cached instances, not only for this one.
		dbLoadMcDataInstanceVar(false);
		dbLoadAutosarVariable(false);
		dbLoadMcDataInstance(false);
		dbLoadArParameter(false);
		dbLoadSwDataDependency(false);
		
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// An entity without a TresosDB or an id has no row to update, so the no-argument form does
		// nothing for unsaved objects. For a saved one it passes null, so the bound database is
		// used.
		if(m_tresosDB == null || m_dbId < 0) return;
		dbSave((TresosDB)null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saving into a given TresosDB always asks for both the row and its associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		
		// m_dbLoop is inherited state. While it is set, a nested save of this same entity returns
		// at once.
		if(m_dbLoop) return; // do not re-enter while saving
		
		// An entity saved in one database cannot be saved into another, and refs must share a bit
		// with DB_SAVE_BOTH. A saved entity given an explicit database returns at the third check
		// unless only DB_SAVE_ASSOCIATIONS was asked for, so repeating dbSave(db) does no work.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return; // already persistent
		
		// A null argument means the database the entity is already bound to. A non-null one binds
		// the entity before anything is written.
		if(tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		
		// The parent is the owning SwDataDependency. It must already be in the target database, so
		// parents have to be saved before their argument objects. An entity without a parent skips
		// this check.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only the outermost caller opens and commits the transaction. When the save runs inside
		// an open transaction, commit and rollback are left to that caller, so nested child saves
		// join it.
		boolean hasTransaction = accessor.hasTransaction();
		try {

			if(!hasTransaction) accessor.beginTransaction();

			// The association-only pass needs an existing id. It writes link values that were set
			// before the row existed and asks the children to save their own associations.
			if(refs == DB_SAVE_ASSOCIATIONS) { // save only associations and compositions
				if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveMcDataInstanceVar(DB_SAVE_ASSOCIATIONS);
				dbSaveAutosarVariable(DB_SAVE_ASSOCIATIONS);
				dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveArParameter(DB_SAVE_ASSOCIATIONS);
				dbSaveSwDataDependency(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// The insert names no columns, so the new row holds only its generated id, which
				// queryId reads right after. All links are written later as updates.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwDataDependencyArgs_insertSingleAttributes"); 
				try {
					if(insertSingleAttributes == null) insertSingleAttributes = accessor.createPreparedStatement("SwDataDependencyArgs_insertSingleAttributes", accessor.createInsertRow("CMN2_SwDataDependencyArgs", null, new String[]{}));
					int rows = accessor.executeUpdate(insertSingleAttributes);
					// Any row count other than one is queued as an error and the method returns.
					// The finally block then rolls back a transaction that this call opened.
					if(rows != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
						return;
					}
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// Custom attributes are stored under the new id, so they can only be saved after
				// the insert.
				dbSaveCustomAttributes();
				
				// The entity enters the cache as soon as it has an id, before its children are
				// saved.
				accessor.getPersistentEntityCache().addEntity(this);

				// save associations that need the object id
				dbSaveAutosarVariable(DB_SAVE_ENTITY);
				// Like the variable child just above, the parameter child is saved with
				// DB_SAVE_ENTITY. An unsaved child first gets its own row, and then its link
				// column is set to this entity's id.
				dbSaveArParameter(DB_SAVE_ENTITY);
				
				// Example: a new instance holds an unsaved AutosarVariableRef v and a saved
				// McDataInstance m, and refs includes DB_SAVE_ASSOCIATIONS. The insert gives it id
				// 42, and the entity pass gives v a row and writes 42 into v's link column. This
				// pass then saves v's associations, writes the link column again, and writes m's
				// id into this row because its written flag is still false. An unsaved m would
				// throw here instead, and the finally block rolls back a transaction this call
				// opened.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) { // save associations
					dbSaveMcDataInstanceVar(DB_SAVE_ASSOCIATIONS);
					dbSaveAutosarVariable(DB_SAVE_ASSOCIATIONS);
					dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);
					dbSaveArParameter(DB_SAVE_ASSOCIATIONS);
					dbSaveSwDataDependency(DB_SAVE_ASSOCIATIONS);
				}
			}

			if(!hasTransaction) accessor.commitTransaction();
		} finally { if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction(); }
	}
	
	/**
	 * Delete this object from the database.
	 * The objects is also deleted from the PersistenEntityCache, and it's id is set to -1 and it's tresosDB to null.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that is not persistent does nothing.
		if(!dbIsPersistent()) return;
		
		// Links are dropped before the row. The two children are detached through their own side,
		// the two reference columns are set to NULL, and the parent is cleared last.
		unsetAllAutosarVariable();
		unsetAllArParameter();
		unsetAllMcDataInstanceVar();
		unsetAllMcDataInstance();
		// When a parent is set, clearing it reaches dbUnsetSwDataDependency, which calls dbDelete
		// again. By then m_swDataDependency is already null, so the inner call skips this step,
		// finishes the whole deletion and sets the id to -1.
		unsetAllSwDataDependency();
		
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		// Custom attributes are removed while the entity still has its id, before its row is
		// deleted.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			
			if(!hasTransaction) accessor.beginTransaction();
			
			// A failed delete statement is queued and the transaction is still committed. An
			// SQLException from binding the id goes to the outer catch, which queues it too and
			// leaves the finally block to roll back.
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwDataDependencyArgs_removeSingleAttributes"); 
				if(removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("SwDataDependencyArgs_removeSingleAttributes", accessor.deleteRowById("CMN2_SwDataDependencyArgs", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if(!hasTransaction) accessor.commitTransaction();
			
		} catch (SQLException e) {
			
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			
		} finally { if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction(); }
		
		// Cache removal and the reset of id and database run even after a queued failure.
		// Afterwards the object counts as unsaved, so a later dbSave with a database inserts a new
		// row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null; m_dbId = -1;
	}

	/**
	 * The shared factory also supplies the model type that the custom attribute lookups at the end
	 * of this class use.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }
	
	/* references/associations/compositions */
	private IMcDataInstance m_mcDataInstanceVar = null;
	/**
	 * The two children are owned through a link column in their own tables, and the two
	 * McDataInstance links are id columns in this row; the parent is the SwDataDependency. Each
	 * field stays null until it is set or until its lazy load finds a row.
	 */
	private IAutosarVariableRef m_autosarVariable = null;
	private IMcDataInstance m_mcDataInstance = null;
	private IAutosarParameterRef m_arParameter = null;
	private ISwDataDependency m_swDataDependency = null;
	
	/**
	 * The underscore variants wrap the public ones for subclasses. The getter casts to the
	 * concrete McDataInstance, which fails for any other non-null IMcDataInstance implementation.
	 */
	protected void setMcDataInstanceVar_(IMcDataInstance mcDataInstanceVar) { setMcDataInstanceVar(mcDataInstanceVar); }
	protected McDataInstance getMcDataInstanceVar_() { dbLoadMcDataInstanceVar(false); checkMcDataInstanceVar(); return (McDataInstance)m_mcDataInstanceVar; }
	/**
	 * Loads first so that the comparison sees the stored value, then validates, clears the old
	 * column value and writes the new one; null only clears. Example: switching from A to B on a
	 * saved entity writes NULL, resets the written flag, then writes B's id and sets the flag
	 * again.
	 */
	@Override
	public void setMcDataInstanceVar(IMcDataInstance mcDataInstanceVar) throws TresosDBException {
		dbLoadMcDataInstanceVar(false);
		if(m_mcDataInstanceVar == mcDataInstanceVar) return;
		
		checkSetMcDataInstanceVar(mcDataInstanceVar);
		
		if(m_mcDataInstanceVar != null) dbUnsetMcDataInstanceVar(m_mcDataInstanceVar);
		m_mcDataInstanceVar = mcDataInstanceVar;
		if(m_mcDataInstanceVar != null) dbSetMcDataInstanceVar(m_mcDataInstanceVar);
	}
	
	/**
	 * Cross-database references are refused only when both sides are bound. An unbound target
	 * passes here, and its persistence is checked when the column is written.
	 */
	private void checkSetMcDataInstanceVar(IMcDataInstance mcDataInstanceVar) throws TresosDBException {
		if(mcDataInstanceVar == null) return;
		if(dbGetTresosDB() != null && mcDataInstanceVar.dbGetTresosDB() != null && dbGetTresosDB() != mcDataInstanceVar.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	/**
	 * Used by dbDelete to set the reference column to NULL before the row is removed.
	 */
	protected void unsetAllMcDataInstanceVar() throws TresosDBException {
		setMcDataInstanceVar(null);
	}
	
	/**
	 * Every read first drops a reference whose target is no longer persistent. A saved entity
	 * therefore returns either null or a persistent McDataInstance.
	 */
	@Override
	public IMcDataInstance getMcDataInstanceVar() throws TresosDBException {
		dbLoadMcDataInstanceVar(false);
		checkMcDataInstanceVar();
		return m_mcDataInstanceVar;
	}

	/**
	 * A missing reference raises the exception built by newInvalidQueryException instead of
	 * returning null.
	 */
	@Override
	public IMcDataInstance getValidMcDataInstanceVar() throws TresosDBException {
		if (!this.isMcDataInstanceVarValid())
			throw newInvalidQueryException("McDataInstanceVar");
		else
			return this.getMcDataInstanceVar();
	}

	@Override
	public boolean isMcDataInstanceVarValid() throws TresosDBException {
		dbLoadMcDataInstanceVar(false);
		checkMcDataInstanceVar();
		return m_mcDataInstanceVar != null;
	}

	/**
	 * The reference is optional, so a null value is a valid state for this entity.
	 */
	@Override
	public boolean isMcDataInstanceVarOptional() {
		return true;
	}

	/**
	 * Clearing goes through the setter, so the NULL is also written into this entity's row.
	 */
	private void checkMcDataInstanceVar() throws TresosDBException {
		if(dbIsPersistent() && m_mcDataInstanceVar != null && !m_mcDataInstanceVar.dbIsPersistent()) {
			setMcDataInstanceVar(null); // referenced entity is no longer persistent -> unassign
		}
	}

	private void dbSetMcDataInstanceVar(IMcDataInstance mcDataInstanceVar) throws TresosDBException { dbSetMcDataInstanceVar(mcDataInstanceVar, DB_SAVE_BOTH); }
	/**
	 * The flag records that the current value is already in the column, so the association pass of
	 * dbSave does not write it twice. The loader also sets it for values read from the database.
	 */
	private boolean m_dbIsSetMcDataInstanceVar = false;
	/**
	 * Writing needs a row for this entity, so an unsaved entity returns and relies on dbSave to
	 * write later. The target must already be saved, or a CODE_STATE exception is thrown. SQL and
	 * database errors during the update are queued, and the flag then stays false so that a later
	 * save tries again.
	 */
	private void dbSetMcDataInstanceVar(IMcDataInstance mcDataInstanceVar, int ref) throws TresosDBException {
		if(!dbIsPersistent()) return; // try later
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			if(!mcDataInstanceVar.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDependencyArgs", "mcDataInstanceVar", getNearestIdentifiableAsPath(), "IMcDataInstance"));
			
			if(!m_dbIsSetMcDataInstanceVar) {
				long otherId = mcDataInstanceVar.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwDataDependencyArgs_dbSetMcDataInstanceVar");
				try {
					if(query == null) query = accessor.createPreparedStatement("SwDataDependencyArgs_dbSetMcDataInstanceVar", accessor.createUpdateRow("CMN2_SwDataDependencyArgs", "ID", null, new String[]{"SwDataDependencyArgs_McDataInstanceVar_ID"}));
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetMcDataInstanceVar = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * The NULL is written only when this row exists and a value was recorded as written. The flag
	 * is reset in every case, so a value set while the entity was unsaved has never reached the
	 * column and needs no clearing.
	 */
	private void dbUnsetMcDataInstanceVar(IMcDataInstance mcDataInstanceVar) {
		if(dbIsPersistent() && m_dbIsSetMcDataInstanceVar) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SwDataDependencyArgs_dbSetMcDataInstanceVar");
				try {
					if(query == null) query = accessor.createPreparedStatement("SwDataDependencyArgs_dbSetMcDataInstanceVar", accessor.createUpdateRow("CMN2_SwDataDependencyArgs", "ID", null, new String[]{"SwDataDependencyArgs_McDataInstanceVar_ID"}));
					query.setNull(1, 4);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetMcDataInstanceVar = false;
	}
	
	/**
	 * Loads this link for all cached instances at once. A join query returns each McDataInstance
	 * together with the id of the SwDataDependencyArgs row that points to it, and each pair goes
	 * into the matching instance, which is marked as already written. Cache slot 0 then stops
	 * later calls from querying again unless recurse is set.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadMcDataInstanceVar(boolean recurse) {
		if(!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			if(recurse || !cache.isLoaded(dbGetType(), 0)) {
				// These McDataInstance columns are read in the same query, so the referenced
				// objects come back with their attributes filled.
				List<String> dbLoadAttributesMcDataInstanceVar = Arrays.asList(new String[] { "category", "uuid", "shortName", "symbol", "arraySize", "role", "displayIdentifier", });
				PreparedStatement query = accessor.getPreparedStatement("SwDataDependencyArgs_dbLoadMcDataInstanceVar"); 
				try {
					if(query == null) query = accessor.createPreparedStatement("SwDataDependencyArgs_dbLoadMcDataInstanceVar", accessor.createSelectIdsFromJoin("CMN2_McDataInstance", "ID", null, "CMN2_SwDataDependencyArgs", "ID", "SwDataDependencyArgs_McDataInstanceVar_ID", dbLoadAttributesMcDataInstanceVar.toArray(new String[dbLoadAttributesMcDataInstanceVar.size()])));

					List<Pair<Long, IMcDataInstance>> referencedIds = new ArrayList<Pair<Long, IMcDataInstance>>();
					McDataInstance.dbClassLoadMcDataInstance(m_tresosDB, query, dbLoadAttributesMcDataInstanceVar, recurse, referencedIds);

					// This instance's field is reset first, so when no row points from it the link
					// ends up null.
					m_mcDataInstanceVar = null;
					boolean isDbClassLoadSwDataDependencyArgs = false;
					for(Pair<Long, IMcDataInstance> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwDataDependencyArgs other = (ISwDataDependencyArgs)cache.getEntity(dbGetType(), id);
						// An owner id missing from the cache triggers one full load of all
						// instances, at most once per call. Example: for owners 5 and 9 where only
						// 5 is cached, the miss on 9 loads the whole table and 9 is then found.
						// Owners still missing are skipped.
						if(other == null && !isDbClassLoadSwDataDependencyArgs) {
							dbClassLoadSwDataDependencyArgs(m_tresosDB, false);
							isDbClassLoadSwDataDependencyArgs = true;
							other = (ISwDataDependencyArgs)cache.getEntity(dbGetType(), id);
						}
						if(other instanceof SwDataDependencyArgs) {
							((SwDataDependencyArgs)other).m_mcDataInstanceVar = referencedId.getLast();
							((SwDataDependencyArgs)other).m_dbIsSetMcDataInstanceVar = true;
						}
					}
					
					// The slot is marked only after a successful run. A failed query is queued,
					// the slot stays unmarked, and the next access runs the query again.
					cache.setLoaded(dbGetType(), 0);
					
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
				
			}
		}
	}
	
	/**
	 * Called from dbSave. Because of the written flag, only a value not yet stored reaches the
	 * column.
	 */
	protected void dbSaveMcDataInstanceVar(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_mcDataInstanceVar != null) dbSetMcDataInstanceVar(m_mcDataInstanceVar, ref);
		}
	}
	
	/**
	 * The underscore getter casts to AutosarVariableRef, which fails for any other non-null
	 * IAutosarVariableRef implementation.
	 */
	protected void setAutosarVariable_(IAutosarVariableRef autosarVariable) { setAutosarVariable(autosarVariable); }
	protected AutosarVariableRef getAutosarVariable_() { dbLoadAutosarVariable(false); return (AutosarVariableRef)m_autosarVariable; }
	/**
	 * The field is not assigned here. The change is handed to the AutosarVariableRef side through
	 * nonRecursiveSetSwDataDependencyArgs, and nonRecursiveSetAutosarVariable is the entry that
	 * stores the value and writes the link. Setting null when no child is set returns at the
	 * equality check, so the cast of the old child runs only when one exists.
	 */
	@Override
	public void setAutosarVariable(IAutosarVariableRef autosarVariable) throws TresosDBException {
		dbLoadAutosarVariable(false);
		if(m_autosarVariable == autosarVariable) return;
		
		checkSetAutosarVariable(autosarVariable);
		
		if(autosarVariable == null) ((AutosarVariableRef)m_autosarVariable).nonRecursiveSetSwDataDependencyArgs(null);
		else ((AutosarVariableRef)autosarVariable).nonRecursiveSetSwDataDependencyArgs(this);
	}
	/**
	 * Stores the child without calling back into it. For a non-null child on a saved entity, it
	 * also saves the child and points the child's link column at this row. For null, only the
	 * field is cleared here.
	 */
	public void nonRecursiveSetAutosarVariable(IAutosarVariableRef autosarVariable) throws TresosDBException {
		dbLoadAutosarVariable(false);
		if(m_autosarVariable == autosarVariable) return;
		m_autosarVariable = autosarVariable;
		if(m_autosarVariable != null) dbSetAutosarVariable(m_autosarVariable);
	}
	
	/**
	 * A child that is bound to a database but has no parent is a root and cannot be attached. An
	 * unbound child may still lack a parent.
	 */
	private void checkSetAutosarVariable(IAutosarVariableRef autosarVariable) throws TresosDBException {
		if(autosarVariable == null) return;
		IClassEntity parent = ((IClassEntity)autosarVariable).modelGetParent();
		if(autosarVariable.dbGetTresosDB() != null) { if(parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		} if(dbGetTresosDB() != null && autosarVariable.dbGetTresosDB() != null && dbGetTresosDB() != autosarVariable.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllAutosarVariable() throws TresosDBException {
		setAutosarVariable(null);
	}
	
	/**
	 * Unlike the McDataInstance getters, these child getters run no persistence check on the
	 * stored child.
	 */
	@Override
	public IAutosarVariableRef getAutosarVariable() throws TresosDBException {
		dbLoadAutosarVariable(false);
		return m_autosarVariable;
	}

	@Override
	public IAutosarVariableRef getValidAutosarVariable() throws TresosDBException {
		if (!this.isAutosarVariableValid())
			throw newInvalidQueryException("AutosarVariable");
		else
			return this.getAutosarVariable();
	}

	@Override
	public boolean isAutosarVariableValid() throws TresosDBException {
		dbLoadAutosarVariable(false);
		return m_autosarVariable != null;
	}

	@Override
	public boolean isAutosarVariableOptional() {
		return true;
	}

	private void dbSetAutosarVariable(IAutosarVariableRef autosarVariable) throws TresosDBException { dbSetAutosarVariable(autosarVariable, DB_SAVE_BOTH); }
	/**
	 * The child is saved first when it has no row, with the same ref so that it takes part in the
	 * current pass; in the association pass, a saved child is asked to save its associations. The
	 * update then stores this entity's id in the child's link column. There is no written flag for
	 * children, so every call repeats the update.
	 */
	private void dbSetAutosarVariable(IAutosarVariableRef autosarVariable, int ref) throws TresosDBException {
		if(!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			if(!autosarVariable.dbIsPersistent()) ((IPersistentEntity)autosarVariable).dbSave(m_tresosDB, ref);
			else if(ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)autosarVariable).dbSave(m_tresosDB, ref);
			long otherId = autosarVariable.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("SwDataDependencyArgs_dbSetAutosarVariable");
			try {
				if(query == null) query = accessor.createPreparedStatement("SwDataDependencyArgs_dbSetAutosarVariable", accessor.createUpdateRow("SWC2_AutosarVariableRef", "ID", null, new String[]{"AutosarVariableRef_SwDataDependencyArgs_ID"}));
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
	 * Selects the child rows that carry a link to an SwDataDependencyArgs, with no extra
	 * attributes, and assigns each child to its owner among the cached instances. Cache slot 1
	 * marks this pass as done.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadAutosarVariable(boolean recurse) {
		if(!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			if(recurse || !cache.isLoaded(dbGetType(), 1)) {
				List<String> dbLoadAttributesAutosarVariable = Arrays.asList(new String[] {  });
				PreparedStatement query = accessor.getPreparedStatement("SwDataDependencyArgs_dbLoadAutosarVariable"); 
				try {
					if(query == null) query = accessor.createPreparedStatement("SwDataDependencyArgs_dbLoadAutosarVariable", accessor.createSelectRow("SWC2_AutosarVariableRef", "ID", null, "AutosarVariableRef_SwDataDependencyArgs_ID", dbLoadAttributesAutosarVariable.toArray(new String[dbLoadAttributesAutosarVariable.size()])));

					List<Pair<Long, IAutosarVariableRef>> referencedIds = new ArrayList<Pair<Long, IAutosarVariableRef>>();
					AutosarVariableRef.dbClassLoadAutosarVariableRef(m_tresosDB, query, dbLoadAttributesAutosarVariable, recurse, referencedIds);

					m_autosarVariable = null;
					boolean isDbClassLoadSwDataDependencyArgs = false;
					for(Pair<Long, IAutosarVariableRef> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwDataDependencyArgs other = (ISwDataDependencyArgs)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadSwDataDependencyArgs) {
							dbClassLoadSwDataDependencyArgs(m_tresosDB, false);
							isDbClassLoadSwDataDependencyArgs = true;
							other = (ISwDataDependencyArgs)cache.getEntity(dbGetType(), id);
						}
						if(other instanceof SwDataDependencyArgs)
						((SwDataDependencyArgs)other).m_autosarVariable = referencedId.getLast();
					}
					
					cache.setLoaded(dbGetType(), 1);
					
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
			}
		}
	}
	
	/**
	 * Called with DB_SAVE_ENTITY during the insert and with DB_SAVE_ASSOCIATIONS in the
	 * association pass. Both calls write the child's link column again.
	 */
	protected void dbSaveAutosarVariable(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_autosarVariable != null) dbSetAutosarVariable(m_autosarVariable, ref);
		}
	}
	
	protected void setMcDataInstance_(IMcDataInstance mcDataInstance) { setMcDataInstance(mcDataInstance); }
	protected McDataInstance getMcDataInstance_() { dbLoadMcDataInstance(false); checkMcDataInstance(); return (McDataInstance)m_mcDataInstance; }
	/**
	 * Works like setMcDataInstanceVar, but on the column SwDataDependencyArgs_McDataInstance_ID,
	 * with its own written flag and cache slot 2. The two references are independent and may point
	 * to different or the same McDataInstance.
	 */
	@Override
	public void setMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException {
		dbLoadMcDataInstance(false);
		if(m_mcDataInstance == mcDataInstance) return;
		
		checkSetMcDataInstance(mcDataInstance);
		
		if(m_mcDataInstance != null) dbUnsetMcDataInstance(m_mcDataInstance);
		m_mcDataInstance = mcDataInstance;
		if(m_mcDataInstance != null) dbSetMcDataInstance(m_mcDataInstance);
	}
	
	/**
	 * The same cross-database rule as for the other reference: only two bound sides in different
	 * databases are refused.
	 */
	private void checkSetMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException {
		if(mcDataInstance == null) return;
		if(dbGetTresosDB() != null && mcDataInstance.dbGetTresosDB() != null && dbGetTresosDB() != mcDataInstance.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllMcDataInstance() throws TresosDBException {
		setMcDataInstance(null);
	}
	
	/**
	 * A target that is no longer persistent is cleared first, so a saved entity never returns a
	 * deleted McDataInstance.
	 */
	@Override
	public IMcDataInstance getMcDataInstance() throws TresosDBException {
		dbLoadMcDataInstance(false);
		checkMcDataInstance();
		return m_mcDataInstance;
	}

	@Override
	public IMcDataInstance getValidMcDataInstance() throws TresosDBException {
		if (!this.isMcDataInstanceValid())
			throw newInvalidQueryException("McDataInstance");
		else
			return this.getMcDataInstance();
	}

	@Override
	public boolean isMcDataInstanceValid() throws TresosDBException {
		dbLoadMcDataInstance(false);
		checkMcDataInstance();
		return m_mcDataInstance != null;
	}

	@Override
	public boolean isMcDataInstanceOptional() {
		return true;
	}

	/**
	 * Clearing through the setter writes NULL into SwDataDependencyArgs_McDataInstance_ID as well.
	 */
	private void checkMcDataInstance() throws TresosDBException {
		if(dbIsPersistent() && m_mcDataInstance != null && !m_mcDataInstance.dbIsPersistent()) {
			setMcDataInstance(null); // referenced entity is no longer persistent -> unassign
		}
	}

	private void dbSetMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException { dbSetMcDataInstance(mcDataInstance, DB_SAVE_BOTH); }
	/**
	 * The written flag for this reference column. It is separate from the other reference's flag
	 * because the two columns are updated on their own.
	 */
	private boolean m_dbIsSetMcDataInstance = false;
	/**
	 * Returns for an unsaved entity, throws CODE_STATE for an unsaved target, and otherwise writes
	 * the id only while the flag is false. Failures are queued and leave the flag false.
	 */
	private void dbSetMcDataInstance(IMcDataInstance mcDataInstance, int ref) throws TresosDBException {
		if(!dbIsPersistent()) return; // try later
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			if(!mcDataInstance.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDependencyArgs", "mcDataInstance", getNearestIdentifiableAsPath(), "IMcDataInstance"));
			
			if(!m_dbIsSetMcDataInstance) {
				long otherId = mcDataInstance.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwDataDependencyArgs_dbSetMcDataInstance");
				try {
					if(query == null) query = accessor.createPreparedStatement("SwDataDependencyArgs_dbSetMcDataInstance", accessor.createUpdateRow("CMN2_SwDataDependencyArgs", "ID", null, new String[]{"SwDataDependencyArgs_McDataInstance_ID"}));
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
	 * Writes NULL only for a saved row whose value was written. The flag is reset in every case.
	 */
	private void dbUnsetMcDataInstance(IMcDataInstance mcDataInstance) {
		if(dbIsPersistent() && m_dbIsSetMcDataInstance) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SwDataDependencyArgs_dbSetMcDataInstance");
				try {
					if(query == null) query = accessor.createPreparedStatement("SwDataDependencyArgs_dbSetMcDataInstance", accessor.createUpdateRow("CMN2_SwDataDependencyArgs", "ID", null, new String[]{"SwDataDependencyArgs_McDataInstance_ID"}));
					query.setNull(1, 4);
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
	 * Same scheme as the other reference loader, through the McDataInstance column and cache slot
	 * 2. Each matched owner gets its value and a set written flag.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadMcDataInstance(boolean recurse) {
		if(!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			if(recurse || !cache.isLoaded(dbGetType(), 2)) {
				List<String> dbLoadAttributesMcDataInstance = Arrays.asList(new String[] { "category", "uuid", "shortName", "symbol", "arraySize", "role", "displayIdentifier", });
				PreparedStatement query = accessor.getPreparedStatement("SwDataDependencyArgs_dbLoadMcDataInstance"); 
				try {
					if(query == null) query = accessor.createPreparedStatement("SwDataDependencyArgs_dbLoadMcDataInstance", accessor.createSelectIdsFromJoin("CMN2_McDataInstance", "ID", null, "CMN2_SwDataDependencyArgs", "ID", "SwDataDependencyArgs_McDataInstance_ID", dbLoadAttributesMcDataInstance.toArray(new String[dbLoadAttributesMcDataInstance.size()])));

					List<Pair<Long, IMcDataInstance>> referencedIds = new ArrayList<Pair<Long, IMcDataInstance>>();
					McDataInstance.dbClassLoadMcDataInstance(m_tresosDB, query, dbLoadAttributesMcDataInstance, recurse, referencedIds);

					m_mcDataInstance = null;
					boolean isDbClassLoadSwDataDependencyArgs = false;
					for(Pair<Long, IMcDataInstance> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwDataDependencyArgs other = (ISwDataDependencyArgs)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadSwDataDependencyArgs) {
							dbClassLoadSwDataDependencyArgs(m_tresosDB, false);
							isDbClassLoadSwDataDependencyArgs = true;
							other = (ISwDataDependencyArgs)cache.getEntity(dbGetType(), id);
						}
						if(other instanceof SwDataDependencyArgs) {
							((SwDataDependencyArgs)other).m_mcDataInstance = referencedId.getLast();
							((SwDataDependencyArgs)other).m_dbIsSetMcDataInstance = true;
						}
					}
					
					// The slot is marked only after a successful run, so a failure leads to
					// another query on the next access.
					cache.setLoaded(dbGetType(), 2);
					
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
				
			}
		}
	}
	
	/**
	 * dbSave's association pass reaches the column only when the written flag is still false.
	 */
	protected void dbSaveMcDataInstance(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_mcDataInstance != null) dbSetMcDataInstance(m_mcDataInstance, ref);
		}
	}
	
	/**
	 * The underscore getter casts to AutosarParameterRef and fails for any other non-null
	 * IAutosarParameterRef implementation.
	 */
	protected void setArParameter_(IAutosarParameterRef arParameter) { setArParameter(arParameter); }
	protected AutosarParameterRef getArParameter_() { dbLoadArParameter(false); return (AutosarParameterRef)m_arParameter; }
	/**
	 * Mirrors setAutosarVariable: the field is changed through the AutosarParameterRef side, and
	 * the cast of the old child is reached only when one is set.
	 */
	@Override
	public void setArParameter(IAutosarParameterRef arParameter) throws TresosDBException {
		dbLoadArParameter(false);
		if(m_arParameter == arParameter) return;
		
		checkSetArParameter(arParameter);
		
		if(arParameter == null) ((AutosarParameterRef)m_arParameter).nonRecursiveSetSwDataDependencyArgs(null);
		else ((AutosarParameterRef)arParameter).nonRecursiveSetSwDataDependencyArgs(this);
	}
	/**
	 * Stores the child without calling back into it. For a non-null child on a saved entity, it
	 * saves the child and writes this id into the child's link column.
	 */
	public void nonRecursiveSetArParameter(IAutosarParameterRef arParameter) throws TresosDBException {
		dbLoadArParameter(false);
		if(m_arParameter == arParameter) return;
		m_arParameter = arParameter;
		if(m_arParameter != null) dbSetArParameter(m_arParameter);
	}
	
	/**
	 * A bound child without a parent counts as a root and is refused, and two bound sides in
	 * different databases are refused as well.
	 */
	private void checkSetArParameter(IAutosarParameterRef arParameter) throws TresosDBException {
		if(arParameter == null) return;
		IClassEntity parent = ((IClassEntity)arParameter).modelGetParent();
		if(arParameter.dbGetTresosDB() != null) { if(parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		} if(dbGetTresosDB() != null && arParameter.dbGetTresosDB() != null && dbGetTresosDB() != arParameter.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllArParameter() throws TresosDBException {
		setArParameter(null);
	}
	
	/**
	 * No persistence check runs on the stored parameter child before it is returned.
	 */
	@Override
	public IAutosarParameterRef getArParameter() throws TresosDBException {
		dbLoadArParameter(false);
		return m_arParameter;
	}

	@Override
	public IAutosarParameterRef getValidArParameter() throws TresosDBException {
		if (!this.isArParameterValid())
			throw newInvalidQueryException("ArParameter");
		else
			return this.getArParameter();
	}

	@Override
	public boolean isArParameterValid() throws TresosDBException {
		dbLoadArParameter(false);
		return m_arParameter != null;
	}

	@Override
	public boolean isArParameterOptional() {
		return true;
	}

	private void dbSetArParameter(IAutosarParameterRef arParameter) throws TresosDBException { dbSetArParameter(arParameter, DB_SAVE_BOTH); }
	/**
	 * Saves an unsaved child with the same ref, or a saved one in the association pass. It then
	 * writes this entity's id into AutosarParameterRef_SwDataDependencyArgs_ID on every call.
	 */
	private void dbSetArParameter(IAutosarParameterRef arParameter, int ref) throws TresosDBException {
		if(!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			if(!arParameter.dbIsPersistent()) ((IPersistentEntity)arParameter).dbSave(m_tresosDB, ref);
			else if(ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)arParameter).dbSave(m_tresosDB, ref);
			long otherId = arParameter.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("SwDataDependencyArgs_dbSetArParameter");
			try {
				if(query == null) query = accessor.createPreparedStatement("SwDataDependencyArgs_dbSetArParameter", accessor.createUpdateRow("SWC2_AutosarParameterRef", "ID", null, new String[]{"AutosarParameterRef_SwDataDependencyArgs_ID"}));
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
	 * Loads parameter children for all cached owners in one query through their link column and
	 * marks cache slot 3.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadArParameter(boolean recurse) {
		if(!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			if(recurse || !cache.isLoaded(dbGetType(), 3)) {
				List<String> dbLoadAttributesArParameter = Arrays.asList(new String[] {  });
				PreparedStatement query = accessor.getPreparedStatement("SwDataDependencyArgs_dbLoadArParameter"); 
				try {
					if(query == null) query = accessor.createPreparedStatement("SwDataDependencyArgs_dbLoadArParameter", accessor.createSelectRow("SWC2_AutosarParameterRef", "ID", null, "AutosarParameterRef_SwDataDependencyArgs_ID", dbLoadAttributesArParameter.toArray(new String[dbLoadAttributesArParameter.size()])));

					List<Pair<Long, IAutosarParameterRef>> referencedIds = new ArrayList<Pair<Long, IAutosarParameterRef>>();
					AutosarParameterRef.dbClassLoadAutosarParameterRef(m_tresosDB, query, dbLoadAttributesArParameter, recurse, referencedIds);

					m_arParameter = null;
					boolean isDbClassLoadSwDataDependencyArgs = false;
					for(Pair<Long, IAutosarParameterRef> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwDataDependencyArgs other = (ISwDataDependencyArgs)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadSwDataDependencyArgs) {
							dbClassLoadSwDataDependencyArgs(m_tresosDB, false);
							isDbClassLoadSwDataDependencyArgs = true;
							other = (ISwDataDependencyArgs)cache.getEntity(dbGetType(), id);
						}
						if(other instanceof SwDataDependencyArgs)
						((SwDataDependencyArgs)other).m_arParameter = referencedId.getLast();
					}
					
					cache.setLoaded(dbGetType(), 3);
					
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
			}
		}
	}
	
	/**
	 * Used by dbSave in both passes; each call writes the child's link column again.
	 */
	protected void dbSaveArParameter(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_arParameter != null) dbSetArParameter(m_arParameter, ref);
		}
	}
	
	protected void setSwDataDependency_(ISwDataDependency swDataDependency) { setSwDataDependency(swDataDependency); }
	protected SwDataDependency getSwDataDependency_() { dbLoadSwDataDependency(false); return (SwDataDependency)m_swDataDependency; }
	/**
	 * Validates and then delegates. A bound entity without a parent is a root and may not be given
	 * one, while a null argument skips all checks.
	 */
	@Override
	public void setSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException {
		dbLoadSwDataDependency(false);
		if(m_swDataDependency == swDataDependency) return;
		checkSetSwDataDependency(swDataDependency);
		nonRecursiveSetSwDataDependency(swDataDependency);
	}
	/**
	 * Keeps both sides of the one-to-one parent link consistent without recursing through the
	 * public setters. The old parent is first passed null through
	 * nonRecursiveSetSwDataDependencyArgs. For null, the field is cleared before
	 * dbUnsetSwDataDependency deletes this entity, so the delete's own parent step sees null and
	 * returns; the entity is then unbound from its database.
	 */
	public void nonRecursiveSetSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException {
		dbLoadSwDataDependency(false);
		if(m_swDataDependency == swDataDependency) return;
		ISwDataDependency old = m_swDataDependency;
		if(old instanceof SwDataDependency) ((SwDataDependency)old).nonRecursiveSetSwDataDependencyArgs(null);
		
		if(swDataDependency == null) {
			m_swDataDependency = null;
			dbUnsetSwDataDependency(old);
			dbSetTresosDB(null);
		}
		
		m_swDataDependency = swDataDependency;
		if(m_swDataDependency != null) {
			// A new parent that already holds another argument object has it detached first, and
			// detaching deletes that object from the database. This entity then becomes the
			// parent's argument object.
			if(m_swDataDependency.getSwDataDependencyArgs() instanceof SwDataDependencyArgs) ((SwDataDependencyArgs)m_swDataDependency.getSwDataDependencyArgs()).nonRecursiveSetSwDataDependency(null);
			if(m_swDataDependency instanceof SwDataDependency) ((SwDataDependency)m_swDataDependency).nonRecursiveSetSwDataDependencyArgs(this);
			// The entity takes the parent's TresosDB, which is passed on to the two children.
			dbSetTresosDB(m_swDataDependency.dbGetTresosDB());
			dbSetSwDataDependency(m_swDataDependency);
		}
	}
	
	private void checkSetSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException {
		if(swDataDependency == null) return;
		if(dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if(dbGetTresosDB() != null && swDataDependency.dbGetTresosDB() != null && dbGetTresosDB() != swDataDependency.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllSwDataDependency() throws TresosDBException {
		setSwDataDependency(null);
	}
	
	@Override
	public ISwDataDependency getSwDataDependency() throws TresosDBException {
		dbLoadSwDataDependency(false);
		return m_swDataDependency;
	}

	@Override
	public ISwDataDependency getValidSwDataDependency() throws TresosDBException {
		if (!this.isSwDataDependencyValid())
			throw newInvalidQueryException("SwDataDependency");
		else
			return this.getSwDataDependency();
	}

	@Override
	public boolean isSwDataDependencyValid() throws TresosDBException {
		dbLoadSwDataDependency(false);
		return m_swDataDependency != null;
	}

	@Override
	public boolean isSwDataDependencyOptional() {
		return true;
	}

	private void dbSetSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException { dbSetSwDataDependency(swDataDependency, DB_SAVE_BOTH); }
	/**
	 * Because this body is empty, neither the setter nor dbSaveSwDataDependency writes the parent
	 * link from this class.
	 */
	private void dbSetSwDataDependency(ISwDataDependency swDataDependency, int ref) throws TresosDBException {
		// dont save anything as it will be saved from the parent objects
	}
	
	/**
	 * Detaching from the parent deletes this entity outright, together with its links and its row.
	 */
	private void dbUnsetSwDataDependency(ISwDataDependency swDataDependency) {
		dbDelete();
	}
	
	/**
	 * Joins the SwDataDependency table with this table through
	 * SwDataDependencyArgs_SwDataDependency_ID and assigns each parent to its owner, then marks
	 * cache slot 4. Since modelGetParent reads through this loader, the first parent lookup on a
	 * saved instance fills the parents of every instance it can find.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadSwDataDependency(boolean recurse) throws TresosDBException {
		if(!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			if(recurse || !cache.isLoaded(dbGetType(), 4)) {
				List<String> dbLoadAttributesSwDataDependency = Arrays.asList(new String[] {  });
				PreparedStatement query = accessor.getPreparedStatement("SwDataDependencyArgs_dbLoadSwDataDependency"); 
				try {
					if(query == null) query = accessor.createPreparedStatement("SwDataDependencyArgs_dbLoadSwDataDependency", accessor.createSelectIdsFromJoin("CMN2_SwDataDependency", "ID", null, "CMN2_SwDataDependencyArgs", "ID", "SwDataDependencyArgs_SwDataDependency_ID", dbLoadAttributesSwDataDependency.toArray(new String[dbLoadAttributesSwDataDependency.size()])));

					List<Pair<Long, ISwDataDependency>> referencedIds = new ArrayList<Pair<Long, ISwDataDependency>>();
					SwDataDependency.dbClassLoadSwDataDependency(m_tresosDB, query, dbLoadAttributesSwDataDependency, recurse, referencedIds);

					m_swDataDependency = null;
					boolean isDbClassLoadSwDataDependencyArgs = false;
					for(Pair<Long, ISwDataDependency> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwDataDependencyArgs other = (ISwDataDependencyArgs)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadSwDataDependencyArgs) {
							dbClassLoadSwDataDependencyArgs(m_tresosDB, false);
							isDbClassLoadSwDataDependencyArgs = true;
							other = (ISwDataDependencyArgs)cache.getEntity(dbGetType(), id);
						}
						if(other instanceof SwDataDependencyArgs)
						((SwDataDependencyArgs)other).m_swDataDependency = referencedId.getLast();
					}
					
					cache.setLoaded(dbGetType(), 4);
					
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
			}
		}
	}
	
	protected void dbSaveSwDataDependency(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_swDataDependency != null) dbSetSwDataDependency(m_swDataDependency, ref);
		}
	}
	
	//Tresos Model API
	//---------------------------------------------------------------------
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Returns a new fixed-size list of entity interfaces on each call. modelGetParent does not
		// consult it and only looks at the SwDataDependency.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class, 
				IAbstractRequiredPortPrototype.class,  
				IApplicationArrayDataType.class, IApplicationCompositeElementDataPrototype.class, IApplicationRecordDataType.class, 
				IAtomicSwComponentType.class, IAutosarDataPrototype.class, IAutosarDataType.class, 
				IBswDebugInfo.class, IBswImplementation.class, IBswInternalBehavior.class, IBswModuleDescription.class, IBswModuleEntry.class, 
				IBulkNvDataDescriptor.class, 
				IClientServerInterface.class, IClientServerOperation.class, ICompositeInterface.class, ICompositeNetworkRepresentation.class, 
				IDataPrototypeTransformationProps.class, IDiagnosticDataElement.class, IDiagnosticDataIdentifier.class, 
				IDiagnosticEnvConditionFormula.class, IDiagnosticEnvDataElementCondition.class, IDiagnosticEnvironmentalCondition.class, 
				IDiagnosticExtendedDataRecord.class, IDiagnosticInfoType.class, IDiagnosticParameter.class, IDiagnosticParameterElement.class, 
				IDiagnosticParameterIdent.class, IDiagnosticParameterIdentifier.class, IDiagnosticRequestRoutineResults.class, 
				IDiagnosticRoutine.class, IDiagnosticStartRoutine.class, IDiagnosticStopRoutine.class, 
				IDltArgument.class, IDltMessage.class, IDltMessageCollectionSet.class, 
				IFlatInstanceDescriptor.class, IFlatMap.class, 
				IISignal.class, IISignalGroup.class, 
				IImplementation.class, IImplementationDataType.class, IImplementationDataTypeElement.class, IInstantiationDataDefProps.class, IInternalBehavior.class, 
				ILogAndTraceMessageCollectionSet.class, IMcDataInstance.class, IMcSupportData.class, 
				INvBlockDescriptor.class, INvBlockSwComponentType.class, INvDataInterface.class, 
				IParameterAccess.class, IParameterInterface.class, IParameterSwComponentType.class, IPerInstanceMemory.class, 
				IReceiverComSpec.class, IRunnableEntity.class, 
				ISenderComSpec.class, ISenderReceiverInterface.class, ISwComponentType.class, ISwDataDefProps.class, ISwDataDependency.class, ISwPointerTargetProps.class, ISwServiceArg.class, ISwSystemconst.class, ISwcInternalBehavior.class,
				ISystemSignal.class, 
				ITransformationISignalProps.class);
	}
	
	/**
	 * The only parent slot is the SwDataDependency. Reading it goes through the lazy loader, so on
	 * a saved entity this call may run a query.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity)getSwDataDependency(); if(parent != null) return parent;
		return null;
	}
	public boolean modelHasParent() { return modelGetParent() != null; }
	@Override
	public IClassEntity newInstance() { return new SwDataDependencyArgs(); }
	/**
	 * Gives the role name under which the given object is held as a child, matched by identity
	 * against the current children. Any other object, including an equal copy, gets null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if(entity instanceof IAutosarVariableRef && getAutosarVariable() == entity) return "autosarVariable";
		if(entity instanceof IAutosarParameterRef && getArParameter() == entity) return "arParameter";
		
		return null;
	}
	
	public boolean modelAcceptsChilds() { return true; }
	
	/**
	 * Built on first request and shared by all instances. The wrapper is unmodifiable, so callers
	 * cannot change the role names.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		if(s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("autosarVariable", "arParameter");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/**
	 * Collects the present children in the fixed order variable, then parameter. Absent children
	 * are left out, so the fresh list holds zero to two entries.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity autosarVariable = (IClassEntity)getAutosarVariable(); if(autosarVariable != null) results.add(autosarVariable);
		IClassEntity arParameter = (IClassEntity)getArParameter(); if(arParameter != null) results.add(arParameter);
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "autosarVariable": {
				IClassEntity autosarVariable = (IClassEntity)getAutosarVariable(); if(autosarVariable != null) results.add(autosarVariable);
				break;
			}
		case "arParameter": {
				IClassEntity arParameter = (IClassEntity)getArParameter(); if(arParameter != null) results.add(arParameter);
				break;
			}
		// Unknown role names throw. Since these methods declare no checked exception,
		// TresosDBException must be unchecked, and this holds for all the name-based model methods
		// below.
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	
	/**
	 * The runtime type is checked before the setter is called, so a wrong object is refused with
	 * CODE_INVALID_TYPE instead of a ClassCastException. Replacing a present child goes through
	 * the same handover as the setter.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "autosarVariable": {
				if(!(child instanceof IAutosarVariableRef)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IAutosarVariableRef.class.getSimpleName());
				setAutosarVariable((IAutosarVariableRef)child);
				break;
			}
		case "arParameter": {
				if(!(child instanceof IAutosarParameterRef)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IAutosarParameterRef.class.getSimpleName());
				setArParameter((IAutosarParameterRef)child);
				break;
			}
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * The passed object is checked only for its type and is not compared with the current child,
	 * so any IAutosarVariableRef or IAutosarParameterRef clears its slot.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "autosarVariable": {
				if(!(child instanceof IAutosarVariableRef)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IAutosarVariableRef.class.getSimpleName());
				setAutosarVariable(null);
				break;
			}
		case "arParameter": {
				if(!(child instanceof IAutosarParameterRef)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IAutosarParameterRef.class.getSimpleName());
				setArParameter(null);
				break;
			}
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Each child role holds at most one object; these answers are constants and do not depend on
	 * the current state.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			case "autosarVariable": { return true; }
			case "arParameter": { return true; }
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			case "autosarVariable": { return false; }
			case "arParameter": { return false; }
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			case "autosarVariable": { return false; }
			case "arParameter": { return false; }
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Filled on first call of modelGetReferenceNames and shared by all instances, like the child
	 * name list.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * Returns the interface types that modelAddChild checks for.
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
			case "autosarVariable": { return IAutosarVariableRef.class; }
			case "arParameter": { return IAutosarParameterRef.class; }
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	@Override
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("mcDataInstanceVar", "mcDataInstance");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Each getter is called twice per reference, and each call runs the persistence check, so a
	 * target that is no longer persistent is cleared and left out. The order is mcDataInstanceVar,
	 * then mcDataInstance, and the same McDataInstance appears twice when both links point to it.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if(getMcDataInstanceVar() != null) results.add((IClassEntity)getMcDataInstanceVar());
		if(getMcDataInstance() != null) results.add((IClassEntity)getMcDataInstance());
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "mcDataInstanceVar": {
				if(getMcDataInstanceVar() != null) results.add((IClassEntity)getMcDataInstanceVar());
				break;
			}
		case "mcDataInstance": {
				if(getMcDataInstance() != null) results.add((IClassEntity)getMcDataInstance());
				break;
			}
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			case "mcDataInstanceVar": { return false; }
			case "mcDataInstance": { return false; }
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Both references answer true here, while the neighbouring queries report them as not
	 * atp-splitable and unordered.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			case "mcDataInstanceVar": { return true; }
			case "mcDataInstance": { return true; }
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			case "mcDataInstanceVar": { return false; }
			case "mcDataInstance": { return false; }
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Each reference role holds one target, so adding replaces any previous one. The type check
	 * runs before the setter.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			case "mcDataInstanceVar": 
				if(!(ref instanceof IMcDataInstance)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IMcDataInstance.class.getSimpleName());
				setMcDataInstanceVar((IMcDataInstance)ref); 
				break;
			case "mcDataInstance": 
				if(!(ref instanceof IMcDataInstance)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IMcDataInstance.class.getSimpleName());
				setMcDataInstance((IMcDataInstance)ref); 
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	/**
	 * The passed object is checked only for its type, not compared with the stored target, so a
	 * matching type clears the reference.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			case "mcDataInstanceVar": 
				if(!(ref instanceof IMcDataInstance)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IMcDataInstance.class.getSimpleName());
				setMcDataInstanceVar(null); 
				break;
			case "mcDataInstance": 
				if(!(ref instanceof IMcDataInstance)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IMcDataInstance.class.getSimpleName());
				setMcDataInstance(null); 
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			case "mcDataInstanceVar": { return true; }
			case "mcDataInstance": { return true; }
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			case "mcDataInstanceVar": { return IMcDataInstance.class; }
			case "mcDataInstance": { return IMcDataInstance.class; }
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
		
	/**
	 * This type has no plain attributes. The name list is empty, modelGetAttributes returns a
	 * fresh empty list, and every name-based attribute method throws CODE_INVALID_TYPE.
	 */
	@Override
	public List<String> modelGetAttributeNames() { return Collections.emptyList(); }
	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an attribute");
	}
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		// The switch has only a default branch, so every attribute name is rejected.
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	//---------------------------------------------------------------------
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type. It checks this entity and, when recursive,
		// the present children with recursion on, while the McDataInstance references are not
		// visited. A null verifier or any other implementation adds a status entry naming this
		// class, and in those two cases nothing is recorded when status is null.
		if(verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifySwDataDependencyArgs(this, status);
			if(recursive) {
				if(getAutosarVariable() != null) getAutosarVariable().verify(verifier, true, status);
				if(getArParameter() != null) getArParameter().verify(verifier, true, status);
			}
		} else if(verifier == null) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDependencyArgs"));
		} else if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDependencyArgs"));
	}
	
	/**
	 * @see ISwDataDependencyArgs#getCustomAttributeDefinitions()
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed name
		// SwDataDependencyArgs, not by the runtime class, so a subclass shares these definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwDataDependencyArgs");
	}
	/**
	 * @see ISwDataDependencyArgs#getCustomAttributeDefinition(String)
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up a single attribute name within the same registry entry as above.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwDataDependencyArgs", attributeName);
	}
}
