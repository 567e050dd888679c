/*
 * Persists and navigates a SwDataDependency model entity whose only state is two links: an
 * optional single child of type ISwDataDependencyArgs and a required owner of type
 * ISwDataDefProps, both stored in database tables reached through the TresosDB's DatabaseAccessor.
 * The static dbClassLoad overloads run select statements, reuse instances from the
 * PersistentEntityCache or build new ones, and can pull in both links. The per-link loaders fill
 * the fields of every cached instance with one query and record that in the cache, so later
 * getters skip the query. Setters keep both ends of each link in step through the nonRecursive
 * methods and write the child's foreign key when this entity is persistent; losing the owner
 * deletes the entity from the database. The model* methods expose the child link under the name
 * swDataDependencyArgs and report no attributes or association references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Instances come either from the public constructor, with no database, or from dbClassLoad with a
 * row id; the code treats an m_dbId below zero as not yet saved, and m_tresosDB ties the instance
 * to one database.
 */
public class SwDataDependency extends AbstractARObject implements IPersistentEntity, ISwDataDependency, IConstants, IModelElementNames {


	/**
	 * Default constructor
	 */
	public SwDataDependency() {
	}

	/**
	 * Reports the public interface type, whereas dbGetType returns the implementation class that
	 * the entity cache and the per-link loaded flags are keyed by.
	 */
	public Class<? extends IEntity> getClassType() {
		return ISwDataDependency.class;
		
	}

	/**
	 * Must stay equal to SwDataDependency.class, because dbClassLoadCreateClassSwDataDependency
	 * looks instances up under that literal class while the link loaders look them up through this
	 * method.
	 */
	public Class<?> dbGetType() {
		return SwDataDependency.class;
	}

