/*
 * Persists a client/server record type mapping as a row in SYS_ClientServerCompositeTypeMapping,
 * marked by a discriminator value, and owns a set of record element mappings whose rows point back
 * to it through a foreign-key column. Static loaders run a prepared query under the database
 * accessor's lock, reuse or build instances through the persistent entity cache, and can then load
 * each object's references. Instance methods insert, update or delete the row inside a transaction
 * that they open only when the caller has none. The child set is loaded lazily before every read
 * or change, and a second set tracks which child links are already written, so link and unlink
 * statements stay in step. The remaining model methods expose one child role,
 * "recordElementMapping", and one reference role, "argument", by name to generic tree code, and
 * verify hands the entity to an AbstractVerifier.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClientServerRecordTypeMapping extends AbstractClientServerCompositeTypeMapping implements IPersistentEntity,IClientServerRecordTypeMapping,IConstants,IModelElementNames
{ 
	/**
	 * Sets no database and no id; newInstance creates objects through this constructor.
	 */
	public ClientServerRecordTypeMapping() 
	{
	} 

	/**
	 * Returns the API interface rather than this implementation class.
	 */
	@Override
	public Class<? extends IEntity> getClassType() { return IClientServerRecordTypeMapping.class; }

	/**
	 * Written into the discriminator column on every insert and update. It is computed once, when
	 * the class loads, from the factory singleton, so that factory must already map this class.
	 */
	public static final String DB_DISCRIMINATOR_VALUE 
		= (TresosDBFactory.getInstance()).getType(ClientServerRecordTypeMapping.class);


	/**
	 * Binds the object to a database and id and then calls dbLoad. Here that only checks the id
	 * and database and resets custom attributes. The row loader calls it reflectively when no
	 * attribute list is given.
	 */
	@Deprecated
	public ClientServerRecordTypeMapping(TresosDB tresosDB, long id)
	{
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad();
	} 

	/**
	 * Reflective target of the row loader when an attribute list is passed. The result set stays
	 * positioned on the current row while dbLoad runs.
	 */
	@Deprecated
	public ClientServerRecordTypeMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad(result, attributes);
	} 

	/**
	 * Moves this object and the record element mappings already held in memory to another
	 * database. Children that were never loaded are not reached, because the set is read directly
	 * here and is not loaded first.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// prevent duplication
		if (m_tresosDB == tresosDB) // includes null == null
		{
			// Setting the same database again stops here, so the superclass call and the walk over
			// the children run only on a real change.
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// direct and indirect child objects
		if (m_recordElementMappings != null)
		{
			// Each child is cast to AbstractARObject. A child of any other implementation would
			// raise ClassCastException here.
			for (IClientServerRecordElementMapping child : m_recordElementMappings)
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}



	/**
	 * @post All objects of this class are within <i>this</i> tresosDB
	 * 		 instantiated and added to this <b>classes</b> set.
	 * @param recurse load recursively referenced objects
	 * @see dbLoad
	 */
	public static LinkedHashSet<IClientServerRecordTypeMapping>
	dbClassLoadClientServerRecordTypeMapping(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		// Loads every row of the shared table through the named statement cache. The statement is
		// built once per accessor and reused under the same name after that.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement(
			"ClientServerRecordTypeMapping_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement(
				"ClientServerRecordTypeMapping_selectIds",
			accessor.createSelectIds("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", null));
		}

		// A null attribute list makes each new instance use the two-argument constructor. The
		// query rows must carry the ID in column 1 and the discriminator in column 2, because the
		// creation step reads them from there.
		return dbClassLoadClientServerRecordTypeMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * @pre tresosDB != null
	 * @post The persistent object with the given ID is fetched from the db or
	 * 		 from the cache if it's still there
	 */
	public static IClientServerRecordTypeMapping
	dbClassLoadClientServerRecordTypeMapping(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		// Looks up a single row by primary key. This builds the prepared statement through
		// createPreparedStatement and does not first look it up under its name.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"ClientServerRecordTypeMapping_selectClassById",
			accessor.createSelectRowById("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", null));
		try
		{
			// Binds the only parameter. If binding fails, the error is queued and null is
			// returned; nothing is thrown.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
				e.getMessage()));
			return null;
		}
		LinkedHashSet<IClientServerRecordTypeMapping> loadedClasses =
			dbClassLoadClientServerRecordTypeMapping(tresosDB,
				selectClassById, null, recurse);

		// Returns null when no row matched, when the query failed, or when the row's discriminator
		// does not name a record type mapping.
		return (loadedClasses != null && loadedClasses.size() > 0)
			? loadedClasses.iterator().next()
			: null;
	}

	/**
	 * @post All objects of this class and its descendants in the database
	 *       with IDs from the result set are returned as a LinkedHashSet.
	 * @param recurse                 Recursively load referenced objects?
	 */
	@SuppressWarnings({ "unchecked" })
	public static LinkedHashSet<IClientServerRecordTypeMapping>
	dbClassLoadClientServerRecordTypeMapping(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Passes null for referingIds, so the last column of the result is never read.
		return dbClassLoadClientServerRecordTypeMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * @post All objects of this class and its descendants in the database
	 *       with IDs from the result set are returned as a LinkedHashSet.
	 * @param recurse                 Recursively load referenced objects?
	 * @param referingIds             If non-null, for every created object, the id of its referring element
	 *                                 (last column of the result) is added to this list together with the object
	 */
	@SuppressWarnings({ "unchecked" })
	public static LinkedHashSet<IClientServerRecordTypeMapping>
	dbClassLoadClientServerRecordTypeMapping(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse, 
		List<Pair<Long,IClientServerRecordTypeMapping>> referingIds)
	{
		// This set is returned on every path, including errors. Callers get an empty or partly
		// filled set, never null.
		LinkedHashSet<IClientServerRecordTypeMapping> classes = new LinkedHashSet<IClientServerRecordTypeMapping>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the row reading run under the accessor's lock. The recursive reference
			// loading further down runs after the lock is released.
			synchronized(accessor)
			{
				// execute
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
						e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}

				// create objects: factory
				int columns = (referingIds != null)
					? result.getMetaData().getColumnCount()
					: -1;
				while (result.next())
				{
					// Returns null for rows whose discriminator maps to no class or to a class
					// that is not a record type mapping. Such rows are skipped.
					IClientServerRecordTypeMapping o = dbClassLoadCreateClassClientServerRecordTypeMapping(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					// The same cached object can come back for two rows. The set keeps it once,
					// but referingIds still gets one pair per row.
					classes.add(o);
					if (referingIds != null)
					{
						// Pairs the referring id with the object. dbLoadRecordElementMapping in
						// the owner class uses these pairs to file each child under its parent.
						referingIds.add(new Pair<Long,IClientServerRecordTypeMapping>(
							new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Recursively load references
			if (recurse)
			{
				// Each object loads its references one level deep only, because dbLoadReferenced
				// passes false to every loader.
				for (IClientServerRecordTypeMapping o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		}
		catch (SQLException e)
		{
			// A failure while reading the metadata or the rows queues an error and returns
			// whatever objects were built before the failure.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
				e.getMessage()));
			return classes;
		}
	}

	/**
	 * @pre attributes is null or must contain ALL attributes in the database scheme
	 * 		of the table "SYS_ClientServerCompositeTypeMapping"
	 * @see dbClassLoadClientServerRecordTypeMapping(TresosDB, PreparedStatement, List, boolean)
	 */
	private static IClientServerRecordTypeMapping dbClassLoadCreateClassClientServerRecordTypeMapping(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try
		{
			/* id is always in the first column and never NULL
			 * therefore, we can use this object to save ourselves the null check
			 */
			long id = result.getLong(1);

			// use same database accessor as classLoad
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The factory turns the discriminator string into an implementation class. That class
			// decides which constructor is used further down.
			String discriminator = result.getString(2);
			
			Class<?> type = (Class<?>) tresosDB.getFactory().getClass(discriminator);
			// The shared table can hold rows of other composite mapping kinds. For those, null is
			// returned so the caller skips them.
			if (type == null || ! IClientServerRecordTypeMapping.class.isAssignableFrom(type))
			{
				return null;
			}

			// The cache is keyed by the common superclass and the id. Any subtype stored under the
			// same id therefore resolves to one instance, and a row that is already loaded is
			// never built twice.
			IClientServerRecordTypeMapping o = (IClientServerRecordTypeMapping)
				accessor.getPersistentEntityCache().getEntity(AbstractClientServerCompositeTypeMapping.class, id);

			if (o == null)
			{
				try
				{
					// The attribute list chooses the constructor. Without a list the object reads
					// nothing from the result set; with one, it may read its columns from the
					// current row.
					if (attributes == null)
					{
						// no primitive attributes
						Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
						o = (IClientServerRecordTypeMapping) c.newInstance(new Object[] {tresosDB, new Long(id)});
					}
					else
					{
						// primitive attributes
						Constructor<?> c = type.getConstructor(
							new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
						o = (IClientServerRecordTypeMapping) c.newInstance(new Object[] {tresosDB, new Long(id), result, attributes});
					}
					// Caching right after construction makes later lookups of this id, from any
					// loader, return this very instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					// Reflection failures are rethrown as unchecked IllegalStateException instead
					// of being queued. They leave the loader's row loop and reach the caller.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * @pre m_dbId and m_tresosDB are set
	 * @post The custom attributes of this object are reset
	 */
	@Override
	public boolean dbLoad()
		throws TresosDBException
	{
		// Delegates with no result set and no attribute list. This class has no primitive columns
		// to read.
		return dbLoad(null, null);
	}

	/**
	 * Both arguments are ignored, because the attribute arrays in this class are empty. The method
	 * only checks the object's state and resets its custom attributes.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		// safety checks
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// Must init all attributes because custom attributes may not yet be loaded
			 m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced()
		throws TresosDBException
	
	{
		// Load referenced and composition associations at same level collections
		dbLoadArgument(false);
		dbLoadClientServerArrayElementMapping(false);
		dbLoadClientServerRecordElementMapping(false);
		dbLoadClientServerToSignalGroupMapping(false);
		dbLoadRecordElementMapping(false);
	}

	/**
	 * @post This object is written to the table with the given tablename,
	 * 		if it is already persistent.
	 * @see dbSave(TresosDB,int)
	 */
	@Override
	public void dbSave()
		throws TresosDBException
	{
		// safety checks
		if (m_tresosDB==null) return;
		// dbSave() never inserts. A transient or unbound object is left alone, and a persistent
		// one goes on to the update path, because a null database passes the check that returns
		// early further down.
		if (m_dbId < 0) return;
		// With a null database argument, the object's own database is used.
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * @see dbSave(TresosDB,int)
	 */
	@Override
	public void dbSave(TresosDB tresosDB)
		throws TresosDBException
	{
		// With an explicit database and DB_SAVE_BOTH, a persistent object returns at the
		// already-persistent check. Only transient objects are written.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * @post This object is written to the table with the given tablename.
	 * 		 If this object is not in the database yet, it is added.
	 * @param refs                  Bit mask: with bit 2 set, the associated objects
	 *                                are saved as well; 2 alone only saves the
	 *                                associations of an already persistent entity
	 * @see dbSave()
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
		throws TresosDBException
	{
		// While the inherited m_dbLoop flag is set, the call does nothing.
		if (m_dbLoop)
		{
			return;
		}

		// set tresosDB?
		if (tresosDB != null
			&& m_tresosDB != null
			&& tresosDB != m_tresosDB
			&& m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Object is already saved to another TresosDB");
		}
		// Rejects a refs value that shares no bit with DB_SAVE_BOTH, for example 0.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// already persistent: only a pure association save goes on
		if (tresosDB != null
			&& m_dbId >= 0
			&& refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}

		// use the own database if none is given
		if (tresosDB==null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			// Binds a transient object to the given database before its row is inserted.
			m_tresosDB = tresosDB;
		}

		// The parent, when there is one, must sit in the same database. A transient parent has a
		// different database, so it fails this check as well.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
				"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Joins a transaction the caller already opened. The commit and the rollback below run
		// only for a transaction started here.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (! hasTransaction)
			{
				accessor.beginTransaction();
			}

			// Save associations referenced from this object
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Saving associations needs an id, because the link statements bind this object's
				// id.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveArgument(DB_SAVE_ASSOCIATIONS);
				dbSaveClientServerArrayElementMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveClientServerRecordElementMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveRecordElementMapping(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// Add object to database

				// ////////////////////////
				// Insert the object
				// ////////////////////////
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
					"ClientServerRecordTypeMapping_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement(
							"ClientServerRecordTypeMapping_insertSingleAttributes",
							accessor.createInsertRow("SYS_ClientServerCompositeTypeMapping", "ClientServerCompositeTypeMapping_Type",
								new String[] { }));
					}
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					// Any update count other than exactly one counts as a failure. The object
					// stays transient, and the finally block rolls back the transaction opened
					// here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + (this.getClass().getSimpleName() + " to database")));
						return;
					}
					// The generated key becomes the object's id. Every later step of this save
					// binds or caches by this id.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Save custom attributes
				dbSaveCustomAttributes();

				// Insert in repository
				accessor.getPersistentEntityCache().addEntity(this);

				// ///////////////////////////////
				// Save associations referencing this object
				// ///////////////////////////////
				dbSaveRecordElementMapping(DB_SAVE_ENTITY);
				// Save associations referenced from this object
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveArgument(DB_SAVE_ASSOCIATIONS);
					dbSaveClientServerArrayElementMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveClientServerRecordElementMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveRecordElementMapping(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Updating only rewrites the discriminator. Parameter 1 is the discriminator and
				// parameter 2 is the row id.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
					"ClientServerRecordTypeMapping_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement(
								"ClientServerRecordTypeMapping_updateSingleAttributes",
							accessor.createUpdateRow("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type",
								new String[] { }));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					updateSingleAttributes.setLong(2, m_dbId);
					// If no row or more than one row was affected, the error is queued and the
					// update is abandoned.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_ClientServerCompositeTypeMapping"));					
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (! hasTransaction)
			{
				// Only a transaction opened by this call is committed here. An outer transaction
				// is left for its owner to commit.
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			// If this call's own transaction is still open, because of an early return or an
			// exception, it is rolled back here.
			if (! hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete()
		throws TresosDBException
	{
		// safety checks
		if (!dbIsPersistent())
		{
			// A transient object has no row and no links to remove.
			return;
		}

		// Disconnect children
		unsetAllRecordElementMapping();
		unsetAllArgument();
		unsetAllClientServerArrayElementMapping();
		unsetAllClientServerRecordElementMapping();
		unsetAllClientServerToSignalGroupMapping();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}

		// delete custom attributes
		// from the database
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (! hasTransaction)
			{
				accessor.beginTransaction();
			}
			// delete object from the database
			try
			{
				// The delete statement is cached by name and binds only the row id.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
					"ClientServerRecordTypeMapping_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
							"ClientServerRecordTypeMapping_removeSingleAttributes",
						accessor.deleteRowById("SYS_ClientServerCompositeTypeMapping", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// A failed delete only queues an error. The code still goes on to commit and to
				// detach the object below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (! hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (! hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		// Dropping the object from the cache and resetting the database and id makes it transient.
		// A later dbSave with any database inserts it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Always the factory singleton; the instance state plays no part.
		return TresosDBFactory.getInstance();
	}


	//////////////////////////////////////////////////////////////////////////////

	private LinkedHashSet<IClientServerRecordElementMapping> m_recordElementMappings = null;

	/**
	 * @post All current record element mappings are removed and the ones
	 * 		 passed as param (if not null) are added
	 * @param  recordElementMappings the new record element mappings
	 */
	protected void setRecordElementMappings_(Set<IClientServerRecordElementMapping> recordElementMappings)
	{
		// The current children are copied to a list first. The getter returns a view of the live
		// set, and removing entries while iterating that view would throw
		// ConcurrentModificationException. A null argument simply clears the children, and a child
		// that appears in both sets is removed and then added again.
		Set<? extends IClientServerRecordElementMapping> entities = getRecordElementMappings();
		if (entities != null)
		{
			for (IClientServerRecordElementMapping entity : new ArrayList<IClientServerRecordElementMapping>(entities))
			{
				removeRecordElementMapping(entity);
			}
		}
		if (recordElementMappings != null)
		{
			for (IClientServerRecordElementMapping entity : recordElementMappings)
			{
				addRecordElementMapping(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashSet<ClientServerRecordElementMapping> getRecordElementMappings_()
	{
		// Returns the live internal set, not a copy or a view. The unchecked cast assumes every
		// element is a ClientServerRecordElementMapping.
		dbLoadRecordElementMapping(false);
		Object result = m_recordElementMappings;
		return (LinkedHashSet<ClientServerRecordElementMapping>) result;
	}

	@Override
	public void addRecordElementMapping(IClientServerRecordElementMapping recordElementMapping)
		 throws TresosDBException
	{
		//  safety checks
		Assert.assertNotNull("recordElementMapping", recordElementMapping);
		// The set is loaded before the contains check, so duplicates are compared against every
		// stored child and not only those already in memory.
		dbLoadRecordElementMapping(false);
		if (m_recordElementMappings.contains(recordElementMapping))
		{
			return;
		}
		// The set is not changed here. The child only enters it if the child's setter below leads
		// to nonRecursiveAddRecordElementMapping.
		checkAddRecordElementMapping(recordElementMapping);

		// set object
		((ClientServerRecordElementMapping)recordElementMapping).nonRecursiveSetClientServerRecordTypeMapping(this);
	}

	/**
	 * Adds without any checks and without touching the child's side. The database write happens
	 * only when this object is persistent; otherwise the link waits for dbSave.
	 */
	public void nonRecursiveAddRecordElementMapping(IClientServerRecordElementMapping recordElementMapping)
		 throws TresosDBException
	{
		// Do NOT check params! (already checked)
		dbLoadRecordElementMapping(false);
		m_recordElementMappings.add(recordElementMapping);
		// write to the database
		dbSetRecordElementMapping(recordElementMapping);
	}


	/**
	 * @pre  recordElementMapping is null or recordElementMapping is in TresosDB or created
	 * @post Throws if recordElementMapping cannot be added as a child
	 */
	private void checkAddRecordElementMapping(IClientServerRecordElementMapping recordElementMapping) throws TresosDBException
	{
		// Null passes without error. The public add method rejects null before it gets here.
		if (recordElementMapping == null)
		{
			return;
		}

		IClassEntity parent = ((IClassEntity)recordElementMapping).modelGetParent();

		// a persistent recordElementMapping without parent is a root entity
		if ((recordElementMapping.dbGetTresosDB() != null
				&& parent==null))
		{
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}

		// The check only applies when both sides are stored. If either one is transient, the add
		// is allowed.
		if (dbGetTresosDB() != null
				&& recordElementMapping.dbGetTresosDB() != null
				&& dbGetTresosDB() != recordElementMapping.dbGetTresosDB())
		{
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeRecordElementMapping(IClientServerRecordElementMapping recordElementMapping)
		 throws TresosDBException
	{
		// safety checks
		Assert.assertNotNull("recordElementMapping", recordElementMapping);
		dbLoadRecordElementMapping(false);
		// Removing a child that is not present does nothing.
		if (! m_recordElementMappings.contains(recordElementMapping))
		{
			return;
		}

		// remove from the local set
		m_recordElementMappings.remove(recordElementMapping);

		// remove connection from the
		// associated object
		recordElementMapping.setClientServerRecordTypeMapping(null);
		// delete from the database
		dbUnsetRecordElementMapping(recordElementMapping);
	}

	/**
	 * Removes the child from the set and clears the database link, but leaves the child's own
	 * reference alone.
	 */
	public void nonRecursiveRemoveRecordElementMapping(IClientServerRecordElementMapping recordElementMapping)
		 throws TresosDBException
	{
		Assert.assertNotNull("recordElementMapping", recordElementMapping);
		dbLoadRecordElementMapping(false);
		if (! m_recordElementMappings.contains(recordElementMapping))
		{
			return;
		}
		// remove from memory
		m_recordElementMappings.remove(recordElementMapping);
		// delete from the database
		dbUnsetRecordElementMapping(recordElementMapping);
	}

	/**
	 * @post Every collection element is disconnected from this object
	 * 		 and the collection is cleared
	 */
	protected void unsetAllRecordElementMapping()
		 throws TresosDBException
	{
		dbLoadRecordElementMapping(false);
		if (m_recordElementMappings == null)
		{
			return;
		}

		// Iterates over a copy, because the child's setter may call back and remove entries from
		// the live set. A second unset of the same child does nothing, since the first one already
		// dropped it from m_dbIsSetRecordElementMappings.
		for (IClientServerRecordElementMapping recordElementMapping : new ArrayList<IClientServerRecordElementMapping>(m_recordElementMappings))
		{
			// remove connection from the
			// associated object
			recordElementMapping.setClientServerRecordTypeMapping(null);
			// delete from the database
			dbUnsetRecordElementMapping(recordElementMapping);
		}
		// Clears the set after the loop, so this object keeps no entries even if no child called
		// back.
		m_recordElementMappings.clear();
	}

	@Override
	public Set<? extends IClientServerRecordElementMapping > getRecordElementMappings()
		throws TresosDBException
	{
		dbLoadRecordElementMapping(false);
		// The unmodifiable view is backed by the live set, so later adds and removes show through
		// in a view that was returned earlier.
		return Collections.unmodifiableSet(m_recordElementMappings);
	}

	@Override
	public boolean isRecordElementMappingOptional()
	{
		// The children may be empty; nothing in this class requires a minimum count.
		return true;
	}

	/**
	 * Links the given element to this entity in the database.
	 */
	private void dbSetRecordElementMapping(IClientServerRecordElementMapping recordElementMapping)
		 throws TresosDBException
	{
		// Uses DB_SAVE_BOTH, so a transient child gets a full save before its link is written.
		this.dbSetRecordElementMapping(recordElementMapping,DB_SAVE_BOTH);
	}

	/**
	 * Elements whose link to this entity is already written to the database
	 */
	private HashSet<IClientServerRecordElementMapping> m_dbIsSetRecordElementMappings = new HashSet<IClientServerRecordElementMapping>(4);

	/**
	 * Writes one child's foreign key to point at this object. The child is saved first when
	 * needed, so it has an id to bind.
	 */
	private void dbSetRecordElementMapping(IClientServerRecordElementMapping recordElementMapping, int ref)
		 throws TresosDBException
	{
		// While this object is transient, nothing is written. dbSaveRecordElementMapping writes
		// the link after the insert.
		if (!dbIsPersistent ()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// save object if not saved yet
			if (!recordElementMapping.dbIsPersistent())
			{
				((IPersistentEntity) recordElementMapping).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS)
			{
				((IPersistentEntity) recordElementMapping).dbSave(m_tresosDB, ref);
			}
	
			// update database
			if (!m_dbIsSetRecordElementMappings.contains(recordElementMapping))
			{
				long otherId = recordElementMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordTypeMapping_dbSetRecordElementMapping");
				try
				{
					if (query == null)
					{
						// The same named statement serves linking and unlinking. Parameter 1 is
						// the parent id or NULL, and parameter 2 is the child's row id.
						query = accessor.createPreparedStatement(
								"ClientServerRecordTypeMapping_dbSetRecordElementMapping",
							accessor.createUpdateRow("SYS_ClientServerRecordElementMapping", "ID", null, new String[] { "ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID" }));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					// A child is marked as linked only after the update succeeds. After a failure
					// it stays unmarked, so the next save tries again.
					m_dbIsSetRecordElementMappings.add(recordElementMapping);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetRecordElementMapping(IClientServerRecordElementMapping recordElementMapping)
	{
		// The link is only cleared in the database when both sides are stored and the link is
		// recorded as written.
		if (dbIsPersistent ()
			&& recordElementMapping.dbIsPersistent()
			&& m_dbIsSetRecordElementMappings.contains(recordElementMapping))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				long otherId = recordElementMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordTypeMapping_dbSetRecordElementMapping");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
								"ClientServerRecordTypeMapping_dbSetRecordElementMapping",
							accessor.createUpdateRow("SYS_ClientServerRecordElementMapping", "ID", null, new String[] { "ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID" }));
					}
					// Writing NULL to the foreign key detaches the child row from any parent.
					query.setNull (1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The mark is dropped in every case, so a later link call writes the foreign key again.
		m_dbIsSetRecordElementMappings.remove(recordElementMapping);
	}

	/**
	 * @pre tresosDB == m_tresosDB != null
	 * @post m_recordElementMappings is loaded (if not already done) from the table with the given tablename
	 * 		together with all of their descendants
	 * @param recurse Load referenced objects recursively
	 */
	@SuppressWarnings({ "unchecked", "unchecked" })
	protected void dbLoadRecordElementMapping(boolean recurse)
	{
		// Load yet?
		if (dbIsPersistent ())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// The loaded flag belongs to the type, not to the instance. One query loads the
				// child links of every record type mapping in this database, and each child is
				// filed under its owner, so later instances skip the query.
				if (cache.isLoaded (this.dbGetType (),5))
				{
					// load to set?
					if (!recurse)
					{
						// For an instance that arrives after the bulk load, for example a newly
						// saved one, there were no stored children, so an empty set is correct.
						if (m_recordElementMappings == null)
						{
							m_recordElementMappings = new LinkedHashSet<IClientServerRecordElementMapping>();
						}
						return;
					}
					else
					{
						// Recursion forces a reload. This instance's set is rebuilt, and children
						// are added to other owners' sets, which drop duplicates.
						m_recordElementMappings = null;
					}
				}
	
				// Load the referenced objects from the database
				List<String> dbLoadAttributesRecordElementMapping = Arrays.asList(new String[]{ });
				PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordTypeMapping_dbLoadRecordElementMapping");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
								"ClientServerRecordTypeMapping_dbLoadRecordElementMapping",
							accessor.createSelectRow("SYS_ClientServerRecordElementMapping", "ID", null, "ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID"
								, dbLoadAttributesRecordElementMapping.toArray(new String[dbLoadAttributesRecordElementMapping.size()])));
					}
					// execute query and instanciate from result
					List<Pair<Long,IClientServerRecordElementMapping>> referencedIds = new ArrayList<Pair<Long,IClientServerRecordElementMapping>>();
					// Fills referencedIds with pairs of owner id and child, the owner id being
					// read from the last column of each row.
					ClientServerRecordElementMapping.dbClassLoadClientServerRecordElementMapping(m_tresosDB,
						query, dbLoadAttributesRecordElementMapping, recurse, referencedIds);
					boolean isDbClassLoadClientServerRecordTypeMapping = false;
					for (Pair<Long,IClientServerRecordElementMapping> referencedId : referencedIds)
					{
						// Get volatile reference
						long id = referencedId.getFirst().longValue();
						IClientServerRecordTypeMapping other =  (IClientServerRecordTypeMapping) cache.getEntity(dbGetType(),id);
						// If an owner is missing from the cache, every record type mapping is
						// class-loaded once, the flag stops further full loads, and the lookup is
						// tried again. A child whose owner is still missing is skipped, because
						// instanceof fails for null.
						if (other==null && !isDbClassLoadClientServerRecordTypeMapping)
						{
							dbClassLoadClientServerRecordTypeMapping(m_tresosDB,false);
							isDbClassLoadClientServerRecordTypeMapping = true;
							other =  (IClientServerRecordTypeMapping) cache.getEntity(dbGetType(),id);
						}
						if (other instanceof ClientServerRecordTypeMapping)
						{
							// An owner whose set was never loaded gets a fresh set here before its
							// child is added.
							if (((ClientServerRecordTypeMapping) other).m_recordElementMappings == null)
							{
								((ClientServerRecordTypeMapping) other).m_recordElementMappings = new LinkedHashSet<IClientServerRecordElementMapping>();
							}
							((ClientServerRecordTypeMapping) other).m_recordElementMappings.add(referencedId.getLast());
							// the link is already in the database
							((ClientServerRecordTypeMapping) other).m_dbIsSetRecordElementMappings.add(referencedId.getLast());
						}
					}
					// The flag is set only when no exception occurred, so a failed load is tried
					// again on the next access.
					cache.setLoaded (this.dbGetType (),5);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs on every path, so callers can use the set without a null check, whether the object
		// is transient, already loaded, or the load failed. This block locks the object itself,
		// not the accessor.
		synchronized (this)
		{
			if (m_recordElementMappings == null)
			{
				m_recordElementMappings = new LinkedHashSet<IClientServerRecordElementMapping>();
			}
		}
	}

	/**
	 * @pre tresosDB == m_tresosDB != null
	 * @post All elements in the recordElementMappings-collection are saved
	 * 		 with this entity as parent entity
	 */
	@SuppressWarnings("unchecked")
	protected void dbSaveRecordElementMapping(int ref)
		 throws TresosDBException
	{
		// Links are written only once this object has a row.
		if (dbIsPersistent())
		{
			if (m_recordElementMappings != null)
			{
				for (IClientServerRecordElementMapping o : m_recordElementMappings)
				{
					dbSetRecordElementMapping(o, ref);
				}
			}
			else
			{
				// A set that was never created becomes empty, and nothing is written for it.
				m_recordElementMappings = new LinkedHashSet<IClientServerRecordElementMapping>();
			}
		}
	}



	/************************************************
	 *  Generic methods
	 ************************************************/


		/**
		 * @see modelGetParent
		 */
		@SuppressWarnings("unchecked")
		public static List<Class<? extends IEntity>> getParentTypes()
		{
			// Builds a new fixed-size list on every call. Its entries are the interfaces this
			// entity may appear under in the model tree.
			return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			IClientServerArrayElementMapping.class,
			IClientServerArrayTypeMapping.class,
			IClientServerRecordElementMapping.class,
			IClientServerRecordTypeMapping.class,
			IClientServerToSignalGroupMapping.class,
			ISystem.class,
			ISystemMapping.class});
		}

		/* (non-Javadoc)
		 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
		 */
		@Override
		public IClassEntity modelGetParent()
		{
			// The three parent getters are inherited and checked in a fixed order, and the first
			// non-null one wins. If more than one is set, the array element mapping takes
			// precedence.
			IClassEntity parent =
				(IClassEntity) getClientServerArrayElementMapping();
			if (parent != null)
			{
				return parent;
			}
			parent =
				(IClassEntity) getClientServerRecordElementMapping();
			if (parent != null)
			{
				return parent;
			}
			parent =
				(IClassEntity) getClientServerToSignalGroupMapping();
			if (parent != null)
			{
				return parent;
			}
			// No parent means this object is a root in the model tree.
			return null;
		}

		/* (non-Javadoc)
		 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
		 */
		@Override
		public boolean modelHasParent()
		{
			// Calls modelGetParent, so it costs the same lookups.
			return modelGetParent() != null;
		}

		@Override
		public IClassEntity newInstance()
		{
			// A new unbound instance; no state is copied from this object.
			return new ClientServerRecordTypeMapping();
		}

		@Override
		public String modelGetName(IClassEntity entity)
		{
			// Names the role only for a child whose parent is this very object. Any other entity
			// gets null.
			if (entity instanceof IClientServerRecordElementMapping
				 && entity.modelGetParent() == this)
				{
					return "recordElementMapping";
				}
			return null;
		}

		public boolean modelAcceptsChilds()
		{
			// True here; the single child role is "recordElementMapping".
			return true;
		}

		private static List<String> s_modelChildNames = null;

		@Override
		public List<String> modelGetChildNames()
		{
			// Built on the first call and then shared by all instances as an unmodifiable list.
			if (s_modelChildNames == null)
			{
				List<String> modelChildNames = Arrays.asList(new String[] {
				"recordElementMapping",
				});
				s_modelChildNames = Collections.unmodifiableList(modelChildNames);
			}
			return s_modelChildNames;
		}

		@Override
		public List<IClassEntity> modelGetChilds()
		{
			// Copies the children into a new list, so changing the result leaves the internal set
			// alone. The children are loaded first if needed.
			List<IClassEntity> results = new LinkedList<IClassEntity>();
			results.addAll(getRecordElementMappings_());
			return results;
		}

		@Override
		public List<IClassEntity> modelGetChilds(String name)
		{
			List<IClassEntity> results = new LinkedList<IClassEntity>();
			// Switching on a null String throws NullPointerException. Any name other than the
			// child role throws TresosDBException.
			switch (name)
			{
				case "recordElementMapping":
				{
					results.addAll(getRecordElementMappings_());
					return results;
				}
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

		@Override
		public void modelAddChild(String name, IClassEntity child)
		{
			switch (name)
			{
				case "recordElementMapping":
				{
					// The type check comes first. addRecordElementMapping can still refuse a root
					// entity or an entity from another database.
					if (!(child instanceof IClientServerRecordElementMapping))
					{
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " 
							+ IClientServerRecordElementMapping.class.getSimpleName());
					}
					addRecordElementMapping((IClientServerRecordElementMapping)child);
					return;
				}
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

		@Override
		public void modelRemoveChild(String name, IClassEntity child)
		{
			switch (name)
			{
				case "recordElementMapping":
				{
					// After the type check, a child that is not in the set is ignored by the
					// remove call.
					if (!(child instanceof IClientServerRecordElementMapping))
					{
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " 
							+ IClientServerRecordElementMapping.class.getSimpleName());
					}
					removeRecordElementMapping((IClientServerRecordElementMapping)child);
					return;
				}
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

		@Override
		public boolean modelIsSingleValueChild(String name)
		{
			switch (name)
			{
				case "recordElementMapping":
				{
					// The role holds a set of children, so it is never single-valued.
					return false;
				}
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

		@Override
		public boolean modelIsChildAtpSplitable(String name)
		{
			switch (name)
			{
				case "recordElementMapping":
				{
					// The role cannot be split, whatever the child.
					return false;
				}
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

		@Override
		public boolean modelIsChildOrdered(String name)
		{
			switch (name)
			{
				case "recordElementMapping":
				{
					// The children are kept in a LinkedHashSet but reported as unordered to the
					// model.
					return false;
				}
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

		public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
		{
			switch (name)
			{
				case "recordElementMapping":
				{
					// Throws even for the known role, because sorting only applies to ordered
					// roles.
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
				}
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

		/**
		 * Built lazily by modelGetReferenceNames and shared by all instances.
		 */
		private static List<String> s_modelReferenceNames = null;

		/* (non-Javadoc)
		 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildType()
		 */
		public Class<?> modelGetChildType(String name)
		{
			switch (name)
			{
				case "recordElementMapping":
				{
					// The type every child of this role must implement; modelAddChild checks
					// against it.
					return IClientServerRecordElementMapping.class;
				}
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

		@Override
		public List<String> modelGetReferenceNames()
		{
			if (s_modelReferenceNames == null)
			{
				// The only reference role is "argument".
				List<String> modelReferenceNames = Arrays.asList(new String[] {
				"argument",
				});
				s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
			}
			return s_modelReferenceNames;
		}

		/* (non-Javadoc)
		 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences()
		 */
		public List<IClassEntity> modelGetReferences()
		{
			List<IClassEntity> results = new LinkedList<IClassEntity>();
			// getArgument is inherited. The list holds at most one element and is empty when no
			// argument is set.
			if (getArgument() != null)
			{
				results.add((IClassEntity) getArgument());
			}
			return results;
		}

		@Override
		public List<IClassEntity> modelGetReferences(String name)
		{
			List<IClassEntity> results = new LinkedList<IClassEntity>();
			switch (name)
			{
				case "argument":
				{
					// Same lookup as modelGetReferences, but limited to the named role.
					if(getArgument() != null)
					{ 
						results.add((IClassEntity) getArgument());
					}
					return results;
				}
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}

		@Override
		public boolean modelIsReferenceAtpSplitable(String name)
		{
			switch (name)
			{
				case "argument":
				{
					// The argument reference cannot be split.
					return false;
				}
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}

		@Override
		public boolean modelIsReferenceAutosarOrig(String name)
		{
			switch (name)
			{
				case "argument":
				{
					// Reports the argument reference as an AUTOSAR original reference.
					return true;
				}
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}

		@Override
		public boolean modelIsReferenceOrdered(String name)
		{
			switch (name)
			{
				case "argument":
				{
					// A single reference has no order.
					return false;
				}
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}

		public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
		{
			switch (name)
			{
				case "argument":
				{
					// Throws even for the known role, since the reference is not ordered.
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
				}
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}

		@Override
		public void modelAddReference(String name, IClassEntity ref)
		{
			switch (name)
			{
				case "argument":
				{
					// Only argument prototypes are accepted. setArgument is inherited and replaces
					// any current argument.
					if (!(ref instanceof IArgumentPrototype))
					{
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " 
							+ IArgumentPrototype.class.getSimpleName());
					}
					setArgument((IArgumentPrototype)ref);
					return;
				}
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}

		@Override
		public void modelRemoveReference(String name, IClassEntity ref)
		{
			switch (name)
			{
				case "argument":
				{
					if (!(ref instanceof IArgumentPrototype))
					{
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " 
							+ IArgumentPrototype.class.getSimpleName());
					}
					// Clears the argument whatever prototype is passed, as long as it is an
					// IArgumentPrototype. It is not compared with the current value.
					setArgument(null);
					return;
				}
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}

		@Override
		public boolean modelIsSingleValueReference(String name)
		{
			switch (name)
			{
				case "argument":
				{
					// The argument role holds at most one target.
					return true;
				}
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}

		/* (non-Javadoc)
		 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity_Metil#modelGetReferenceType()
		 */
		public Class<?> modelGetReferenceType(String name)
		{
			switch (name)
			{
				case "argument":
				{
					// The type any argument reference must implement; modelAddReference checks
					// against it.
					return IArgumentPrototype.class;
				}
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}

		@Override
		public List<String> modelGetAttributeNames()
		{
			// This entity has no primitive attributes, so the list is empty and cannot be changed.
			return Collections.emptyList();
		}

		@Override
		public List<Object> modelGetAttribute(String name)
		{
			// Every name is refused, because the entity has no attributes.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
		}

		public List<Object> modelGetAttributes()
		{
			// Returns a new, mutable, empty list on each call.
			return new LinkedList<Object>();
		}

		@Override
		public void modelAddAttribute(String name, Object value)
		{
			// The switch has only a default branch, so every name throws. A null name throws
			// NullPointerException first.
			switch (name)
			{
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}

		@Override
		public void modelRemoveAttribute(String name, Object value)
		{
			// Same rule as adding: no attribute name is valid.
			switch (name)
			{
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}

		@Override
		public boolean modelIsSingleValueAttribute(String name)
		{
			// No attribute exists to ask about, so every name throws.
			switch (name)
			{
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}

		public Class<?> modelGetAttributeType(String name)
		{
			// No attribute exists, so no attribute type can be returned.
			switch (name)
			{
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}




  		@Override
		public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
		{
			// Only an AbstractVerifier runs checks: first the superclass checks, then the checks
			// for this type, then, if asked, the children.
			if (verifier instanceof AbstractVerifier)
			{

				// call super classes
				super.verify(verifier, recursive, status);

				// delegate to the autosar verifier
				((AbstractVerifier) verifier).verifyClientServerRecordTypeMapping(this, status);

				// Recursively verify children
				if (recursive)
				{
					// Verify the composite references

					for (IClientServerRecordElementMapping child : getRecordElementMappings_())
					{
						// Children are always verified with recursion on, so the whole subtree
						// below this object is checked.
						child.verify(verifier, true, status);
					}
				}

			}
			else if (verifier == null)
			{
				// no verifier given, skip the verification when we have none
				if (status != null)
				{
					// A null verifier only records a missing-verifier status, and only when a
					// status object was passed.
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerRecordTypeMapping"));
				}
			}
			else
			{
				// incompatible verifier
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerRecordTypeMapping"));
			}
		}

 	
		@Override 
		public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
		{
			// Definitions are looked up by the factory's model type and a fixed entity name
			// string, not by the runtime class.
			return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientServerRecordTypeMapping");
		}

		@Override
		public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
		{
			// The same lookup as above, narrowed to one attribute name.
			return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientServerRecordTypeMapping", attributeName);
		}

}
