package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClientServerRecordTypeMapping extends AbstractClientServerCompositeTypeMapping implements IPersistentEntity, IClientServerRecordTypeMapping, IConstants, IModelElementNames {
	
	/**
	 * Default constructor.
	 */
	public ClientServerRecordTypeMapping() {
		
	}
	

	/**
	 * Returns the object's type, which is IClientServerRecordTypeMapping.
	 * 
	 * @return the model type, IClientServerRecordTypeMapping
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IClientServerRecordTypeMapping.class;
	}

	
	 
	/**
	* Discriminator value for persistency.
	*/
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ClientServerRecordTypeMapping.class);
	
	
	/**
	 * Constructor that is to be used by the ModelElementFactory. It will not
	 * acquire the object's properties from the database immediately but
	 * lazily and on demand.
	 * 
	 * @param tresosDB the TresosDB object
	 * @param id the object's id
	 */
	@Deprecated
	public ClientServerRecordTypeMapping(final TresosDB tresosDB, final long id) {
		// dbLoad throws TresosDBException when the id is negative or the TresosDB is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Constructor that is to be used when loading lists of objects. It also
	 * will not acquire the object's properties from the database immediately
	 * but lazily and on demand.
	 * 
	 * @param tresosDB the TresosDB object
	 * @param id the object's id
	 * @param result the result from where to retrieve object's data
	 * @param attributes the list of attributes to retrieve
	 */
	@Deprecated
	public ClientServerRecordTypeMapping(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
	
		dbLoad(result, attributes);
	}
	
	
	
	/**
	 * Sets the TresosDB for this object and all recursively sub-objects aggregated
	 * by this object, e.g. children in the data model tree.
	 * 
	 * @param tresosDB the TresosDB object.
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Stops the propagation when the TresosDB is already the same one. This keeps repeated
		// calls from walking the whole subtree again.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
		
		// A null set means the children were never loaded, so no child objects exist yet that
		// would need the new TresosDB.
		if (m_recordElementMappings != null) {
			for (final IClientServerRecordElementMapping child : m_recordElementMappings) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}		
	}



	/**
	 * Loads all objects of this class from the database.
	 *
	 * @param tresosDB the TresosDB object.
	 * @return a {@link LinkedHashSet} of {@link IClientServerRecordTypeMapping}.
	 */
	public static LinkedHashSet<IClientServerRecordTypeMapping> dbClassLoadClientServerRecordTypeMapping(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached on the accessor under this name, so the SQL is built only on the
		// first call.
		PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerRecordTypeMapping_selectIds");
		
		if (selectIds == null) {
			final String fields = null;
			PreparedStatement selectIdsString = null;
			selectIdsString = accessor.createSelectIds("SYS2_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", fields);
			selectIds = accessor.createPreparedStatement("ClientServerRecordTypeMapping_selectIds", selectIdsString);
		}
		return dbClassLoadClientServerRecordTypeMapping(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads the object with the given id from the database.
	 *
	 * @param tresosDB the TresosDB object.
	 * @param id the object's id
	 * @return a {@link IClientServerRecordTypeMapping}, or null if none was loaded.
	 */
	public static IClientServerRecordTypeMapping dbClassLoadClientServerRecordTypeMapping(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final String[] fields = null;
		final PreparedStatement queryStr = accessor.createSelectRowById("SYS2_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", fields);
		// Unlike the select-ids statement, this one is prepared anew on every call and not looked
		// up by name first.
		final PreparedStatement selectClassById = accessor.createPreparedStatement("ClientServerRecordTypeMapping_selectClassById", queryStr);
		
		try {
			selectClassById.setLong(1, id);
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		final LinkedHashSet<IClientServerRecordTypeMapping> loadedClasses = dbClassLoadClientServerRecordTypeMapping(tresosDB, selectClassById, null, recurse);
		// Since the set keeps the query order, this returns the first matching row. If nothing was
		// loaded, it returns null.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Loads the class {@link IClientServerRecordTypeMapping} from the database.
	 * <p>
	 * Does not load the referenced objects unless <i>recurse</i> is set. To 
	 * load the referenced objects later use the method {@link #dbLoadReferenced()} of 
	 * this object.
	 * <p>
	 * Each row of the result must hold the id in its first and the discriminator
	 * in its second column.
	 * 
	 * @param tresosDB the TresosDB object.
	 * @param statement the database statement
	 */
	public static LinkedHashSet<IClientServerRecordTypeMapping> dbClassLoadClientServerRecordTypeMapping(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse) {
		return dbClassLoadClientServerRecordTypeMapping(tresosDB, statement, attributes, recurse, null);
	}
	public static LinkedHashSet<IClientServerRecordTypeMapping> dbClassLoadClientServerRecordTypeMapping(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse, final List<Pair<Long, IClientServerRecordTypeMapping>> referingIds) {
		final LinkedHashSet<IClientServerRecordTypeMapping> classes = new LinkedHashSet<IClientServerRecordTypeMapping>();
		
		try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // All reads of the result set are serialized on the shared accessor.
            synchronized (accessor) {
			
    			ResultSet result = null;
    			
    			try {
    				result = accessor.executeQuery(statement);
    			} catch (final TresosDBException e) {
    				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    				return classes;
    			}
    			
    			if (result == null)
    				return classes;
    			
    			// the referring id is taken from the last column
    			int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
    			
    			while (result.next()) {
    				// A null result means the row was skipped because its type did not match or
    				// reading it failed.
    				final IClientServerRecordTypeMapping o = dbClassLoadCreateClassClientServerRecordTypeMapping(tresosDB, result, attributes);
    				if (o == null)
    					continue;
    				
    				classes.add(o);
    				
    				if (referingIds != null)
    					referingIds.add(new Pair<Long, IClientServerRecordTypeMapping>(new Long(result.getLong(columns)), o));
    			}
    			
    			result.close();
            }
			
			// Runs after the result set has been closed and outside the lock on the accessor.
			// Nested loads therefore do not run while rows are still being read.
			if (recurse)
				for (final IClientServerRecordTypeMapping o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	private static IClientServerRecordTypeMapping dbClassLoadCreateClassClientServerRecordTypeMapping(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			final long id = result.getLong(1);
	        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);

			final Class<?> type  = tresosDB.getFactory().getClass(discriminator);
			// The composite table holds more than one concrete type. A row whose discriminator
			// maps to no class, or to a class that is not a record type mapping, yields null and
			// is skipped by the caller.
			if ((type == null) || !IClientServerRecordTypeMapping.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed by the shared base class and the id. Record and array mappings
			// use the same table and therefore the same id space.
			IClientServerRecordTypeMapping o = (IClientServerRecordTypeMapping) accessor.getPersistentEntityCache().getEntity(AbstractClientServerCompositeTypeMapping.class, id);
			if (o == null) {
				try {
					// Without an attribute list, the two-argument constructor is used. Otherwise
					// the object is built from the current row of the result set. The class named
					// by the discriminator must declare the matching public constructor.
					if (attributes == null) {
						final Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
						o  = (IClientServerRecordTypeMapping) c.newInstance(new Object[] {tresosDB, id});
					} 
					else {
						final Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
						o  = (IClientServerRecordTypeMapping) c.newInstance(new Object[] {tresosDB, id, result, attributes});
					}
					// A newly created object is put into the cache, so later loads of the same id
					// return this same instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch(final Exception e) {
					// A missing constructor or a failed instantiation is reported as an unchecked
					// exception, and the original cause is kept.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			
			return o;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return null;
	}
	
	

	/**
	 * Loads the data of this object from the database. Does only load this object,
	 * but not any object linked by this object as child, association, or
	 * parent.
	 * 
	 * @return true if the object's data could be retrieved, or false if not.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	  
	
	/**
	 * Loads the data of this object from the provided result set and list of 
	 * attributes to retrieve.
	 * 
	 * @param result the result set to read the object's data from.
	 * @param the list of attributes to retrieve
	 * @return true if the object's data could be retrieved, or false if not.
	 */
	public boolean dbLoad(final ResultSet result, final List<String> attributes) throws TresosDBException {
		// A negative id marks an object that is not persistent. New objects and deleted objects
		// (reset to -1) are in this state.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {

            // Only the cached custom attributes are discarded here. This class has no
            // single-valued columns besides the discriminator.
            m_customAttributes = null;
        }
		
		return true;
	}
	
	

	/**
	 * Loads all the objects referenced by this object, e.g. associated objects.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadArgument(false);
		dbLoadClientServerArrayElementMapping(false);
		dbLoadClientServerRecordElementMapping(false);
		dbLoadClientServerToSignalGroupMapping(false);
		dbLoadRecordElementMapping(false);
		
	}
	
	

	/**
	 * Saves this object into the database.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if ((m_tresosDB == null) || (m_dbId < 0))
			return;
		// Does nothing for an object that has never been saved. refs 3 saves the row and the
		// references.
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves this object into the database.
	 * 
	 * @param tresosDB the TresosDB object.
	 */
	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	
	/**
	 * Saves this object into the database.
	 * <p>
	 * With <i>refs</i> equal to 2 only the references of an already persistent
	 * object are saved. Otherwise the table row is inserted or updated, and if
	 * bit 2 is set in <i>refs</i>, the references are saved as well. If the object
	 * is already persistent and a TresosDB is given, only <i>refs</i> equal to 2
	 * has an effect.
	 * 
	 * @param tresosDB the TresosDB object.
	 * @param refs indicates which related objects also need to be saved.
	 * @throws TresosDBException if the object has already been saved to a
	 * different TresosDB object, or refs does not indicate to save this object
	 * AND not to save any other object.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
		if (m_dbLoop)
			return;
		
		// Rejected only if the object is already persistent in a different TresosDB. A new object
		// may move to the given one.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// Only bits 1 and 2 are meaningful. For example, refs 4 is rejected here.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// Returns without doing anything when the object is already persistent, a TresosDB is
		// given and refs is not 2. For example, dbSave(db, DB_SAVE_BOTH) on a saved object is a no-op, while
		// dbSave(null, DB_SAVE_BOTH) on the same object updates its row. dbSave(db, DB_SAVE_ENTITY) on a new object
		// inserts the row only.
		if (!((tresosDB == null) || (m_dbId < 0) || (refs == DB_SAVE_ASSOCIATIONS))) {
			return;
		}
		
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		final IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must live in the same TresosDB. A parent that has not been saved yet also
		// fails this check, while a missing parent passes.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only the outermost caller opens and commits the transaction. Nested saves run inside the
		// caller's transaction.
		final boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// Only the references of an object that is already persistent are saved. Its own row
			// is left untouched.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveArgument(DB_SAVE_ASSOCIATIONS);
				dbSaveClientServerArrayElementMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveClientServerRecordElementMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveRecordElementMapping(DB_SAVE_ASSOCIATIONS);
			} else
			if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerRecordTypeMapping_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						final String[] fields = {};
						PreparedStatement sql = accessor.createInsertRow("SYS2_ClientServerCompositeTypeMapping", "ClientServerCompositeTypeMapping_Type", fields);
						insertSingleAttributes = accessor.createPreparedStatement("ClientServerRecordTypeMapping_insertSingleAttributes", sql);
					}
					// The discriminator is the only column of this table that is written. The
					// field list is empty.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					
					// Exactly one inserted row is expected. Any other count queues an error and
					// returns, and the finally block then rolls back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The new id must be known before the children are linked, because their
					// foreign key column is written with m_dbId.
					m_dbId = accessor.queryId();
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes are stored after the row exists, so they can refer to the new
				// id.
				dbSaveCustomAttributes();
				
                accessor.getPersistentEntityCache().addEntity(this);

				// Stores children that are not yet persistent, then points their foreign key at
				// this row. With ref 1 a child that is already persistent is not saved again.
				dbSaveRecordElementMapping(DB_SAVE_ENTITY);
				
				// When bit 2 of refs is set, a second pass saves the references of this object and
				// of its children.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveArgument(DB_SAVE_ASSOCIATIONS);
					dbSaveClientServerArrayElementMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveClientServerRecordElementMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveRecordElementMapping(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ClientServerRecordTypeMapping_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						final String[] fields = {};
						PreparedStatement sql = accessor.createUpdateRow("SYS2_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", fields);
						updateSingleAttributes = accessor.createPreparedStatement("ClientServerRecordTypeMapping_updateSingleAttributes", sql);
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					// The row id comes after the discriminator, in the second parameter.
					updateSingleAttributes.setLong(2, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_ClientServerCompositeTypeMapping"));
						return;
					}
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Reached with an open transaction only when this call opened it and did not commit.
			// That happens on an early return after a failed insert or update, or after an
			// SQLException, so the partial work is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	
	/**
	 * Deletes this object (only) from the database. Does not delete associated
	 * objects. Also does not free this object's resources other than removing
	 * this object from the TresosDB object. That means that resources will be removed
	 * when the system's garbage collection runs.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an object that is not persistent does nothing.
		if (!dbIsPersistent())
			return;
		
		// Children are detached while this object is still persistent. dbUnsetRecordElementMapping
		// writes NULL into their foreign keys only while m_dbId is valid, so this must come before
		// the reset at the end.
		unsetAllRecordElementMapping();	
		unsetAllArgument();
		unsetAllClientServerArrayElementMapping();
		unsetAllClientServerRecordElementMapping();
		unsetAllClientServerToSignalGroupMapping();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();


		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientServerRecordTypeMapping_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ClientServerRecordTypeMapping_removeSingleAttributes", accessor.deleteRowById("SYS2_ClientServerCompositeTypeMapping", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so deleting a row that is already
				// gone still succeeds.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
                // The cache entry and the id are cleared even when the delete queued an error.
                // Afterwards the object counts as not persistent.
                accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	 * Returns the factory of this entity.
	 * 
	 * @return the factory instance.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	
		
	

	private LinkedHashSet<IClientServerRecordElementMapping> m_recordElementMappings  = null;
	
	

	/**
	 * Replaces the 'recordElementMapping' aggregations: all current children are
	 * removed first, then the given ones are added.
	 * 
	 * @param value the set of recordElementMappings
	 */
	protected void setRecordElementMappings_(final Set<IClientServerRecordElementMapping> value) {
		// The current children are all detached first and the given ones added afterwards. An
		// element that is in both is therefore detached and attached again.
		final Set<? extends IClientServerRecordElementMapping> entities = getRecordElementMappings();
		if (entities != null) {
			for (final IClientServerRecordElementMapping entity : new ArrayList<IClientServerRecordElementMapping>(entities)) {
				removeRecordElementMapping(entity);
			}
		}
		
		if (value != null) {
			for (final IClientServerRecordElementMapping entity: value) {
				addRecordElementMapping(entity);
			}
		}
	}

	

	/**
	 * Return the aggregated 'List&lt;IClientServerRecordElementMapping&gt;' objects.
	 * 
	 * @return the aggregated List&lt;IClientServerRecordElementMapping&gt; objects.
	 */
	protected LinkedHashSet<ClientServerRecordElementMapping> getRecordElementMappings_() {
		// Triggers the lazy load, so the returned set is never null.
		dbLoadRecordElementMapping(false);
		
		final Object result = m_recordElementMappings;
		return (LinkedHashSet<ClientServerRecordElementMapping>) result;
	}



	

	/**
	 * Adds a 'ClientServerRecordElementMapping' as part of the 'recordElementMappings' containers.
	 * If the AUTOSAR object already exists as part of the 'recordElementMappings' container, then the AUTOSAR model is unchanged.
	 * 
	 * @param recordElementMapping The ClientServerRecordElementMapping to be added.
	 * @throws TresosDBException if storing fails
	 * @throws IllegalArgumentException if the argument <code>recordElementMapping</code> is <code>null</code>
	 */
	@Override
	public void addRecordElementMapping(final IClientServerRecordElementMapping recordElementMapping) throws TresosDBException {
		Assert.assertNotNull("recordElementMapping", recordElementMapping);
	
		dbLoadRecordElementMapping(false);
		// Adding a child that is already contained leaves the model unchanged.
		if (m_recordElementMappings.contains(recordElementMapping)) {
			return;
		}

		// This method never puts the child into m_recordElementMappings itself. The set changes
		// only through the back-reference call on the child that follows.
		checkAddRecordElementMapping(recordElementMapping);

		((ClientServerRecordElementMapping)recordElementMapping).nonRecursiveSetClientServerRecordTypeMapping(this);
	}



	/**
	 * Adds the child to this container without updating the child's back reference.
	 * 
	 * @param recordElementMapping the child to add
	 * @throws TresosDBException if storing fails
	 */
	public void nonRecursiveAddRecordElementMapping(final IClientServerRecordElementMapping recordElementMapping) throws TresosDBException {
		dbLoadRecordElementMapping(false);
		// A duplicate is ignored by the set. The foreign key update below still runs, but it
		// returns early for a child whose link is already recorded.
		m_recordElementMappings.add(recordElementMapping);
		dbSetRecordElementMapping(recordElementMapping);
	}
	

	
	private void checkAddRecordElementMapping(final IClientServerRecordElementMapping recordElementMapping) throws TresosDBException {
		if (recordElementMapping == null)
			return;

		// A child that is already stored in a TresosDB but has no parent counts as a root and is
		// rejected. An unsaved child without a parent is accepted.
		final IClassEntity parent = ((IClassEntity) recordElementMapping).modelGetParent();

		if ((recordElementMapping.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if ((this.dbGetTresosDB() != null) && (recordElementMapping.dbGetTresosDB() != null) && 
				(this.dbGetTresosDB() != recordElementMapping.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}




	/**
	 * Removes a 'ClientServerRecordElementMapping' from the 'recordElementMappings' containers.

	 * If the AUTOSAR object does not exist as part of the 'recordElementMappings' container, then the AUTOSAR model is unchanged.
	 * 
	 * @param recordElementMapping The recordElementMapping to be removed.
	 * @throws TresosDBException if the removal of the element failed.
	 * @throws IllegalArgumentException if the argument <code>recordElementMapping</code> is <code>null</code>
	 */
	@Override
	public void removeRecordElementMapping(final IClientServerRecordElementMapping recordElementMapping) throws TresosDBException {
		Assert.assertNotNull("recordElementMapping", recordElementMapping);
		
		dbLoadRecordElementMapping(false);
		if (!m_recordElementMappings.contains(recordElementMapping)) {
			return;
		}

		// Removed before the back reference is cleared. If the child's setter calls back into
		// nonRecursiveRemoveRecordElementMapping, that call finds the child gone and returns.
		m_recordElementMappings.remove(recordElementMapping);
		
		recordElementMapping.setClientServerRecordTypeMapping(null);
		dbUnsetRecordElementMapping(recordElementMapping);
	}




	/**
	 * Removes the child from this container without updating the child's back reference.
	 * 
	 * @param recordElementMapping the child to remove
	 * @throws TresosDBException if loading fails
	 * @throws IllegalArgumentException if the argument <code>recordElementMapping</code> is <code>null</code>
	 */
	public void nonRecursiveRemoveRecordElementMapping(final IClientServerRecordElementMapping recordElementMapping) throws TresosDBException {
		Assert.assertNotNull("recordElementMapping", recordElementMapping);
		
		dbLoadRecordElementMapping(false);
		if (!m_recordElementMappings.contains(recordElementMapping)) {
			return;
		}

		m_recordElementMappings.remove(recordElementMapping);
		
		dbUnsetRecordElementMapping(recordElementMapping);
	}
	

	
	/**
	 * Detaches all 'recordElementMappings' children from this object.
	 */
	protected void unsetAllRecordElementMapping() throws TresosDBException {
		dbLoadRecordElementMapping(false);
		if (m_recordElementMappings == null)
			return;
		
		// Iterates over a copy, because clearing each back reference may call back and change
		// m_recordElementMappings.
		for (final IClientServerRecordElementMapping recordElementMapping : new ArrayList<IClientServerRecordElementMapping>(m_recordElementMappings)) {
			recordElementMapping.setClientServerRecordTypeMapping(null);
        	dbUnsetRecordElementMapping(recordElementMapping);
        }
		// The set is emptied even when some of the foreign key updates queued errors.
		m_recordElementMappings.clear();
	}


	
	/**
	 * Gets the aggregated 'recordElementMappings' objects.
	 *
	 * @return the set of recordElementMappings
	 * @throws TresosDBException if the element loading failed.
	 */
	@Override
	public Set<? extends IClientServerRecordElementMapping> getRecordElementMappings() throws TresosDBException {
		dbLoadRecordElementMapping(false);
		// A read-only view of the live set. Later changes to the children show up in it.
		return Collections.unmodifiableSet(m_recordElementMappings);
	}
	
	

	
	/**
	 * Returns true if the 'recordElementMappings' is optional.
	 *
	 * @return true if the recordElementMappings is optional
	 */
	@Override
	public boolean isRecordElementMappingOptional() {
		return true;
	}
	





		
	private void dbSetRecordElementMapping(final IClientServerRecordElementMapping recordElementMapping) throws TresosDBException {
		dbSetRecordElementMapping(recordElementMapping, DB_SAVE_BOTH);
	}
	
	/**
	 * Holds the children whose database row currently points to this object. It lets repeated set
	 * and unset calls avoid redundant UPDATEs.
	 */
	private HashSet<IClientServerRecordElementMapping> m_dbIsSetRecordElementMappings = new HashSet<IClientServerRecordElementMapping>(4);

	private void dbSetRecordElementMapping(final IClientServerRecordElementMapping recordElementMapping, final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {
			// The child is saved first so that it has an id before its foreign key is written. ref
			// 2 also saves the references of a child that is already persistent.
			if (!recordElementMapping.dbIsPersistent() || (ref == DB_SAVE_ASSOCIATIONS))
				((IPersistentEntity) recordElementMapping).dbSave(m_tresosDB, ref);

			// Skips the UPDATE for a child whose row already points here. The save above has still
			// run.
			if (m_dbIsSetRecordElementMappings.contains(recordElementMapping))
				return;

			final long otherId = recordElementMapping.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordTypeMapping_dbSetRecordElementMapping");

			try {
				if (query == null) {
					final String[] fields = {"ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID"};
					PreparedStatement sqlUpdate = accessor.createUpdateRow("SYS2_ClientServerRecordElementMapping", "ID", null, fields);
					query = accessor.createPreparedStatement("ClientServerRecordTypeMapping_dbSetRecordElementMapping", sqlUpdate);
				}
				// Parameter 1 is the new foreign key value and parameter 2 is the child's row id.
				// dbUnsetRecordElementMapping reuses the same statement with NULL in parameter 1.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);

				dbExecuteUpdate(query);
				m_dbIsSetRecordElementMappings.add(recordElementMapping);
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	private void dbUnsetRecordElementMapping(final IClientServerRecordElementMapping recordElementMapping) {
		// The foreign key is cleared only when both sides are persistent and the link was
		// recorded. The tracking entry below is dropped in every case.
		if (dbIsPersistent() && recordElementMapping.dbIsPersistent() && m_dbIsSetRecordElementMappings.contains(recordElementMapping)) {
                
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                final long otherId = recordElementMapping.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordTypeMapping_dbSetRecordElementMapping");
                
                try {
                    if (query == null) {
						final String[] fields = {"ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID"};
						PreparedStatement sqlUpdate = accessor.createUpdateRow("SYS2_ClientServerRecordElementMapping", "ID", null, fields);
                        query = accessor.createPreparedStatement("ClientServerRecordTypeMapping_dbSetRecordElementMapping", sqlUpdate);
                    }
                    // Setting the owner column to SQL NULL detaches the child row without deleting
                    // it.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (final SQLException e) {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			}
            }
		}
		
		m_dbIsSetRecordElementMappings.remove(recordElementMapping);
	}
	
	/**
	 * Loads the children of every container of this type in one query, not just this one. Each
	 * child row carries its owner's id in the last column, and the child is filed into that
	 * owner's set. Once the cache flag 5 is set for the type, later calls only make sure the set
	 * is non-null. With recurse set, the set is reset and everything is read again.
	 */
	protected void dbLoadRecordElementMapping(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                if (cache.isLoaded(dbGetType(), 5)) {
                    if (!recurse) {
						if (m_recordElementMappings == null)
							m_recordElementMappings = new LinkedHashSet<IClientServerRecordElementMapping>();
						return;
					}
                    m_recordElementMappings = null;
				}

                final List<String> dbLoadAttributesRecordElementMapping = Arrays.asList(new String[] {});
                PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordTypeMapping_dbLoadRecordElementMapping");

                try {
                    if (query == null) {
						PreparedStatement sql = accessor.createSelectRow("SYS2_ClientServerRecordElementMapping", "ID", null, "ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID", dbLoadAttributesRecordElementMapping.toArray(new String[dbLoadAttributesRecordElementMapping.size()]));
                        query = accessor.createPreparedStatement("ClientServerRecordTypeMapping_dbLoadRecordElementMapping", sql);
                    }
                    final List<Pair<Long, IClientServerRecordElementMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerRecordElementMapping>>();

					ClientServerRecordElementMapping.dbClassLoadClientServerRecordElementMapping(m_tresosDB, query, dbLoadAttributesRecordElementMapping, recurse, referencedIds);

					// assign each loaded child to its owning container, loading all containers once if needed
					boolean isDbClassLoadClientServerRecordTypeMapping = false;
					for (final Pair<Long, IClientServerRecordElementMapping> referencedId :referencedIds) {
						final long id = referencedId.getFirst();
						IClientServerRecordTypeMapping other = (IClientServerRecordTypeMapping) cache.getEntity(dbGetType(), id);
						// Loads all containers of this type at most once per call, and only when
						// some owner id is not in the cache yet. This avoids one query per missing
						// owner.
						if ((other == null) && !isDbClassLoadClientServerRecordTypeMapping) {
							dbClassLoadClientServerRecordTypeMapping(m_tresosDB, false);
							isDbClassLoadClientServerRecordTypeMapping = true;
							other = (IClientServerRecordTypeMapping) cache.getEntity(dbGetType(), id);
						}
						// A null result or an entity of another class fails this test, so its
						// child is dropped from the assignment.
						if (other instanceof ClientServerRecordTypeMapping) {
							if (((ClientServerRecordTypeMapping)other).m_recordElementMappings == null) {
								((ClientServerRecordTypeMapping)other).m_recordElementMappings = new LinkedHashSet<IClientServerRecordElementMapping>();
							}
							((ClientServerRecordTypeMapping)other).m_recordElementMappings.add(referencedId.getLast());
							((ClientServerRecordTypeMapping)other).m_dbIsSetRecordElementMappings.add(referencedId.getLast());
						}
					}
					// The loaded flag is set only after the assignment has finished. If a
					// TresosDBException occurs, the flag stays unset and the next call queries
					// again.
					cache.setLoaded(dbGetType(), 5);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
        }
		// Keeps the set non-null even when this object is not persistent or loading failed. The
		// add and remove methods dereference it without a null check.
		synchronized (this) {
			if (m_recordElementMappings == null)
				m_recordElementMappings = new LinkedHashSet<IClientServerRecordElementMapping>();
		}
	}
	
	/**
	 * Does not load lazily first. A null set means nothing has been loaded or added, so there is
	 * nothing to save and the set is only initialized.
	 */
	protected void dbSaveRecordElementMapping(final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
            if (m_recordElementMappings != null) {
				for (final IClientServerRecordElementMapping o : m_recordElementMappings)
					dbSetRecordElementMapping(o, ref);
			}
            else {
				m_recordElementMappings = new LinkedHashSet<IClientServerRecordElementMapping>();
			}
		}
	}
	

	
	
	
	/**
	 * Returns a list of possible parent types.
	 * 
	 * @return a list of possible parent types
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			IClientServerArrayElementMapping.class,
			IClientServerArrayTypeMapping.class,
			IClientServerRecordElementMapping.class,
			IClientServerRecordTypeMapping.class,
			IClientServerToSignalGroupMapping.class,
			ISystem.class,
			ISystemMapping.class,
		});
	}

	/**
	 * Gets the object's parent, if any.
	 * 
	 * @return the parent object, or null if this object has none.
	 */
	@Override
	public IClassEntity modelGetParent() {
		// The first non-null owner wins, checked in this order: array element mapping, record
		// element mapping, signal-group mapping.
		IClassEntity parent;
		parent = (IClassEntity) getClientServerArrayElementMapping();
		if (parent != null)
			return parent;
		parent = (IClassEntity) getClientServerRecordElementMapping();
		if (parent != null)
			return parent;
		parent = (IClassEntity) getClientServerToSignalGroupMapping();
		if (parent != null)
			return parent;
		return null;
	}


	/**
	 * Returns true if the object has a parent object.
	 *
	 * @return true if the object has a parent object.
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	

	/**
	 * Creates a new instance of this object. Returns a new instance, <b>not</b> a copy.
	 * Note: if possible, use always ModelElementFactory#createModelElement.
	 * 
	 * @return a new instance of this class.
	 */
	@Override
	public IClassEntity newInstance() {
		return new ClientServerRecordTypeMapping();
	}

	

	/**
	 * Gets the name by which the provided <i>entity</i> is known. If the entity is 
	 * a child or association or parent, it will return the name of the relationship.
	 * If the entity is unknown in any way, the method returns <code>null</code>.
	 * 
	 * @param entity the entity.
	 * @return the name by which the provided <i>entity</i> is known.
	 */
	@Override
	public String modelGetName(final IClassEntity entity) {
		if (entity instanceof IClientServerRecordElementMapping)
        {
		// The relationship name is returned only when this object is the child's actual parent.
		if ((entity.modelGetParent() == this))
			return "recordElementMapping";
                }
		
		return null;
	}
	
	/**
	 * Returns true if the object may have sub-objects, children.
	 * 
	 * @return true if the object may have children.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	
	

	
	
	private static List<String> s_modelChildNames = null;


	/**
	 * Gets the names by which the model knows the object's children.
	 *
	 * @return a list of names of children objects.
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Built on first use and then shared by all instances.
		if (s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList(new String[] {
				"recordElementMapping",
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		
		return s_modelChildNames;
	}
	
		
	/**
	 * Gets the list of all object's children, i.e. all model elements for which
	 * the object serves as parent.
	 * 
	 * @return the list of children objects.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		results.addAll(getRecordElementMappings_());
		
		return results;
	}
	
	/**
	 * Gets a list of children objects for a certain child type.
	 * 
	 * @param name the name of the child type.
	 * @return a list of children objects.
	 * @throws TresosDBException if no child type with that name exists.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// A null name makes the switch throw NullPointerException before the default branch is
		// reached.
		switch (name) {
		case "recordElementMapping":
			results.addAll(getRecordElementMappings_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
	}
	
	/**
	 * Adds a child to the object. The type is given in <i>name</i>. If the child
	 * to add is not of the required type, or if possibly no child is not allowed
	 * or overwrite is not possible, then a TresosDBException is thrown.
	 * 
	 * @param name the name of the type of the child.
	 * @param child the child to add.
	 */
	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		switch (name) {
		case "recordElementMapping":
			if (!(child instanceof IClientServerRecordElementMapping))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerRecordElementMapping.class.getSimpleName());
			
			addRecordElementMapping((IClientServerRecordElementMapping) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Removes a child of the given type <i>name</i> from the object. If the child
	 * is found, it will be removed.
	 * <p>
	 * Note: no exception will be thrown if the <i>child</i> is not an actual child
	 * of the model type <i>name</i> of this object.
	 * 
	 * @param name the name of the model type of the child to remove.
	 * @param child the child to remove.
	 */
	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch (name) {
		case "recordElementMapping":
			if (!(child instanceof IClientServerRecordElementMapping))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerRecordElementMapping.class.getSimpleName());
			
			removeRecordElementMapping((IClientServerRecordElementMapping) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Checks if the child type with type name <i>name</i> is allowed to have
	 * at most one child. For single value children a <i>get</i> and <i>set</i>
	 * method instead of an <i>add</i> method exist.
	 * 
	 * @param name the name of the child type.
	 * @return true if the child type is a single value type, otherwise false.
	 */
	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch (name) {
		case "recordElementMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Checks if the child is split on server.
	 * 
	 * @param name the name of the child type.
	 * @return true if the child is split on server.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
		case "recordElementMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	/**
	 * Checks if the child is ordered on server.
	 * 
	 * @param name the name of the child type.
	 * @return true if the child is ordered on server.
	 */
	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch (name) {
		case "recordElementMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * Gets the type of the given object's <i>child</i>.
	 * 
	 * @param name the name of the child type.
	 * @return the type of the child.
	 */
	public Class<?> modelGetChildType(final String name) {
		switch (name) {
		case "recordElementMapping":
			return IClientServerRecordElementMapping.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	
	/**
	 * Gets the names by which the model knows the object's references.
	 *
	 * @return a list of names of references objects.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays.asList(new String[] {
				"argument",
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		
		return s_modelReferenceNames;
	}

	/**
	 * Gets the list of all object's references, i.e. all model elements for which
	 * the object does reference other objects stored within the same or another 
	 * TresosDB.
	 * 
	 * @return the list of references objects.
	 */
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		if (getArgument() != null)
			results.add((IClassEntity) getArgument());
		
		return results;
	}

	/**
	 * Gets a list of references objects for a certain reference type.
	 * 
	 * @param name the name of the reference type.
	 * @return a list of references objects.
	 * @throws TresosDBException if no reference type with that name exists.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch (name) {
		case "argument":
			if (getArgument() != null)
				results.add((IClassEntity) getArgument());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
		return results;
	}

	/**
	 * Checks if the reference is split on server.
	 * 
	 * @param name the name of the reference type.
	 * @return true if the reference is split on server.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch (name) {
		case "argument":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Checks if the reference is AUTOSAR orig.
	 * 
	 * @param name the name of the reference type.
	 * @return true if the reference is AUTOSAR orig.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
		case "argument":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Checks if the reference is ordered on server.
	 * 
	 * @param name the name of the child type.
	 * @return true if the reference is ordered on server.
	 */
	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
		case "argument":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Adds a reference to the object. The type is given in <i>name</i>. If the 
	 * reference to add is not of the required type, or if possibly a reference 
	 * is not allowed or overwrite is not possible, then a TresosDBException is 
	 * thrown.
	 * 
	 * @param name the name of the type of the reference.
	 * @param ref the reference to add.
	 */
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch (name) {
		case "argument":
			if (!(ref instanceof IArgumentDataPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IArgumentDataPrototype.class.getSimpleName());
			
			setArgument((IArgumentDataPrototype) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Removes a reference of the given model type <i>name</i> from the object. 
	 * If the reference is found, it will be removed.
	 * <p>
	 * Note: no exception will be thrown if the <i>ref</i> is not an actual
	 * reference of the model type <i>name</i> of this object.
	 * 
	 * @param name the name of the model type of the reference to remove.
	 * @param ref the reference to remove.
	 */
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch (name) {
		case "argument":
			if (!(ref instanceof IArgumentDataPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IArgumentDataPrototype.class.getSimpleName());
			
			// Clears the argument reference whatever it currently holds, as long as ref has the
			// right type.
			setArgument(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Checks if the reference name <i>name</i> is allowed to have
	 * at most one reference. For single value reference a <i>get</i> and <i>set</i>
	 * method instead of an <i>add</i> method exist.
	 * 
	 * @param name the name of the reference type.
	 * @return true if the reference is a single value reference, otherwise false.
	 */
	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
		case "argument":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Gets the type of the given object's <i>reference</i>.
	 * 
	 * @param name the name of the reference type.
	 * @return the type of the reference.
	 */
	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
		case "argument":
			return IArgumentDataPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	
	/**
	 * Gets the names by which the model knows the object's attributes.
	 *
	 * @return a list of names of attribute objects.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		// This type has no attributes of its own. All the attribute methods below throw
		// TresosDBException for any name.
		return Collections.emptyList();
	}

	/**
	 * This object has no attributes, so this always throws a TresosDBException.
	 * 
	 * @param name the name of the attribute.
	 */
	@Override
	public List<Object> modelGetAttribute(final String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	/**
	 * Gets the list of all object's attributes.
	 * 
	 * @return the list of attribute objects.
	 */
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();
		
		return results;
	}

	/**
	 * Adds an attribute to the object. The type is given in <i>name</i>. If the 
	 * attribute to add is not of the required type, or if possibly an attribute 
	 * is not allowed or overwrite is not possible, then a TresosDBException is 
	 * thrown.
	 * 
	 * @param name the name of the type of the attribute.
	 * @param value the value of the attribute to add.
	 */
	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Removes an attribute of the given model type <i>name</i> from the object. 
	 * If the attribute is found, it will be removed.
	 * <p>
	 * Note: no exception will be thrown if the <i>value</i> is not an actual
	 * value of the attribute <i>name</i> of this object.
	 * 
	 * @param name the name of the model type of the attribute to remove.
	 * @param value the value of the attribute to remove.
	 */
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Checks if the attribute name <i>name</i> is allowed to have exactly
	 * one value. For single value attributes a <i>get</i> and <i>set</i> methods
	 * are used instead of an <i>add</i> method.
	 * 
	 * @param name the name of the attribute.
	 * @return true if the attribute is a single value attribute, otherwise false.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Gets the type of the given object's <i>attribute</i>.
	 * 
	 * @param name the name of the attribute.
	 * @return the type of the attribute.
	 */
	public Class<?> modelGetAttributeType(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	

	
	
	/**
	 * Verifies the object within the provided verifier. The object is 
	 * verified if the verifier is an implementation of {@link AbstractVerifier}; 
	 * its method <i>verifyClientServerRecordTypeMapping</i> is then called.
	 * <p>
	 * For more information about verification, see {@link IVerifier}.
	 * 
	 * @param verifier the verifier to verify this object.
	 * @param recursive if true, also recursively sub-objects are verified.
	 */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// The superclass checks run before the record-specific check, and children are visited
		// only when recursive is set.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyClientServerRecordTypeMapping(this, status);
			if (recursive) {
				for (final IClientServerRecordElementMapping child : getRecordElementMappings_()) {
					child.verify(verifier, true, status);
				}
			}
		} else
		if (verifier == null) {
			// A null verifier only records a status. Without a status object, the call does
			// nothing.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerRecordTypeMapping"));
		} else
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerRecordTypeMapping"));
	}
	
	/**
	 * Returns all custom attribute definitions for this model element. That
	 * means that it returns all the custom attribute definitions for the fixed
	 * model type name, which is "ClientServerRecordTypeMapping".
	 * 
	 * @return the customer attribute definitions of "ClientServerRecordTypeMapping"
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientServerRecordTypeMapping");
	}
	
	/**
	 * Gets a custom attribute definition for this model element. That means 
	 * that it returns a custom attribute definition for the fixed model type
	 * name, which is "ClientServerRecordTypeMapping".
	 * 
	 * @param attributeName the name of the custom attribute definition of object "ClientServerRecordTypeMapping".
	 * @return the customer attribute definition if "ClientServerRecordTypeMapping" or null.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientServerRecordTypeMapping", attributeName);
	}
	
	
}