	/**
	 * Binds the instance to an existing row id without reading any column; dbLoad only checks the
	 * id and the database and clears cached custom attributes, so the links are fetched lazily by
	 * their getters.
	 */
	@Deprecated
	public SwDataDependency(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * The result row and attribute list are passed to dbLoad, which does not read them in this
	 * class; this form is chosen by dbClassLoadCreateClassSwDataDependency when a caller supplies
	 * an attribute list.
	 */
	@Deprecated
	public SwDataDependency(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;		
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check makes repeated calls with the same database return without
		// propagating to the child again.
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
			
 		// Only the args child follows this entity into the new database; the SwDataDefProps owner
 		// is not touched here, since nonRecursiveSetSwDataDefProps copies the database from the
 		// owner instead.
 		if (m_swDataDependencyArgs != null)
			((AbstractARObject)m_swDataDependencyArgs).dbSetTresosDB(tresosDB);
	} 

	
	/**
	 * Loads every SwDataDependency id in the table. The statement is created once under the name
	 * SwDataDependency_selectIds and fetched from the accessor afterwards; the null attribute list
	 * makes each new instance use the id-only constructor.
	 */
	public static LinkedHashSet<ISwDataDependency> dbClassLoadSwDataDependency(TresosDB tresosDB, boolean recurse) throws TresosDBException {		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement preparedStatement = accessor.getPreparedStatement("SwDataDependency_selectIds");
		if (preparedStatement == null)
			preparedStatement = accessor.createPreparedStatement("SwDataDependency_selectIds", accessor.createSelectIds("CMN_SwDataDependency", "ID", null, null));
		return SwDataDependency.dbClassLoadSwDataDependency(tresosDB, preparedStatement, (List<String>)null, recurse);
	}

	/**
	 * A new prepared statement is created on every call rather than fetched by name, and the id is
	 * bound to parameter 1. A bind failure queues FAILED_SELECT and returns null; an id with no
	 * row also gives null, because the loaded set is empty.
	 */
	public static ISwDataDependency dbClassLoadSwDataDependency(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement preparedStatement = accessor.createPreparedStatement("SwDataDependency_selectClassById", accessor.createSelectRowById("CMN_SwDataDependency", "ID", null, null));
		try {
			preparedStatement.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwDataDependency> loadedClasses = dbClassLoadSwDataDependency(tresosDB, preparedStatement, (List<String>)null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ISwDataDependency> dbClassLoadSwDataDependency(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return SwDataDependency.dbClassLoadSwDataDependency(tresosDB, statement, attributes, recurse, (List<Pair<Long, ISwDataDependency>>)null);
			}

	/**
	 * Core loader shared by all overloads. Rows are read while holding the accessor lock, and the
	 * LinkedHashSet keeps query order while dropping a repeated instance, since cache hits return
	 * the same object. When referingIds is given, the last column of each row is read as the id of
	 * the entity that refers to the loaded one and paired with it, which is how link loaders learn
	 * which owner each row belongs to.
	 */
	public static LinkedHashSet<ISwDataDependency> dbClassLoadSwDataDependency(TresosDB tresosDB, PreparedStatement preparedStatement, List<String> attributes, boolean recurse, List<Pair<Long, ISwDataDependency>> referingIds) {
		LinkedHashSet<ISwDataDependency> classes = new LinkedHashSet<ISwDataDependency>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(preparedStatement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// The column count is needed only for referingIds, and -1 marks it unused.
				// Example: with a three-column result, getLong(3) supplies the referring id for
				// every row.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;  
				while (result.next()) {
					ISwDataDependency o = SwDataDependency.dbClassLoadCreateClassSwDataDependency(tresosDB, result, attributes);
					// A row whose creation failed, with the error already queued by the helper, is
					// skipped rather than ending the loop.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISwDataDependency>(result.getLong(columns), o));  
				}
				result.close();
			}
			// Referenced links are loaded only after the result set is closed, and each
			// dbLoadReferenced call runs its own queries on the same accessor.
			if (recurse) {
				for (ISwDataDependency o : classes)
					((IPersistentEntity) o).dbLoadReferenced(); 
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

		
	/**
	 * Column 1 must hold the id. An instance already in the PersistentEntityCache is returned
	 * unchanged, so each id maps to one object per accessor; otherwise a new one is built and
	 * registered, so later lookups, including those in the link loaders, find it.
	 */
	private static ISwDataDependency dbClassLoadCreateClassSwDataDependency(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException{
	
		try { 
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISwDataDependency o = (ISwDataDependency)accessor.getPersistentEntityCache().getEntity(SwDataDependency.class, id);
			if (o == null)  {  
				if (attributes == null)
					o = new SwDataDependency(tresosDB, id); 
				else 
					o = new SwDataDependency(tresosDB, id, result, attributes); 
				
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o; 
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
  

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Rejects an unsaved instance (m_dbId below zero) or one without a database with
	 * CODE_INVALID_PARAMETER. The only state refreshed is the custom attribute cache, cleared
	 * under the accessor lock; the links are refreshed by their own loaders.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// drop cached custom attributes
		synchronized (accessor) {
			m_customAttributes = null;
		}
		
		return true;
	}

	
	/**
	 * Brings both links into memory; with recurse false, each loader returns at once if its cache
	 * flag for this type is already set.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSwDataDependencyArgs(false);
		dbLoadSwDataDefProps(false);
	}

	/**
	 * Does nothing for an entity that has no database or was never saved, so a new entity has to
	 * be saved through dbSave(TresosDB) to get its row and id.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);		
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs must share a bit with DB_SAVE_BOTH. Passing exactly DB_SAVE_ASSOCIATIONS writes only
	 * the links of an already saved entity; any other accepted value inserts the row when the
	 * entity is unsaved.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
	
		if (m_dbLoop)
			return;

		// An entity with an id belongs to one database; saving it into a different TresosDB is
		// refused rather than copied.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
			
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
			
		// Already saved and given a database, only an associations-only save goes on. Example:
		// dbSave(db) on a saved entity passes DB_SAVE_BOTH and returns here, while dbSave(db,
		// DB_SAVE_ASSOCIATIONS) continues and rewrites the args link.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		// A null argument means the current database; a non-null one is adopted before any write,
		// so the child saves below use it.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The owner is the SwDataDefProps that modelGetParent returns, and it must already live in
		// the target database, so an owner is saved before its dependency. An entity with no owner
		// passes this check.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a caller's open transaction if there is one and only begins, commits or rolls back
		// its own; the finally block rolls back exactly when this call began a transaction and an
		// early return or an exception skipped the commit, for example after a failed insert
		// returns.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
		
			// The associations-only path needs an id, because the foreign key written for the
			// child is this entity's id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				dbSaveSwDataDependencyArgs(DB_SAVE_ASSOCIATIONS);
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
				
			}
			else {
				if (m_dbId < 0) {
					// Inserts a row with no attribute columns and takes the generated key from
					// queryId; the update count must be exactly 1, otherwise an error is queued
					// and the method returns with m_dbId still negative.
					PreparedStatement preparedStatement = accessor.getPreparedStatement("SwDataDependency_insertSingleAttributes");
					try {
						if (preparedStatement == null) 
							preparedStatement = accessor.createPreparedStatement("SwDataDependency_insertSingleAttributes", accessor.createInsertRow("CMN_SwDataDependency", null, new String[0]));
						if (accessor.executeUpdate(preparedStatement) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;	
						}
				
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// Order matters: the id must exist before custom attributes and the cache
					// entry are written, and the child is then saved in entity mode so its foreign
					// key can point at this new id.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);										
					dbSaveSwDataDependencyArgs(DB_SAVE_ENTITY);
					// Associations are written in a second pass only when refs asks for them; for
					// the args child this saves its own links and writes the foreign key again.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSwDataDependencyArgs(DB_SAVE_ASSOCIATIONS);
						dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
						
					}
				}
			}

			if (!hasTransaction)
				accessor.commitTransaction();
			
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) 
			return;

		// Children are cleared first: setSwDataDependencyArgs(null) hands the detach to the child,
		// and clearing the owner runs nonRecursiveSetSwDataDefProps(null), whose
		// dbUnsetSwDataDefProps calls dbDelete again.
		unsetAllSwDataDependencyArgs();
		unsetAllSwDataDefProps();
		// If that nested dbDelete already removed the row, the outer call stops here instead of
		// deleting a second time.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		
		// Same transaction rule as dbSave: the row delete is committed by this method only when
		// this call opened the transaction.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			try {
				PreparedStatement preparedStatement = accessor.getPreparedStatement("SwDataDependency_removeSingleAttributes");
				if (preparedStatement == null)
					preparedStatement = accessor.createPreparedStatement("SwDataDependency_removeSingleAttributes", accessor.deleteRowById("CMN_SwDataDependency", "ID"));
				preparedStatement.setLong(1, m_dbId);
				accessor.executeUpdate(preparedStatement);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		
			if (!hasTransaction)
				accessor.commitTransaction();
			
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// Cache removal and the reset to no database and id -1 run even when the delete only
		// queued an error, so afterwards the instance counts as unsaved.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}

 	/**
 	 * Every instance uses the shared factory singleton, whose model type selects the custom
 	 * attribute definitions below.
 	 */
 	public ITresosDBFactory dbGetFactory() {
 		return TresosDBFactory.getInstance(); 
 	}


		
	/**
	 * The optional contained child, loaded lazily by dbLoadSwDataDependencyArgs and written
	 * through the child's foreign key column in CMN_SwDataDependencyArgs.
	 */
	private ISwDataDependencyArgs m_swDataDependencyArgs = null;
	/**
	 * The required owner (isSwDataDefPropsOptional returns false), which modelGetParent reports;
	 * it is loaded by a join on SwDataDependency_SwDataDefProps_ID in CMN_SwDataDependency.
	 */
	private ISwDataDefProps m_swDataDefProps = null;


//<Set-getSwDataDependencyArgs>
	
	protected void setSwDataDependencyArgs_(ISwDataDependencyArgs swDataDependencyArgs){
		setSwDataDependencyArgs(swDataDependencyArgs);
	}
	/**
	 * Requires the stored child to be a SwDataDependencyArgs; the cast throws ClassCastException
	 * for any other implementation.
	 */
	protected SwDataDependencyArgs getSwDataDependencyArgs_() { 
		dbLoadSwDataDependencyArgs(false);
	
		return (SwDataDependencyArgs) m_swDataDependencyArgs;
	}
	/**
	 * Loads the current link first so the identity check compares against the stored child rather
	 * than an unloaded null. The field is not assigned here: clearing calls
	 * nonRecursiveSetSwDataDependency(null) on the current child, and setting calls
	 * nonRecursiveSetSwDataDependency(this) on the new one, leaving both ends to the child's
	 * method.
	 */
	public void setSwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs) throws TresosDBException {
		dbLoadSwDataDependencyArgs(false);

		if (m_swDataDependencyArgs == swDataDependencyArgs)
			return; 

		checkSetSwDataDependencyArgs(swDataDependencyArgs);
	
		// The current child is non-null in this branch, because a null argument with a null field
		// already returned at the identity check.
		if (swDataDependencyArgs == null) 
			((SwDataDependencyArgs)m_swDataDependencyArgs).nonRecursiveSetSwDataDependency(null);
		else 
			((SwDataDependencyArgs)swDataDependencyArgs).nonRecursiveSetSwDataDependency(this);
	}

	/**
	 * Sets only this end of the link; for a non-null child on a persistent entity,
	 * dbSetSwDataDependencyArgs saves the child if needed and writes its foreign key. Passing null
	 * only clears the field and writes nothing.
	 */
	public void nonRecursiveSetSwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs) throws TresosDBException {
		dbLoadSwDataDependencyArgs(false);

		if (m_swDataDependencyArgs == swDataDependencyArgs)
			return;
		m_swDataDependencyArgs = swDataDependencyArgs;
		
		if (m_swDataDependencyArgs != null) {
		    dbSetSwDataDependencyArgs(m_swDataDependencyArgs);
		}
	}

	/**
	 * Null always passes, so detaching is allowed. A child already stored in a database without a
	 * parent counts as a root entity and is refused, as is a child from another TresosDB; entities
	 * without a database pass both checks.
	 */
	private void checkSetSwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs) throws TresosDBException {
		if (swDataDependencyArgs == null) {
			return;   	
		}
	    
		IClassEntity parent = ((IClassEntity)swDataDependencyArgs).modelGetParent();
		if (swDataDependencyArgs.dbGetTresosDB() != null && parent == null)  
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		if (dbGetTresosDB() != null && swDataDependencyArgs.dbGetTresosDB() != null && dbGetTresosDB() != swDataDependencyArgs.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
		
	/**
	 * Used by dbDelete to detach the child before the row is removed.
	 */
	protected void unsetAllSwDataDependencyArgs() throws TresosDBException {
		setSwDataDependencyArgs( (ISwDataDependencyArgs)null);
	}

	public ISwDataDependencyArgs getSwDataDependencyArgs() throws TresosDBException { 
		dbLoadSwDataDependencyArgs(false);
		
		return m_swDataDependencyArgs;
	}

	/**
	 * Valid means present; the child is optional, so false is not an error state.
	 */
	public boolean isSwDataDependencyArgsValid() throws TresosDBException {
		dbLoadSwDataDependencyArgs(false);	
	
		return (m_swDataDependencyArgs != null);
	}


	public boolean isSwDataDependencyArgsOptional() {
		return true;
	}

	
	private void dbSetSwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs) throws TresosDBException {
		dbSetSwDataDependencyArgs(swDataDependencyArgs, DB_SAVE_BOTH);
	}

	/**
	 * Expects a non-null child. An unsaved child is saved with the same ref mode, and a saved one
	 * is saved again only for DB_SAVE_ASSOCIATIONS. Then the child's row in
	 * CMN_SwDataDependencyArgs gets this entity's id: parameter 1 takes m_dbId and parameter 2 the
	 * child's id. Errors are queued as FAILED_UPDATE instead of thrown.
	 */
	private void dbSetSwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
			
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!swDataDependencyArgs.dbIsPersistent()) {
				((IPersistentEntity)swDataDependencyArgs).dbSave(m_tresosDB, ref);
			}
			else {
				if (ref == DB_SAVE_ASSOCIATIONS)
				    ((IPersistentEntity)swDataDependencyArgs).dbSave(m_tresosDB, ref);
			}
			long otherId = swDataDependencyArgs.dbGetId();		
			PreparedStatement preparedStatement = accessor.getPreparedStatement("SwDataDependency_dbSetSwDataDependencyArgs");
			try {
				if (preparedStatement == null)
					preparedStatement = accessor.createPreparedStatement("SwDataDependency_dbSetSwDataDependencyArgs", accessor.createUpdateRow("CMN_SwDataDependencyArgs", "ID", null, new String[] {"SwDataDependencyArgs_SwDataDependency_ID"}));
				preparedStatement.setLong(1, m_dbId);
				preparedStatement.setLong(2, otherId);
	        	dbExecuteUpdate(preparedStatement);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		}	
	}   

	/**
	 * Loads the args link for every SwDataDependency with one query, not just for this one. Flag
	 * index 0 in the cache records that this link is loaded for the type, so later calls with
	 * recurse false return at once; recurse true queries again and also loads the children's own
	 * links.
	 */
	protected void dbLoadSwDataDependencyArgs(boolean recurse) {
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
        	if (!recurse && cache.isLoaded(dbGetType(), 0))
	            return;
	        
	        List<String> dbLoadAttributesSwDataDependencyArgs = Arrays.asList();

        	PreparedStatement preparedStatement = accessor.getPreparedStatement("SwDataDependency_dbLoadSwDataDependencyArgs");
        	try {
	        	if (preparedStatement == null)
	        		preparedStatement = accessor.createPreparedStatement("SwDataDependency_dbLoadSwDataDependencyArgs",  accessor.createSelectRow("CMN_SwDataDependencyArgs", "ID", null, "SwDataDependencyArgs_SwDataDependency_ID", dbLoadAttributesSwDataDependencyArgs.toArray(new String[dbLoadAttributesSwDataDependencyArgs.size()])));        		
	        	List<Pair<Long, ISwDataDependencyArgs>> referencedIds = new ArrayList<Pair<Long, ISwDataDependencyArgs>>();
	        	// Each collected pair holds the id of the owning SwDataDependency and the child
	        	// loaded for it.
	        	SwDataDependencyArgs.dbClassLoadSwDataDependencyArgs(m_tresosDB, preparedStatement, dbLoadAttributesSwDataDependencyArgs, recurse, referencedIds);
				// Cleared first, so this instance ends with null when no row names it as owner;
				// other instances are assigned only when a row refers to them.
				m_swDataDependencyArgs = null;
	        	boolean isDbClassLoadSwDataDependency = false;
				for (Pair<Long, ISwDataDependencyArgs> referencedId : referencedIds) {
					long id = referencedId.getFirst();
	        		ISwDataDependency other = (ISwDataDependency) cache.getEntity(dbGetType(), id);
	        		// A row whose owner is not cached triggers at most one load of all
	        		// SwDataDependency rows, then the lookup is retried. Example: pairs (7, A) and
	        		// (9, B) with only 7 cached: 7 gets A, id 9 misses and loads all ids, then 9
	        		// gets B; a later miss does not query again and its child is not assigned.
	        		if (other == null && !isDbClassLoadSwDataDependency) {
	        			// load all SwDataDependency's to get non-loaded instances
	        			dbClassLoadSwDataDependency(m_tresosDB, false);
	        			isDbClassLoadSwDataDependency = true;
	        			other = (ISwDataDependency) cache.getEntity(dbGetType(), id);
	        		}
	        		if (other instanceof SwDataDependency) {
	            		((SwDataDependency)other).m_swDataDependencyArgs = referencedId.getLast(); 
	            	}
				}
				// Reached only without an exception, so after a TresosDBException the next call
				// queries again; a lookup that still missed does not stop the flag from being set.
				cache.setLoaded(dbGetType(), 0);
        	} catch (TresosDBException e) {
        		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        	}        	
		}
	}

	/**
	 * Does nothing for an unsaved entity or an empty link; otherwise rewrites the child's foreign
	 * key with the given ref mode.
	 */
	protected void dbSaveSwDataDependencyArgs(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		if (m_swDataDependencyArgs != null)
	 		dbSetSwDataDependencyArgs(m_swDataDependencyArgs, ref);
	}
			
	
//</Set-getSwDataDependencyArgs>


//<Set-getSwDataDefProps>
	
	protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps){
		setSwDataDefProps(swDataDefProps);
	}
	protected SwDataDefProps getSwDataDefProps_(){
		dbLoadSwDataDefProps(false);
	
		return (SwDataDefProps) m_swDataDefProps;
	}
	/**
	 * The identity return avoids detaching and re-attaching the same owner, which would delete
	 * this entity along the way.
	 */
	public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		dbLoadSwDataDefProps(false);

		if (m_swDataDefProps == swDataDefProps)
			return; 
		
		checkSetSwDataDefProps(swDataDefProps);
		nonRecursiveSetSwDataDefProps(swDataDefProps);
	}

	/**
	 * Order of steps: release the old owner's back link, then either delete this entity for a null
	 * owner or move it under the new owner. Example: props P owned by D1 is set on D2; D2's old
	 * owner lets go of D2, D1 is told to drop P, which for D1 means losing its owner and so
	 * deletion from the database, then P points at D2 and D2 takes P's database.
	 */
	public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		dbLoadSwDataDefProps(false);

		if (m_swDataDefProps == swDataDefProps)
			return;
		
		ISwDataDefProps old = m_swDataDefProps;		
		if (old instanceof SwDataDefProps)
			((SwDataDefProps)old).nonRecursiveSetSwDataDependency(null);
		
		if (swDataDefProps == null) {
		    // Losing the owner deletes the row through dbUnsetSwDataDefProps, then detaches this
		    // entity and its child from the database; the field is cleared before the delete, so
		    // the nested unsetAllSwDataDefProps inside dbDelete finds no owner, since the link was
		    // loaded at the top of this method.
		    m_swDataDefProps = null;
			dbUnsetSwDataDefProps(old);
			dbSetTresosDB(null);
		}

		m_swDataDefProps = swDataDefProps;
		
		if (m_swDataDefProps != null) {
			// The new owner may still belong to another SwDataDependency; that one is detached
			// first so the owner ends up with one dependency.
			if (m_swDataDefProps.getSwDataDependency() instanceof SwDataDependency)
				((SwDataDependency)m_swDataDefProps.getSwDataDependency()).nonRecursiveSetSwDataDefProps(null);
				
			if (m_swDataDefProps instanceof SwDataDefProps)
 				((SwDataDefProps)m_swDataDefProps).nonRecursiveSetSwDataDependency(this);
			
			// Adopting the owner's database also carries the args child along through
			// dbSetTresosDB.
			dbSetTresosDB(m_swDataDefProps.dbGetTresosDB());
		    dbSetSwDataDefProps(m_swDataDefProps);
		}
	}

	/**
	 * A dependency already in a database but without an owner counts as root and cannot be given
	 * one; cross-database links are refused, as for the child.
	 */
	private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		if (swDataDefProps == null) {
			return;   	
		}

		if (dbGetTresosDB() != null && !this.modelHasParent())  
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null && dbGetTresosDB() != swDataDefProps.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
		
	protected void unsetAllSwDataDefProps() throws TresosDBException {
		setSwDataDefProps( (ISwDataDefProps)null);
	}

	public ISwDataDefProps getSwDataDefProps() throws TresosDBException {
		dbLoadSwDataDefProps(false);
		
		return m_swDataDefProps;
	}

	public boolean isSwDataDefPropsValid() throws TresosDBException {
		dbLoadSwDataDefProps(false);	
	
		return (m_swDataDefProps != null);
	}


	/**
	 * Required link, unlike the args child; modelGetParent depends on it.
	 */
	public boolean isSwDataDefPropsOptional() {
		return false ;
	}

	
	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
	}

	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException {
	} 

