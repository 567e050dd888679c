package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;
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
 * SeparateSignalPath
 * 
 */
public class SeparateSignalPath extends AbstractSignalPathConstraint implements IPersistentEntity, ISeparateSignalPath, IConstants, IModelElementNames {

	public SeparateSignalPath() {
		super();
		
	}
	
    public Class<? extends IEntity> getClassType() {
        return ISeparateSignalPath.class;
    }
		
	/**
	 * Written as the type column on insert and update. It is computed once, when the class is
	 * initialized, from the factory singleton.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SeparateSignalPath.class);
	
	/**
	 * Creates a SeparateSignalPath object with the given id
	 * in the specified TresosDB and loads it from the database.
	 * 
	 * @param tresosDB          the TresosDB to search in
	 * @param id                the id of the SeparateSignalPath to get
	 */
	@Deprecated
	public SeparateSignalPath(TresosDB tresosDB,long id) {
		// Loads at once; dbLoad throws if the id is negative or tresosDB is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
		
	/**
	 * Creates a SeparateSignalPath object
	 * for the row represented by the parameters result and attributes.
	 * Data will be loaded from the ResultSet.
	 * 
	 * @param tresosDB         the TresosDB to search in
	 * @param id                the id of the SeparateSignalPath to get
	 * @param result 
	 * @param attributes 	a list of attributes to load
	 */
	@Deprecated
	public SeparateSignalPath(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
		
	/**
	 * Sets the TresosDB instance of this SeparateSignalPath object and all
	 * associated sub entities that have been loaded.
	 * 
	 * @param tresosDB the target TresosDB
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check ends the walk when the TresosDB is unchanged. Only children in sets
		// that have already been loaded are moved.
		if (m_tresosDB == tresosDB) return;
		
		super.dbSetTresosDB(tresosDB);
		
		// Set TresosDB of children
		if (m_signals != null) {
			for (ISwcToSwcSignal child : m_signals) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_operations != null) {
			for (ISwcToSwcOperationArguments child : m_operations) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		
	}
		
	/**
	 * Load all instances of SeparateSignalPath from the database which belong to this
	 * TresosDB instance.
	 * 
	 * @param tresosDB    current TresosDB
	 * @param recurse 	  load all references
	 */
	public static LinkedHashSet<ISeparateSignalPath> dbClassLoadSeparateSignalPath(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SeparateSignalPath_selectIds");
		if (selectIds == null) {
			// Created once, then reused by name from the accessor.
			selectIds = accessor.createPreparedStatement("SeparateSignalPath_selectIds", accessor.createSelectIds( "SYS2_SignalPathConstraint", "ID", "SignalPathConstraint_Type", null));
		}
		return dbClassLoadSeparateSignalPath(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Load a SeparateSignalPath instance from the database
	 * 
	 * @param tresosDB current TresosDB
	 * @param recurse 	  load all references
	 */
	public static ISeparateSignalPath dbClassLoadSeparateSignalPath(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();		
		// The id is bound as the statement's only parameter.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SeparateSignalPath_selectClassById", accessor.createSelectRowById( "SYS2_SignalPathConstraint", "ID", "SignalPathConstraint_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISeparateSignalPath> loadedClasses = dbClassLoadSeparateSignalPath(tresosDB, selectClassById, null, recurse);
		// Only the first match is returned. The result is null if the row is missing, is of
		// another type, or the select failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Load all instances of SeparateSignalPath from the database which belong to this
	 * TresosDB instance
	 * 
	 * @param tresosDB      current TresosDB
	 * @param statement   statement for the database query
	 * @param attributes 	a list of attributes to load
	 * @param recurse 	    load all references
	 */
	@SuppressWarnings("unused")
	public static LinkedHashSet<ISeparateSignalPath> dbClassLoadSeparateSignalPath(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSeparateSignalPath(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Load all instances of SeparateSignalPath from the database which belong to this
	 * TresosDB instance
	 * 
	 * @param tresosDB      current TresosDB
	 * @param statement   statement for the database query
	 * @param attributes 	a list of attributes to load
	 * @param recurse 	    load all references
	 */
	@SuppressWarnings("unused")
	public static LinkedHashSet<ISeparateSignalPath> dbClassLoadSeparateSignalPath(
		TresosDB tresosDB, 
		PreparedStatement statement, 
		List<String> attributes, 
		boolean recurse,
		List<Pair<Long,ISeparateSignalPath>> referingIds) {
			
		LinkedHashSet<ISeparateSignalPath> classes = new LinkedHashSet<ISeparateSignalPath>();		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Prepared statements are shared by name through the accessor, so executing a
			// statement and reading its result both happen while holding the accessor's lock.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					// Selects ids or all columns of rows from database based on statement
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query returns an empty set, never null; the error is queued on the
					// TresosDB.
					return classes;
				}
				if (result == null)
					return classes;
				// When referingIds is given, the statement must return the owner's foreign key as
				// its last column, and the column count locates it. For example, a query returning
				// 3 columns reads the owner id from column 3. Without referingIds the value stays
				// -1 and is never read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISeparateSignalPath o = dbClassLoadCreateClassSeparateSignalPath(tresosDB,result, attributes);
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long,ISeparateSignalPath>(new Long(result.getLong(columns)),o));
					}
				}
				result.close();
			}
			
			// Recurse: load all associated entities
			if (recurse) {
				for (ISeparateSignalPath o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Create instances of SeparateSignalPath from the database result set.
	 * 
	 * @param tresosDB  current TresosDB
	 * @param result    result set with database row
	 * @param attributes 	a list of attributes to load
	 */
	@SuppressWarnings("unused")
	private static ISeparateSignalPath dbClassLoadCreateClassSeparateSignalPath(TresosDB tresosDB, ResultSet result, List<String> attributes)  throws TresosDBException{
		try {
			// In every statement passed here, column 1 is the ID and column 2 the discriminator.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			
			// The table also holds other constraint types. A row whose discriminator maps to no
			// class, or to one not implementing ISeparateSignalPath, yields null and the caller
			// skips it.
			if (type==null || !ISeparateSignalPath.class.isAssignableFrom(type)) {
				return null;
			}
			
			// The cache is keyed by AbstractSignalPathConstraint.class, so all constraint types
			// stored in this table share one id space. An object that is already loaded is reused
			// instead of being created twice.
			ISeparateSignalPath o = (ISeparateSignalPath)accessor.getPersistentEntityCache().getEntity(AbstractSignalPathConstraint.class,id);
			
			// Find existing object or create one
			if(o == null) {
				try {
				    // Without an attribute list, the two-argument constructor loads the row
				    // itself. With a list, the row is read from the current ResultSet position.
				    // Every class named by a discriminator must therefore declare both public
				    // constructors.
				    if (attributes == null) { 
				        Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class,Long.TYPE});
				    	o = (ISeparateSignalPath) c.newInstance(new Object[]{tresosDB,id});
				    } else {
				        Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, Long.TYPE, ResultSet.class, List.class});
				    	o = (ISeparateSignalPath) c.newInstance(new Object[]{tresosDB,id,result, attributes});
				    }
				    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e){
					// Reflection failures are thrown as IllegalStateException rather than queued
					// like SQL errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),e);
				}
			}
			
			return o;
		}  catch(SQLException e) { 
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}		
	}

	/**
	 * Load this SeparateSignalPath instance from the database
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Load this SeparateSignalPath instance from the database
	 * 
	 * @param result 
	 * @param attributes 	a list of attributes to load
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id marks an entity that has no row. Loading needs both the id and the
		// TresosDB. The exception is thrown from constructors that do not declare it, so it must
		// be unchecked.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			// Lazy-Loading: Reinitialize custom attributes
			m_customAttributes = null;
			
	
		}

		return true;
	}
	
	/**
	 * Loads all referenced entities of the SeparateSignalPath class
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSystemMapping(false);
		dbLoadSignal(false);
		dbLoadOperation(false);
	}
	
	/**
	 * Saves this SeparateSignalPath into the database.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null) 
			return;
		
		if (m_dbId < 0) 
			return;

		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves this SeparateSignalPath into the database.
	 * 
	 * @param tresosDB the target TresosDB
	 */
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
	    dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves this SeparateSignalPath into the database, recursively.
	 * 
	 * @param tresosDB the target TresosDB
	 * @param refs     bit mask of the parts to store
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// While m_dbLoop is set, the call returns without saving anything.
		if (m_dbLoop) return;
		
		// Check TresosDB instance
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
		}
		// refs is a bit mask. Bit 1 writes this row and its child rows, and bit 2 runs the
		// association pass. At least one of these bits must be set, so 0 or 4 throws.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		}
		// Saving an already persistent entity into an explicitly given TresosDB only runs the
		// association pass. For example, dbSave(db) passes refs 3 and does nothing for an entity
		// that already has an id, while dbSave() passes null and does update the row.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		
		// A null argument means the entity's own TresosDB. Otherwise the entity is bound to the
		// given TresosDB before anything is written.
		if(tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		// Check parents
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the same TresosDB, so a parent has to be saved before
		// its children.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
			        "Parent element is not part of the database");
		}

		// Call insert and update methods
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a call that found no open transaction begins and commits one; nested saves join the
		// caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();

		try {			
			// Set Transaction boundary
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// The association-only pass needs the row to exist, because the links store this
			// entity's id.
			if (refs== DB_SAVE_ASSOCIATIONS) {
				// save associations only
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
				}
				
				// Save associated entities
				dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveSignal(DB_SAVE_ASSOCIATIONS);
				dbSaveOperation(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Create new entity in database
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SeparateSignalPath_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {					
							insertSingleAttributes = accessor.createPreparedStatement("SeparateSignalPath_insertSingleAttributes",
										accessor.createInsertRow( "SYS2_SignalPathConstraint", "SignalPathConstraint_Type",
										  new String[]{ } ));
						}
						// Set values
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						// Write into database
						if (accessor.executeUpdate(insertSingleAttributes)!= 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							// Returning here (and in the other error branches below) skips the
							// commit. The finally block then rolls back a transaction this call
							// began.
							return; 
						}
						// retrieve id for this row
						m_dbId = accessor.queryId();
					} catch(TresosDBException e) { 
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return; 
					}
					
					dbSaveCustomAttributes();
						
					// Mark entity cached
					accessor.getPersistentEntityCache().addEntity(this);
									
					// Save associated entities
					dbSaveSignal(DB_SAVE_ENTITY);
					dbSaveOperation(DB_SAVE_ENTITY);
					
					if ((refs & DB_SAVE_ASSOCIATIONS)  > 0) {
						dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveSignal(DB_SAVE_ASSOCIATIONS);
						dbSaveOperation(DB_SAVE_ASSOCIATIONS);
					}
				} else {
				
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SeparateSignalPath_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("SeparateSignalPath_updateSingleAttributes",
										accessor.createUpdateRow( "SYS2_SignalPathConstraint", "ID", "SignalPathConstraint_Type", 
										new String[]{ }));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						updateSingleAttributes.setLong(2, m_dbId);
						if ( accessor.executeUpdate(updateSingleAttributes)!= 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SignalPathConstraint"));
							return;
						}
					} catch(TresosDBException e) { 
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return; 
					}
				
				}
			}
	
			// Reset transaction boundary
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Also reached after a commit. Rollback happens only if this call opened the
			// transaction and it is still open, that is, after an early return or an exception.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	/**
	 * Deletes a SeparateSignalPath from the database.
	 */
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent()) { // Not yet in database
	       	return;
	    }	
		
		// Delete associated entities
		unsetAllSignal();
		unsetAllOperation();
		unsetAllSystemMapping();
		    
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) {
	       	return;
	    }
		// Delete custom attributes
		dbDeleteCustomAttributes();
		  
		// Delete entity from the database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) accessor.beginTransaction();
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SeparateSignalPath_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SeparateSignalPath_removeSingleAttributes", accessor.deleteRowById( "SYS2_SignalPathConstraint", "ID"));
				}
				removeSingleAttributes.setLong(1,m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if(!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		
		// Mark object as deleted
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1; 			
	}

	/**
	 * Returns the factory of the current database
	 */	
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * null means the association has not been loaded yet. Every accessor calls dbLoadSignal first,
	 * which replaces null with a set.
	 */
	private LinkedHashSet<ISwcToSwcSignal> m_signals = null;
	private LinkedHashSet<ISwcToSwcOperationArguments> m_operations = null;

	
	protected void setSignals_(Set<ISwcToSwcSignal> signals) {
		Set<? extends ISwcToSwcSignal> entities = getSignals();
		if (entities != null) {
			for (ISwcToSwcSignal entity : new ArrayList<ISwcToSwcSignal>(entities)) {
				removeSignal(entity);
			}
		}	
		if (signals != null) {
				for (ISwcToSwcSignal entity : signals) {
				addSignal(entity);
			}
		}
	}
	protected LinkedHashSet<SwcToSwcSignal> getSignals_() {
		dbLoadSignal(false);
		@SuppressWarnings({ "rawtypes", "unchecked" }) LinkedHashSet<SwcToSwcSignal> result = (LinkedHashSet) m_signals;
		return result;
	}

	/**
	 * Adds an object of type ISwcToSwcSignal to signal. Also sets
	 * separateSignalPath of the given ISwcToSwcSignal.
	 */
	public void addSignal(ISwcToSwcSignal signal) throws TresosDBException {
		// m_signals is not changed here. Membership is set through the child's
		// nonRecursiveSetSeparateSignalPath instead.
		Assert.assertNotNull("signal", signal);
		dbLoadSignal(false);
		// A signal that is already a member returns before the checks.
		if(m_signals.contains(signal)) {
			return;
		}

		checkAddSignal(signal);

		((SwcToSwcSignal)signal).nonRecursiveSetSeparateSignalPath(this);
	}

	/**
	 * Adds a ISwcToSwcSignal to signal.
	 * CAUTION: Use with care! The database cache is not informed about this operation! Subsequent queries
	 * may deliver incorrect results!   
	 */
	public void nonRecursiveAddSignal(ISwcToSwcSignal signal) throws TresosDBException {
		dbLoadSignal(false);
		// No null or parent checks are made here. A duplicate is ignored by the set and by
		// dbSetSignal's marker.
		m_signals.add(signal);
		dbSetSignal(signal);
	}

	private void checkAddSignal(ISwcToSwcSignal signal) throws TresosDBException {
		if (signal == null) return;
		// A child that already belongs to a TresosDB but has no parent is a root entity and cannot
		// be attached.
		IClassEntity parent = ((IClassEntity) signal).modelGetParent();
		if (((IEntity) signal).dbGetTresosDB()!= null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		}
		// Entities in different TresosDB instances cannot be linked, but either side may still be
		// unsaved.
		if (dbGetTresosDB()!= null && ((IEntity) signal).dbGetTresosDB()!= null && dbGetTresosDB()!= ((IEntity) signal).dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	}
			
	/**
	 * Removes an object of type ISwcToSwcSignal from signal. 
	 * Also removes separateSignalPath of the given ISwcToSwcSignal.
	 */
	public void removeSignal(ISwcToSwcSignal signal) throws TresosDBException
	{
		Assert.assertNotNull("signal", signal);
		dbLoadSignal(false);
		if(m_signals.contains(signal)) {
			m_signals.remove(signal);
			// The child's back-reference is cleared before its foreign key.
			signal.setSeparateSignalPath(null);
			dbUnsetSignal(signal);
		} else {
			return;
		}

	}	

	/**
	 * Removes a ISwcToSwcSignal from signal.
	 * CAUTION: Use with care! The SeparateSignalPath is not removed from the ISwcToSwcSignal. The database cache is not informed about this operation! 
	 * Subsequent queries may deliver incorrect results!   
	 */
	public void nonRecursiveRemoveSignal(ISwcToSwcSignal signal) throws TresosDBException
	{
		Assert.assertNotNull("signal", signal);
		dbLoadSignal(false);
		// Unlike removeSignal, the child keeps its reference to this object.
		if(m_signals.contains(signal)) {
			m_signals.remove(signal);
			dbUnsetSignal(signal);
		}
	}

	/**
	 * Removes all ISwcToSwcSignal from signal. 
	 * Also removes separateSignalPath of all removed ISwcToSwcSignal.
	 */
	protected void unsetAllSignal() throws TresosDBException {
		dbLoadSignal(false);
		if (m_signals == null) return;
		// Iterates over a copy so that changes to m_signals made by the calls below cannot break
		// the loop. The set is cleared afterwards in any case.
		for (ISwcToSwcSignal signal : new ArrayList<ISwcToSwcSignal>(m_signals)) {
			signal.setSeparateSignalPath(null);
			dbUnsetSignal(signal);
		}
		m_signals.clear();
	}

	/**
	 * The ISwcToSwcSignal of a SeparateSignalPath.
	 */
	public Set<? extends ISwcToSwcSignal> getSignals() throws TresosDBException {
		dbLoadSignal(false);
		// A read-only view of the live set, so it reflects later adds and removes.
		return Collections.unmodifiableSet(m_signals);
	}



	public boolean isSignalOptional() {
		return true;
	}

	private void dbSetSignal(ISwcToSwcSignal signal) throws TresosDBException {
		dbSetSignal(signal, DB_SAVE_BOTH);
	}
	
	// Marks one to many relationships as persisted	
	private HashSet<ISwcToSwcSignal> m_dbIsSetSignals = new HashSet<ISwcToSwcSignal>(4);

	/**
	 * Links a signal to this row by writing this id into the signal's foreign-key column. Nothing
	 * is written while this entity is not persistent; dbSaveSignal writes the link later. An
	 * unsaved child is first saved with the same ref. An already saved child is saved again only
	 * in the associations pass (ref 2).
	 */
	private void dbSetSignal(ISwcToSwcSignal signal, int ref) throws TresosDBException {		
		if(dbIsPersistent()) { // Is in database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!((IPersistentEntity) signal).dbIsPersistent()) { // Is not in database
					((IPersistentEntity) signal).dbSave(m_tresosDB, ref);
				} else {
					if (ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity) signal).dbSave(m_tresosDB, ref);
					}
				}

				// m_dbIsSetSignals holds the children whose row already points here, whether
				// written here or loaded, so repeated saves skip the UPDATE.
				if(!m_dbIsSetSignals.contains(signal)) {

					long otherId = signal.dbGetId();
					// Update database row and mark as saved
					PreparedStatement query = accessor.getPreparedStatement("SeparateSignalPath_dbSetSignal");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SeparateSignalPath_dbSetSignal", 
										accessor.createUpdateRow("SYS2_SwcToSwcSignal", "ID", null,
								new String[] {"SwcToSwcSignal_SeparateSignalPath_ID"}));
						}
						
						// Parameter 1 is the new column value and parameter 2 the child's ID.
						// dbUnsetSignal binds the same positions with NULL.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						
						// The child is marked only after the UPDATE ran. On an exception the error
						// is queued and the child stays unmarked, so the next save retries.
						m_dbIsSetSignals.add(signal);
					} catch(SQLException e) { 
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
					} catch (TresosDBException e) { 
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
					}
					
				}
			}
		}
	}

	private void dbUnsetSignal(ISwcToSwcSignal signal) {
		// The database row is cleared only for a link this object wrote or loaded; otherwise only
		// the marker is dropped.
		if(dbIsPersistent() && ((IPersistentEntity) signal).dbIsPersistent() && m_dbIsSetSignals.contains(signal)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
								
				long otherId = signal.dbGetId();
				// Clear the reference in the database row
				PreparedStatement query = accessor.getPreparedStatement("SeparateSignalPath_dbSetSignal");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SeparateSignalPath_dbSetSignal",
									accessor.createUpdateRow("SYS2_SwcToSwcSignal", "ID", null, new String[] {
											"SwcToSwcSignal_SeparateSignalPath_ID" }));
					} 
					// Set and unset share the statement name SeparateSignalPath_dbSetSignal, so
					// whichever runs first creates it. The SQL built in both places must therefore
					// stay identical.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);					
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) { 
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs whether or not a row was updated, so a child that was never linked leaves no marker
		// behind.
		m_dbIsSetSignals.remove(signal);
	}

	// Loads all one to many associations of this entity
	protected void dbLoadSignal(boolean recurse) {
		
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// The loaded flag is kept per type, not per instance. The statement below binds no
				// parameter to this entity's id, so it returns child rows for every owner and
				// hands each one to its SeparateSignalPath. The flag is then set under the same
				// key. Once it is set, a non-recursive call only makes sure this instance has a
				// set, and that set stays empty if no row named it as owner.
				if(cache.isLoaded(dbGetType(),8)) {
					if(!recurse) {
						if (m_signals == null) m_signals = new LinkedHashSet<ISwcToSwcSignal>();
						return;
					}
					// A recursive load drops this entity's set so the loop below rebuilds it. If
					// no row names this entity, the set is recreated empty at the end of the
					// method.
					m_signals = null;
				}
								
				List<String> dbLoadAttributesSignal = Arrays.asList(new String[]{});
				PreparedStatement query = accessor.getPreparedStatement("SeparateSignalPath_dbLoadSignal");
				try { 
					if (query == null) {
						query = accessor.createPreparedStatement("SeparateSignalPath_dbLoadSignal", 
						            accessor.createSelectRow( "SYS2_SwcToSwcSignal", "ID", null,"SwcToSwcSignal_SeparateSignalPath_ID",
									dbLoadAttributesSignal.toArray(new String[dbLoadAttributesSignal.size()])));
					}
					
					List<Pair<Long,ISwcToSwcSignal>> referencedIds = new ArrayList<Pair<Long,ISwcToSwcSignal>>();
					SwcToSwcSignal.dbClassLoadSwcToSwcSignal(m_tresosDB, query, dbLoadAttributesSignal,
						recurse, referencedIds);
					
					// If an owner id is not in the cache, all SeparateSignalPath rows are loaded,
					// at most once per call, so that later ids are found in the cache without more
					// queries. An owner that is still missing afterwards is skipped.
					boolean isDbClassLoadSeparateSignalPath = false;
					for (Pair<Long,ISwcToSwcSignal> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISeparateSignalPath other = (ISeparateSignalPath)cache.getEntity(dbGetType(),id);
						if (other == null && !isDbClassLoadSeparateSignalPath) {
							dbClassLoadSeparateSignalPath(m_tresosDB, false);
							isDbClassLoadSeparateSignalPath = true;
							other = (ISeparateSignalPath)cache.getEntity(dbGetType(),id);
						}
						// Filters out a null owner as well as owners of any other type.
						if (other instanceof SeparateSignalPath) {
							if (((SeparateSignalPath)other).m_signals == null) ((SeparateSignalPath)other).m_signals = new LinkedHashSet<ISwcToSwcSignal>();
							((SeparateSignalPath)other).m_signals.add(referencedId.getLast()); 
							((SeparateSignalPath)other).m_dbIsSetSignals.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 8);																					
				} catch(TresosDBException e) { 
					// On failure the loaded flag is not set, so the next call queries again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
	    }
		 
		synchronized (this) {
			// Also covers entities that are not persistent, which always get an empty set.
			if (m_signals == null) m_signals = new LinkedHashSet<ISwcToSwcSignal>();
		} 
	}
	
	// Saves all one to many associations of this entity	 
	protected void dbSaveSignal(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			// A null set means nothing was loaded, so there is nothing to link; an empty set is
			// installed instead.
			if (m_signals != null) {
				// Save and update association from the many side
				for (ISwcToSwcSignal o : m_signals) {
					dbSetSignal(o, ref);
				}
			} else {
				m_signals = new LinkedHashSet<ISwcToSwcSignal>();
			}
		}
	}		
	
	protected void setOperations_(Set<ISwcToSwcOperationArguments> operations) {
		Set<? extends ISwcToSwcOperationArguments> entities = getOperations();
		if (entities != null) {
			for (ISwcToSwcOperationArguments entity : new ArrayList<ISwcToSwcOperationArguments>(entities)) {
				removeOperation(entity);
			}
		}	
		if (operations != null) {
				for (ISwcToSwcOperationArguments entity : operations) {
				addOperation(entity);
			}
		}
	}
	protected LinkedHashSet<SwcToSwcOperationArguments> getOperations_() {
		dbLoadOperation(false);
		@SuppressWarnings({ "rawtypes", "unchecked" }) LinkedHashSet<SwcToSwcOperationArguments> result = (LinkedHashSet) m_operations;
		return result;
	}

	/**
	 * Adds an object of type ISwcToSwcOperationArguments to operation. Also sets
	 * separateSignalPath of the given ISwcToSwcOperationArguments.
	 */
	public void addOperation(ISwcToSwcOperationArguments operation) throws TresosDBException {
		Assert.assertNotNull("operation", operation);
		dbLoadOperation(false);
		// Same rules as addSignal: a duplicate returns early, and membership goes through the
		// child's setter.
		if(m_operations.contains(operation)) {
			return;
		}

		checkAddOperation(operation);

		((SwcToSwcOperationArguments)operation).nonRecursiveSetSeparateSignalPath(this);
	}

	/**
	 * Adds a ISwcToSwcOperationArguments to operation.
	 * CAUTION: Use with care! The database cache is not informed about this operation! Subsequent queries
	 * may deliver incorrect results!   
	 */
	public void nonRecursiveAddOperation(ISwcToSwcOperationArguments operation) throws TresosDBException {
		dbLoadOperation(false);
		m_operations.add(operation);
		dbSetOperation(operation);
	}

	private void checkAddOperation(ISwcToSwcOperationArguments operation) throws TresosDBException {
		if (operation == null) return;
		IClassEntity parent = ((IClassEntity) operation).modelGetParent();
		if (((IEntity) operation).dbGetTresosDB()!= null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		}
		if (dbGetTresosDB()!= null && ((IEntity) operation).dbGetTresosDB()!= null && dbGetTresosDB()!= ((IEntity) operation).dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	}
			
	/**
	 * Removes an object of type ISwcToSwcOperationArguments from operation. 
	 * Also removes separateSignalPath of the given ISwcToSwcOperationArguments.
	 */
	public void removeOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
	{
		Assert.assertNotNull("operation", operation);
		dbLoadOperation(false);
		if(m_operations.contains(operation)) {
			m_operations.remove(operation);
			operation.setSeparateSignalPath(null);
			dbUnsetOperation(operation);
		} else {
			return;
		}

	}	

	/**
	 * Removes a ISwcToSwcOperationArguments from operation.
	 * CAUTION: Use with care! The SeparateSignalPath is not removed from the ISwcToSwcOperationArguments. The database cache is not informed about this operation! 
	 * Subsequent queries may deliver incorrect results!   
	 */
	public void nonRecursiveRemoveOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
	{
		Assert.assertNotNull("operation", operation);
		dbLoadOperation(false);
		if(m_operations.contains(operation)) {
			m_operations.remove(operation);
			dbUnsetOperation(operation);
		}
	}

	/**
	 * Removes all ISwcToSwcOperationArguments from operation. 
	 * Also removes separateSignalPath of all removed ISwcToSwcOperationArguments.
	 */
	protected void unsetAllOperation() throws TresosDBException {
		dbLoadOperation(false);
		if (m_operations == null) return;
		// Iterates over a copy for the same reason as unsetAllSignal.
		for (ISwcToSwcOperationArguments operation : new ArrayList<ISwcToSwcOperationArguments>(m_operations)) {
			operation.setSeparateSignalPath(null);
			dbUnsetOperation(operation);
		}
		m_operations.clear();
	}

	/**
	 * The ISwcToSwcOperationArguments of a SeparateSignalPath.
	 */
	public Set<? extends ISwcToSwcOperationArguments> getOperations() throws TresosDBException {
		dbLoadOperation(false);
		return Collections.unmodifiableSet(m_operations);
	}



	public boolean isOperationOptional() {
		return true;
	}

	private void dbSetOperation(ISwcToSwcOperationArguments operation) throws TresosDBException {
		dbSetOperation(operation, DB_SAVE_BOTH);
	}
	
	// Marks one to many relationships as persisted	
	private HashSet<ISwcToSwcOperationArguments> m_dbIsSetOperations = new HashSet<ISwcToSwcOperationArguments>(4);

	/**
	 * Same rules as dbSetSignal, for the operation's foreign-key column and m_dbIsSetOperations.
	 */
	private void dbSetOperation(ISwcToSwcOperationArguments operation, int ref) throws TresosDBException {		
		if(dbIsPersistent()) { // Is in database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!((IPersistentEntity) operation).dbIsPersistent()) { // Is not in database
					((IPersistentEntity) operation).dbSave(m_tresosDB, ref);
				} else {
					if (ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity) operation).dbSave(m_tresosDB, ref);
					}
				}

				if(!m_dbIsSetOperations.contains(operation)) {

					long otherId = operation.dbGetId();
					// Update database row and mark as saved
					PreparedStatement query = accessor.getPreparedStatement("SeparateSignalPath_dbSetOperation");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SeparateSignalPath_dbSetOperation", 
										accessor.createUpdateRow("SYS2_SwcToSwcOperationArguments", "ID", null,
								new String[] {"SwcToSwcOperationArguments_SeparateSignalPath_ID"}));
						}
						
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						
						m_dbIsSetOperations.add(operation);
					} catch(SQLException e) { 
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
					} catch (TresosDBException e) { 
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
					}
					
				}
			}
		}
	}

	private void dbUnsetOperation(ISwcToSwcOperationArguments operation) {
		// Same rules as dbUnsetSignal; the statement name is shared with dbSetOperation.
		if(dbIsPersistent() && ((IPersistentEntity) operation).dbIsPersistent() && m_dbIsSetOperations.contains(operation)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
								
				long otherId = operation.dbGetId();
				// Clear the reference in the database row
				PreparedStatement query = accessor.getPreparedStatement("SeparateSignalPath_dbSetOperation");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SeparateSignalPath_dbSetOperation",
									accessor.createUpdateRow("SYS2_SwcToSwcOperationArguments", "ID", null, new String[] {
											"SwcToSwcOperationArguments_SeparateSignalPath_ID" }));
					} 
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);					
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) { 
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetOperations.remove(operation);
	}

	// Loads all one to many associations of this entity
	protected void dbLoadOperation(boolean recurse) {
		
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Same per-type rule as dbLoadSignal, under its own key (9) so the two
				// associations load independently.
				if(cache.isLoaded(dbGetType(),9)) {
					if(!recurse) {
						if (m_operations == null) m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
						return;
					}
					m_operations = null;
				}
								
				// Unlike signals, operation rows are loaded together with their direction column.
				List<String> dbLoadAttributesOperation = Arrays.asList(new String[]{"direction"});
				PreparedStatement query = accessor.getPreparedStatement("SeparateSignalPath_dbLoadOperation");
				try { 
					if (query == null) {
						query = accessor.createPreparedStatement("SeparateSignalPath_dbLoadOperation", 
						            accessor.createSelectRow( "SYS2_SwcToSwcOperationArguments", "ID", null,"SwcToSwcOperationArguments_SeparateSignalPath_ID",
									dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()])));
					}
					
					List<Pair<Long,ISwcToSwcOperationArguments>> referencedIds = new ArrayList<Pair<Long,ISwcToSwcOperationArguments>>();
					SwcToSwcOperationArguments.dbClassLoadSwcToSwcOperationArguments(m_tresosDB, query, dbLoadAttributesOperation,
						recurse, referencedIds);
					
					// Same rule as for signals: all owners are loaded at most once per call, and
					// owners that are still unknown are skipped.
					boolean isDbClassLoadSeparateSignalPath = false;
					for (Pair<Long,ISwcToSwcOperationArguments> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISeparateSignalPath other = (ISeparateSignalPath)cache.getEntity(dbGetType(),id);
						if (other == null && !isDbClassLoadSeparateSignalPath) {
							dbClassLoadSeparateSignalPath(m_tresosDB, false);
							isDbClassLoadSeparateSignalPath = true;
							other = (ISeparateSignalPath)cache.getEntity(dbGetType(),id);
						}
						if (other instanceof SeparateSignalPath) {
							if (((SeparateSignalPath)other).m_operations == null) ((SeparateSignalPath)other).m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
							((SeparateSignalPath)other).m_operations.add(referencedId.getLast()); 
							((SeparateSignalPath)other).m_dbIsSetOperations.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 9);																					
				} catch(TresosDBException e) { 
					// The loaded flag stays unset, so the next call retries.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
	    }
		 
		synchronized (this) {
			if (m_operations == null) m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
		} 
	}
	
	// Saves all one to many associations of this entity	 
	protected void dbSaveOperation(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if (m_operations != null) {
				// Save and update association from the many side
				for (ISwcToSwcOperationArguments o : m_operations) {
					dbSetOperation(o, ref);
				}
			} else {
				m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
			}
		}
	}		
	
	/**
	 * Return the parent container types for SeparateSignalPath.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
	}

	/**
	 * Returns the parent of this model object.
	 * </p>
	 * Every model object shall have only one parent.
	 * </p>
	 * The inverse relation shall be used.
	 * 
	 * @return the parent of the current model object or null if
	 *         current model object has no parent.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Only the system mapping is checked as a parent.
		parent = (IClassEntity) getSystemMapping();	
		if (parent != null) return parent;
		return null;
	}

	/**
	 * Determines whether this model object has a parent or not.
	 * @return true, if current model object has a parent. Otherwise false.
	 */
	public boolean modelHasParent() {
		return this.modelGetParent() != null;
	}
	
	public IClassEntity newInstance() {
		return new SeparateSignalPath();
	}
	
	/**
	 * Returns the name of given model object by means of the current attribute/reference/child.
	 * <p>
	 * This is the inverse operation of {@link #modelGetChilds(String)}, 
	 * {@link #modelGetReferences(String)} and {@link #modelGetAttribute(String)}.
	 * 
	 * @param entity model object for which the role should be returned.
	 * 
	 * @return the name (role) of <code>entity</code> relative to this parent.
	 * 
	 * @see #modelGetChilds(String)
	 * @see #modelGetReferences(String)
	 * @see #modelGetAttribute(String)
	 */
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof ISwcToSwcSignal) {
			// A role is returned only when this object is the child's parent; a matching type
			// alone is not enough.
			if (entity.modelGetParent() == this)
				return "signal";
			return null;
		}
		if (entity instanceof ISwcToSwcOperationArguments) {
			if (entity.modelGetParent() == this)
				return "operation";
			return null;
		}
		return null;
	}
	
	/**
	 * Determines whether this model object accepts child at all.
	 * 
	 * @return true, if current model object might have at least one sub model object
	 *         (childs) of any type. Otherwise false.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	/**
	 * @return list of all child names (roles) of the parent model object.
	 * 
	 * @see #modelGetChilds(String)
	 * @see #modelAddChild(String, IClassEntity)
	 * @see #modelRemoveChild(String, IClassEntity)
	 * @see #modelIsSingleValueChild(String)
	 * @see #modelGetChildType(String)
	 */
	public List<String> modelGetChildNames() {
		// Built lazily without locking. Concurrent first calls may each build a list, but the
		// lists are equal.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("signal", "operation");

			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}
	
	/**
	 * @return the complete list of all children of this entity regardless of their roles (names).
	 * 
	 * @see #modelGetChilds(String)
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// May trigger loading of both associations if they are not loaded yet.
		results.addAll(getSignals_());
		results.addAll(getOperations_());

		return results;
	}
	
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
		case "signal":
			results.addAll(getSignals_());
			break;
		case "operation":
			results.addAll(getOperations_());
			break;		
		default:
			// Unknown role names throw rather than return an empty list.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}
	
	/**
	 * Adds <code>child</code> to current model object using the information on 
	 * "how <code>child</code> has been contained to its parent" stored in <code>name</code>.
	 * 
	 * @param name  the name of the containment relation 
	 * @param child the child to be added to current model object
	 * 
	 * @see #modelGetParent()
	 * @see #modelHasParent()
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "signal":
			if (!(child instanceof ISwcToSwcSignal))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcSignal.class.getSimpleName());

			addSignal((ISwcToSwcSignal) child);
			break;
		case "operation":
			if (!(child instanceof ISwcToSwcOperationArguments))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcOperationArguments.class.getSimpleName());

			addOperation((ISwcToSwcOperationArguments) child);
			break;		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Removes <code>child</code> from current model object using the information on 
	 * "how <code>child</code> has been contained to its parent" stored in <code>name</code>.
	 * 
	 * @param name  the name of the containment relation 
	 * @param child the child to be removed from current model object
	 * 
	 * @see #modelGetParent()
	 * @see #modelHasParent()
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "signal":
			if (!(child instanceof ISwcToSwcSignal))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcSignal.class.getSimpleName());

			removeSignal((ISwcToSwcSignal) child);
			break;
		case "operation":
			if (!(child instanceof ISwcToSwcOperationArguments))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcOperationArguments.class.getSimpleName());

			removeOperation((ISwcToSwcOperationArguments) child);
			break;		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/** 
	 * @return true, if the child with given name is a single value model element child,
	 *         i.e is not of type multipleValueModelEntity.
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "signal":
			return false;
		case "operation":
			return false;		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * @return true, if child element is flagged ATPSPLITABLE in the SWS. Otherwise false.
	 */
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "signal":
			return false;
		case "operation":
			return false;		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * @return true, if model element child is ordered. Otherwise false.
	 */
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "signal":
			return false;
		case "operation":
			return false;		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * @return the child type
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "signal":
			return ISwcToSwcSignal.class;
		case "operation":
			return ISwcToSwcOperationArguments.class;		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * @return list of all reference names (roles) of the current model object.
	 * 
	 * @see #modelGetReferences(String)
	 * @see #modelGetChildType(String)
	 */	
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
	
	/**
	 * @return the complete list of all references of this entity regardless of their roles (names).
	 * 
	 * @see #modelGetReferences(String)
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}
	
	/**
	 * @return the list of all references of this entity with roles (names) <code>name</code>.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		// This class has no references, so every name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	/**
	 * @return true, if reference element is flagged ATPSPLITABLE in the SWS. Otherwise
	 *         false.
	 * 
	 * @see #modelIsReferenceOrdered(String)
	 * @see #modelIsReferenceAutosarOrig(String)
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * @return true, if reference element is flagged AUTOSAR_ORIG in the SWS. Otherwise
	 *         false.
	 * 
	 * @see #modelIsReferenceOrdered(String)
	 * @see #modelIsReferenceAtpSplitable(String)
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * @return true, if model element reference is ordered. Otherwise false.
	 * 
	 * @see #modelIsReferenceAutosarOrig(String)
	 * @see #modelIsReferenceAtpSplitable(String)
	 */
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Adds <code>ref</code> to current model object using the information on 
	 * "how <code>ref</code> has been associated with it" stored in <code>name</code>.
	 * 
	 * @param name  the name of the association
	 * @param ref   the ref (association) to be added to current model object
	 * 
	 * @see #modelGetParent()
	 * @see #modelHasParent()
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}	
	}
	
	/**
	 * Removes <code>ref</code> to current model object using the information on 
	 * "how <code>ref</code> has been associated with it" stored in <code>name</code>.
	 * 
	 * @param name  the name of the association
	 * @param ref   the ref (association) to be removed from current model object
	 * 
	 * @see #modelGetParent()
	 * @see #modelHasParent()
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		} 
	}

	
	/** 
	 * @return true, if the reference with given name is a single value model element child,
	 *         i.e is not of type multipleValueModelEntity.
	 */
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}	
	}
	
	/**
	 * @return the co-domain of the association named <code>name</code> if
	 *         requested and null otherwise.
	 *         
	 * @see #modelGetReferenceNames()
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}	
	}

	
	/**
	 * @return the list of names of all primitive attributes of the parent model object.
	 * 
	 * @see #modelGetAttribute(String)
	 * @see #modelGetAttributes()
	 */
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}
	
	/**
	 * @return the primitive value(s) of the parent model object corresponding to the given <code>name</code>.
	 * 
	 * @see #modelGetAttribute(String)
	 * @see #modelGetAttributes()
	 */
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
	/**
	 * @return all the primitive values of the current model object.
	 * 
	 * @see #modelGetAttributeNames()
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		return results;
	}
	
	/**
	 * Adds <code>value</code> to current model object using the information on 
	 * "how <code>value</code> has been attributed to it" stored in <code>name</code>.
	 * 
	 * @param name  the name of the attribute
	 * @param value the value (primitive data) to be added to current model object
	 * 
	 * @see #modelGetParent()
	 * @see #modelHasParent()
	 */
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Removes <code>value</code> from current model object using the information on 
	 * "how <code>value</code> has been attributed to it" stored in <code>name</code>.
	 * 
	 * @param name  the name of the attribute
	 * @param value the value (primitive data) to be removed from current model object
	 * 
	 * @see #modelGetParent()
	 * @see #modelHasParent()
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/** 
	 * @return true, if the attribute with given name is a single value model element child,
	 *         i.e is not of type multipleValueModelElement.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * @return the element type of the attribute named <code>name</code> if
	 *         requested and null otherwise.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier subclasses can verify. The superclass checks run first, then this
		// class's check, then the children when recursive. A null status suppresses the missing
		// and incompatible reports.
		if (verifier instanceof AbstractVerifier) {
			super.verify( verifier, recursive, status);
			((AbstractVerifier) verifier).verifySeparateSignalPath(this, status);
			if (recursive) {
				for (ISwcToSwcSignal child :  getSignals_()) {
					child.verify(verifier, true, status);
				}
				for (ISwcToSwcOperationArguments child :  getOperations_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.SeparateSignalPath"));
		} else {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.SeparateSignalPath"));
		}
	}

	// Custom Attributes


	/**
	 * Returns the custom attribute definitions of SeparateSignalPath.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SeparateSignalPath");
	}

	/**
	 * Returns the custom attribute definition of SeparateSignalPath with the given name.
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"SeparateSignalPath", attributeName);
	}

	
}