	// losing the parent removes this entity from the database
	private void dbUnsetSwDataDefProps(ISwDataDefProps swDataDefProps) {
        dbDelete();         
	}

	/**
	 * Same batch pattern as dbLoadSwDataDependencyArgs with cache flag index 1: a join of
	 * CMN_SwDataDefProps with CMN_SwDataDependency loads every owner with its swCalibrationAccess,
	 * swImplPolicy and displayFormat values, and each pair carries the id of the SwDataDependency
	 * it belongs to.
	 */
	protected void dbLoadSwDataDefProps(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
        	if (!recurse && cache.isLoaded(dbGetType(), 1))
	            return;
	        
	        List<String> dbLoadAttributesSwDataDefProps = Arrays.asList("swCalibrationAccess", "swImplPolicy", "displayFormat");

        	PreparedStatement preparedStatement = accessor.getPreparedStatement("SwDataDependency_dbLoadSwDataDefProps");
        	try {
	        	if (preparedStatement == null)
	        		preparedStatement = accessor.createPreparedStatement("SwDataDependency_dbLoadSwDataDefProps",  accessor.createSelectIdsFromJoin("CMN_SwDataDefProps", "ID", null, "CMN_SwDataDependency", "ID", "SwDataDependency_SwDataDefProps_ID", dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));        		
	        	
 	        	List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
	        	SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, preparedStatement, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
				// Reset so this instance has no owner when the join returns no row for it.
				m_swDataDefProps = null;
				boolean isDbClassLoadSwDataDependency = false;
				for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
					long id = referencedId.getFirst();
	        		ISwDataDependency other = (ISwDataDependency) cache.getEntity(dbGetType(), id);
	        		if (other == null && !isDbClassLoadSwDataDependency) {
	        			// load all SwDataDependency's to get non-loaded instances
	        			dbClassLoadSwDataDependency(m_tresosDB, false);
	        			isDbClassLoadSwDataDependency = true;
	        			other = (ISwDataDependency) cache.getEntity(dbGetType(), id);
	        		}
	        		if (other instanceof SwDataDependency) {
	            		((SwDataDependency)other).m_swDataDefProps = referencedId.getLast(); 
	            	}
				}
				cache.setLoaded(dbGetType(), 1);
        	} catch (TresosDBException e) {
        		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        	}        	
		}
	}

	protected void dbSaveSwDataDefProps(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		if (m_swDataDefProps != null)
	 		dbSetSwDataDefProps(m_swDataDefProps, ref);
	}
			
	
//</Set-getSwDataDefProps>

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Returns a fixed list of 29 container interfaces, built anew on each call; modelGetParent
		// itself only reports the SwDataDefProps owner.
		return Arrays.asList(IARPackage.class
							, IAUTOSAR.class
							, IArgumentPrototype.class
							, IArrayElement.class
							, IArraySpecification.class
							, IArrayType.class
							, ICalprmElementPrototype.class
							, ICalprmInterface.class
							, IClientServerInterface.class
							, IConstantSpecification.class
							, IDataElementPrototype.class
							, IInterRunnableVariable.class
							, IInternalBehavior.class
							, INvBlockDataPrototype.class
							, INvBlockDescriptor.class
							, INvBlockSwComponentType.class
							, INvDataInterface.class
							, IOperationPrototype.class
							, IPortAPIOption.class
							, IPrimitiveType.class
							, IRecordElement.class
							, IRecordSpecification.class
							, IRecordType.class
							, ISenderReceiverInterface.class
							, ISwDataDefProps.class
							, ISwPointer.class
							, ISwService.class
							, ISwServiceArg.class
							, IValueSpecification.class);	
	}
	
	
	@Override
	public IClassEntity modelGetParent() {
		{
			// Goes through the lazy owner getter, so calling this on a saved entity can run the
			// owner query.
			IClassEntity parent = (IClassEntity) getSwDataDefProps();
			if (parent != null)
				return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Returns a blank instance with no database or id, as the public constructor does.
	 */
	@Override
	public IClassEntity newInstance() {
		return new SwDataDependency();
	}
	
	/**
	 * Maps a child back to its role name; anything other than the current args child, including an
	 * unrelated ISwDataDependencyArgs, gives null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof ISwDataDependencyArgs) {
			if (getSwDataDependencyArgs() == entity) {
				return "swDataDependencyArgs";
			}
		}
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	/**
	 * Built on first use and shared by all instances; the unmodifiable wrapper keeps callers from
	 * changing it.
	 */
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("swDataDependencyArgs");		
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Holds at most one child, the args link, loaded if needed; the list is empty when there
		// is none.
		List<IClassEntity> results = new LinkedList<>();
		{
			IClassEntity swDataDependencyArgs = (IClassEntity) getSwDataDependencyArgs();
			if (swDataDependencyArgs != null) {
				results.add(swDataDependencyArgs);
			}	
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		// Only swDataDependencyArgs is known; any other name throws CODE_INVALID_TYPE, and a null
		// name makes the string switch throw NullPointerException.
		switch (name) {
			case "swDataDependencyArgs" :
				{
					IClassEntity swDataDependencyArgs = (IClassEntity) getSwDataDependencyArgs();
					if (swDataDependencyArgs != null) {
						results.add(swDataDependencyArgs);
					}	
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Adding replaces any current child because the link is single valued; a child of the
		// wrong type is refused before anything changes.
		switch (name) {
			case "swDataDependencyArgs" :
				if (!(child instanceof ISwDataDependencyArgs))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDependencyArgs.class.getSimpleName());
				setSwDataDependencyArgs((ISwDataDependencyArgs)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override 	
	public void modelRemoveChild(String name, IClassEntity child) {
		// Removing ignores which child was passed and clears whatever child is set, after the type
		// check.
		switch (name) {
			case "swDataDependencyArgs" :
				if (!(child instanceof ISwDataDependencyArgs))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDependencyArgs.class.getSimpleName());
				setSwDataDependencyArgs((ISwDataDependencyArgs)null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// The child link is single valued, not splittable and not ordered, which is why sorting it
		// always throws.
		switch (name) {
			case "swDataDependencyArgs" :
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "swDataDependencyArgs" :
				return false ;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "swDataDependencyArgs" :
				return false ;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "swDataDependencyArgs" :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "swDataDependencyArgs" :
				return ISwDataDependencyArgs.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * SwDataDependency has no association references: the name list is empty, the reference list
	 * is a fresh empty list, and every name-based reference method throws CODE_INVALID_TYPE.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<>();	
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			default :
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
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * There are no model attributes either; the name-based attribute methods throw for every name.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	
	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		return new LinkedList<>();
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDependency"));				
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up in the registry by the factory's model type and the entity
		// name SwDataDependency; dbLoad drops the cached values of these custom attributes.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwDataDependency");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwDataDependency", attributeName);
	}
	
	
}
