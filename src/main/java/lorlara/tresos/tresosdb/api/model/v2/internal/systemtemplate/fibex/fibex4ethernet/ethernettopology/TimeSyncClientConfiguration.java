/*
 * Maps one persistent model entity onto rows of SYS2_TimeSyncClientConfiguration. The entity holds
 * one enum attribute, an ordered set of child OrderedMaster entities, and a single parent
 * TimeSynchronization. Static loaders run prepared statements and reuse instances from the
 * PersistentEntityCache; a new instance reads its own attribute row. Each relation is loaded
 * lazily for the whole class at once, with a per-class loaded flag (index 0 for children, index 1
 * for the parent). Setters write straight through dbSave, which inserts while m_dbId is negative
 * and updates otherwise. Clearing the parent deletes the entity, and the model* methods expose the
 * same data by string name for generic tree-walking code.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSyncTechnologyEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An instance is unsaved while m_dbId is negative and detached while m_tresosDB is null. dbDelete
 * restores both of these markers.
 */
public class TimeSyncClientConfiguration extends AbstractARObject implements IPersistentEntity, ITimeSyncClientConfiguration, IConstants, IModelElementNames {
	/**
	 * Reports the public interface type. dbGetType instead gives the implementation class, which
	 * is the key used for the entity cache and for its per-class loaded flags.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Class<? extends IEntity> getClassType() {
		return (Class<? extends IEntity>)ITimeSyncClientConfiguration.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return TimeSyncClientConfiguration.class;
	}
	
	
	/**
	 * Creates a detached, unsaved instance, as returned by newInstance. It stays in memory only
	 * until dbSave(tresosDB, refs) attaches it to a database.
	 */
	public TimeSyncClientConfiguration() 
	{
	}
	
	/**
	 * Binds the instance to a database and id, then reads its attribute row with a separate query.
	 * If that row is missing, dbLoad returns false and the fields keep their defaults.
	 */
	@Deprecated
	public TimeSyncClientConfiguration(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Reads the attributes from a result set the caller has already moved onto the row. attributes
	 * names the columns that follow the ID column, in order.
	 */
	@Deprecated
	public TimeSyncClientConfiguration(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	/**
	 * Returning early when the database is unchanged also stops the propagation from looping. Only
	 * children that are already loaded get the new database; a null child set is skipped.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) 
	{
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
		
		if (m_orderedMasters != null) {
			for (IOrderedMaster child : m_orderedMasters) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * A null value means "not set". It is stored as the enum constant's name, or as SQL NULL when
	 * unset.
	 */
	protected TimeSyncTechnologyEnum m_timeSyncTechnology;
	
	/**
	 * Loads every row of the table. The statement is kept in the accessor under a fixed name and
	 * created on first use. Because no attribute names are passed, each newly created instance
	 * runs its own single-row attribute query.
	 */
	public static LinkedHashSet<ITimeSyncClientConfiguration> dbClassLoadTimeSyncClientConfiguration(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// load ids only
		PreparedStatement selectIds = accessor.getPreparedStatement("TimeSyncClientConfiguration_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
				"TimeSyncClientConfiguration_selectIds",
				accessor.createSelectIds("SYS2_TimeSyncClientConfiguration", "ID", /* order */ null, /* selectIdentifiers */ null));
		}

		return dbClassLoadTimeSyncClientConfiguration(tresosDB, selectIds, /* attributeNames */ null, recurse);
	}		
	/**
	 * The statement is created on each call rather than fetched from the accessor first. Returns
	 * null when no row matches or when binding the id fails; in that case the error is queued.
	 */
	public static ITimeSyncClientConfiguration dbClassLoadTimeSyncClientConfiguration(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"TimeSyncClientConfiguration_selectClassById",
			accessor.createSelectRowById("SYS2_TimeSyncClientConfiguration", "ID", /* selectIdentifiers */ null, /* resultIdentifiers */ null));
		
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ITimeSyncClientConfiguration> loadedClasses = dbClassLoadTimeSyncClientConfiguration(tresosDB, selectClassById, /* attributeNames */ null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0)? loadedClasses.iterator().next(): null;
	}
		
	/**
	 * Same as the five-argument loader, without collecting referring ids.
	 */
	public static LinkedHashSet<ITimeSyncClientConfiguration> dbClassLoadTimeSyncClientConfiguration(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadTimeSyncClientConfiguration(tresosDB, statement, attributes, recurse, /* referingIds */ null);
	}
	
	/**
	 * Central loader. Errors are queued, not thrown, and the method returns whatever was collected
	 * before the failure. When referingIds is given, each entity is paired with the referring id
	 * read from the last column of its row. Relations are loaded only after the query lock is
	 * released.
	 */
	public static LinkedHashSet<ITimeSyncClientConfiguration> dbClassLoadTimeSyncClientConfiguration(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITimeSyncClientConfiguration>> referingIds)
	{
		LinkedHashSet<ITimeSyncClientConfiguration> classes = new LinkedHashSet<ITimeSyncClientConfiguration>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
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
					// !ID not found
					return classes;
				}	
				// The count is only needed to find the last column. It is -1 and never read when
				// no referring ids are collected.
				int columns = (referingIds != null)? result.getMetaData().getColumnCount(): -1; // save number of columns
				
				while (result.next()) {
					// Rows whose entity cannot be built are skipped, so the result may be smaller
					// than the row count.
					ITimeSyncClientConfiguration o = dbClassLoadCreateClassTimeSyncClientConfiguration(tresosDB, result, attributes);
					if (o == null) {
						// !ID not found
						continue;
					}

					// Because of the cache, the same id always yields the same instance. The set
					// therefore drops duplicates and keeps query order.
					classes.add(o);
					
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ITimeSyncClientConfiguration>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			} 

			// load referenced classes
			if (recurse) {
				// With recurse, each loaded entity also loads its children and its parent. Each of
				// these relation loads runs once per class, guarded by the cache flags.
				for (ITimeSyncClientConfiguration o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Column 1 is the row's ID. A cached instance is returned as it is, and this row's attribute
	 * values are not applied to it. A new instance is loaded first and only then registered, so
	 * later lookups of the id return it.
	 */
	private static ITimeSyncClientConfiguration dbClassLoadCreateClassTimeSyncClientConfiguration(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{	
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ITimeSyncClientConfiguration o = (ITimeSyncClientConfiguration)accessor.getPersistentEntityCache().getEntity(TimeSyncClientConfiguration.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new TimeSyncClientConfiguration(tresosDB, id);					
				}
				else {
					o = new TimeSyncClientConfiguration(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}		
	
	// db methods
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls makes the second overload run its own query.
		return dbLoad(null, null);
	}
	
	/**
	 * Throws if the id or database is unset. If either argument is null, it selects the attribute
	 * row itself and closes that result afterwards; a result supplied by the caller is left open.
	 * Returns false when the row is missing or a query fails.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {
			boolean ownQuery = false; 
			if (result == null || attributes == null) {
				ownQuery = true;
				
				// execute query
				PreparedStatement stmnt = accessor.getPreparedStatement("TimeSyncClientConfiguration_selectClassSingleAttributes");
				String[] attrs = new String[] {"timeSyncTechnology"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
							"TimeSyncClientConfiguration_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS2_TimeSyncClientConfiguration", "ID", /* selectIdentifiers */ null, /* resultIdentifiers */ attrs));
					}
					
					// The attribute list is replaced to match the columns this query selects, so
					// the lookup below finds the name at index 0.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
							
					result = accessor.executeQuery(stmnt);
					// A false next() means no row has this id, which is reported by returning
					// false, not by an error.
					if (result == null || !result.next()) {
						// !ID not found
						return false;
					}	
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}			
			}
			
	 		// load attributes
			try {
				// While this flag is set, the setters' write-through dbSave returns at once, so
				// values just read are not written back.
				m_dbLoop = true;
				int idx;
				idx = attributes.indexOf("timeSyncTechnology");
				// For example, attributes ["timeSyncTechnology"] gives indexOf 0, which maps to
				// column 2.
				idx += 2; // column 1 holds the ID, attribute columns follow
				// The NULL test looks at the column's metadata type, not at the row value. valueOf
				// needs the stored text to equal an enum constant name exactly.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTimeSyncTechnology(TimeSyncTechnologyEnum.valueOf(result.getString(idx)));
				}
				else {
					setTimeSyncTechnologyInvalid();
				}

				if (ownQuery) {
					result.close();
				}
			} 
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Cleared in finally so that later setter calls persist again even after a failed
				// read.
				m_dbLoop = false;
			}

			m_customAttributes = null; // initialize lazily

			return true;
		}
	}
	
	/**
	 * Loads both relations without recursion.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadOrderedMaster(/* recurse */ false);

		dbLoadTimeSynchronization(/* recurse */ false);
	}
	
	@Override
	public void dbSave() throws TresosDBException
	{
		// Does nothing while the entity is detached or unsaved, so setter calls on a new object
		// only change memory until the first explicit dbSave(tresosDB, refs).
		if (m_tresosDB == null || m_dbId < 0) {
			// wait for database connection
			return;
		}
		
		dbSave(/* tresosDB */ null, /* refs */ 3);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set during dbLoad, so attribute setters called while loading do not save.
		if (m_dbLoop) {
			// break endless loop
			return;
		}

		// check arguments
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// An entity already persisted is not re-inserted when saved into a database explicitly.
		// Only refs == DB_SAVE_ASSOCIATIONS continues, to write references. dbSave() passes null here, so attribute
		// updates from the setters do reach the row update below.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A detached entity is attached here by adopting the database passed in.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		
		// The parent is resolved through getTimeSynchronization and must already belong to the
		// same database. A parent that has not been saved has no database, so this throws, which
		// means parents must be saved before their children.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a call that opened the transaction commits it or rolls it back, so saves nested in
		// an outer transaction become part of it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// This path writes only the links to related entities and requires the row to exist
			// already.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// save ordered references only
				dbSaveOrderedMaster(DB_SAVE_ASSOCIATIONS);

				dbSaveTimeSynchronization(DB_SAVE_ASSOCIATIONS);

			}
			else {
				// The insert order matters. Write the row, read back the generated id, register
				// the entity in the cache, then write the children's foreign keys; those steps
				// need the id.
				if (m_dbId < 0) 
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TimeSyncClientConfiguration_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
								"TimeSyncClientConfiguration_insertSingleAttributes",
								accessor.createInsertRow(
									"SYS2_TimeSyncClientConfiguration",
									/* ids */ null,
									new String[] {"timeSyncTechnology"} ));
						}

						
						// An unset value is written as SQL NULL, which dbLoad maps back to "not
						// set".
						if (isTimeSyncTechnologyValid()) {
							insertSingleAttributes.setString(1, getTimeSyncTechnology().toString());
						}
						else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
					
						// Exactly one row must be inserted.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return; // ensure rollback in finally block.
						}
						// The new id is what makes the entity persistent. Code below and the child
						// key writes depend on it.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return; // ensure rollback in finally block.
					}
					
					dbSaveCustomAttributes();
					
					// From now on, loads of this id return this same instance.
					accessor.getPersistentEntityCache().addEntity(this);
					
					// save ordered references only
					dbSaveOrderedMaster(DB_SAVE_ENTITY);

					// save all references
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)  
					{						
						dbSaveOrderedMaster(DB_SAVE_ASSOCIATIONS);

						dbSaveTimeSynchronization(DB_SAVE_ASSOCIATIONS);

		 	 		} 
				}	
				else { 
					// The update binds the attribute as parameter 1 and the row id as parameter 2.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TimeSyncClientConfiguration_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
								"TimeSyncClientConfiguration_updateSingleAttributes",
								accessor.createUpdateRow(
									"SYS2_TimeSyncClientConfiguration", 
									"ID",
									/* selectIdentifiers */ null, 
									new String[] {"timeSyncTechnology"}));
						}

						
						if (isTimeSyncTechnologyValid()) {
							updateSingleAttributes.setString(1, getTimeSyncTechnology().toString());
						}
						else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						
						updateSingleAttributes.setLong(2, m_dbId);

						// Anything other than one updated row counts as failure and ends before
						// the commit.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TimeSyncClientConfiguration"));
							return; // ensure rollback in finally block.
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return; // ensure rollback in finally block.
					}
				}
			}

			// A return inside the try skips this commit, so the finally block sees an open
			// transaction and rolls it back.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// The transaction is still open only if this call opened it and the commit was not
			// reached or failed.
			if (!hasTransaction && accessor.hasTransaction()) 	{ // rollback if commit failed
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Returns at once for an entity that is not persistent, so deleting twice is harmless.
	 */
	@Override
	public void dbDelete() throws TresosDBException 
	{
		if (!dbIsPersistent()) {
			return;
		}
		
		{ // destroy all relations
			// This clears each child's back-link and nulls its foreign key before the row goes
			// away.
			unsetAllOrderedMaster();

			// When a parent is set, clearing it runs a nested dbDelete that removes the row and
			// detaches this entity. The check below then ends this outer call.
			unsetAllTimeSynchronization();

		}
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TimeSyncClientConfiguration_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"TimeSyncClientConfiguration_removeSingleAttributes",
						accessor.deleteRowById("SYS2_TimeSyncClientConfiguration", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
					
				// The affected row count is not checked, so a row that is already gone is not
				// reported.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) 	{ // rollback if commit failed
				accessor.rollbackTransaction();
			}
		}
		
		// Removing the entity from the cache means a later load of the old id builds a new
		// instance.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// set state as deleted
		m_tresosDB = null;
		// The null database and id -1 are the detached state that dbSave() and dbLoad test for.
		m_dbId = (long) -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() 
	{
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Null until the first load. dbLoadOrderedMaster always replaces null with an empty set, and
	 * code after it relies on that. Insertion order is the child order.
	 */
	private LinkedHashSet<IOrderedMaster> m_orderedMasters = null;
	
	/**
	 * This is the only parent that modelGetParent resolves.
	 */
	private ITimeSynchronization m_timeSynchronization = null;
	
	   
	/**
	 * Writes through at once. While detached or unsaved, the change stays in memory only.
	 */
	@Override
	public synchronized void setTimeSyncTechnology(TimeSyncTechnologyEnum timeSyncTechnology) throws TresosDBException
	{				
		m_timeSyncTechnology = timeSyncTechnology;

		dbSave();
	} 
	
	@Override
	public synchronized lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSyncTechnologyEnum getTimeSyncTechnology() 
	{	
		return m_timeSyncTechnology;
	}
	
	/**
	 * Throws instead of returning null when the value is unset.
	 */
	@Override
	public synchronized lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSyncTechnologyEnum getValidTimeSyncTechnology() throws TresosDBException
	{
		if (!isTimeSyncTechnologyValid()) {
			throw newInvalidQueryException("TimeSyncTechnology");
		}
		
		return getTimeSyncTechnology();
	}

	@Override
	public synchronized boolean isTimeSyncTechnologyValid() 
	{
		return m_timeSyncTechnology != null;
	}
		
	/**
	 * Reported as required, although a null value is still accepted in memory and stored as SQL
	 * NULL.
	 */
	@Override
	public synchronized boolean isTimeSyncTechnologyOptional() 
	{
		return false;
	}

	@Override
	public synchronized void setTimeSyncTechnologyInvalid() throws TresosDBException 
	{
		m_timeSyncTechnology = null;
		
		dbSave();
	}
	
	/**
	 * Replaces the child set. A copy is iterated because removeOrderedMaster changes the set
	 * behind the view that getOrderedMasters returns. A null argument just removes all children.
	 */
	protected void setOrderedMasters_(Set<IOrderedMaster> orderedMasters)
	{
		Set<? extends IOrderedMaster> entities = getOrderedMasters();

		if (entities != null) {
			for (IOrderedMaster entity : new ArrayList<IOrderedMaster>(entities)) {
				removeOrderedMaster(entity);
			}
		}

		if (orderedMasters != null) {
			for (IOrderedMaster entity : orderedMasters) {
				addOrderedMaster(entity);
			}
		}
	}
	
	/**
	 * Returns the live internal set, not the read-only view. The callers here copy it or only
	 * iterate it.
	 */
	protected LinkedHashSet<OrderedMaster> getOrderedMasters_()
	{
		dbLoadOrderedMaster(/* recurse */ false);

		Object result = m_orderedMasters;
		@SuppressWarnings("unchecked")
		LinkedHashSet<OrderedMaster> typedResult = (LinkedHashSet<OrderedMaster>) result;
		
		return (LinkedHashSet)typedResult;
	}
		
	
	/**
	 * Adding a child that is already present does nothing. The link itself is made through the
	 * child's own setter, not by changing this set here.
	 */
	@Override
	public void addOrderedMaster(IOrderedMaster orderedMaster) throws TresosDBException 
	{
		Assert.assertNotNull("orderedMaster", orderedMaster);

		dbLoadOrderedMaster(/* recurse */ false);

		if (m_orderedMasters.contains(orderedMaster)) {
			return;
		}

		checkAddOrderedMaster(orderedMaster);

		((OrderedMaster)orderedMaster).nonRecursiveSetTimeSyncClientConfiguration((ITimeSyncClientConfiguration)this);
	}

	/**
	 * Adds the child and writes its foreign key without validation or a back-link. This is the
	 * side called when the link is made from the child.
	 */
	public void nonRecursiveAddOrderedMaster(IOrderedMaster orderedMaster) throws TresosDBException
	{
		dbLoadOrderedMaster(/* recurse */ false);
		
		m_orderedMasters.add(orderedMaster);

		dbSetOrderedMaster(orderedMaster);
	}
	
	/**
	 * A child that is in a database but has no parent counts as a root and is rejected, as is a
	 * child from a different database. Detached children pass both checks.
	 */
	private void checkAddOrderedMaster(IOrderedMaster orderedMaster) throws TresosDBException 
	{	
		if (orderedMaster == null) {
			return;
		}
		
		IClassEntity parent = ((IClassEntity)orderedMaster).modelGetParent();
		if (orderedMaster.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if (dbGetTresosDB() != null && orderedMaster.dbGetTresosDB() != null && dbGetTresosDB() != orderedMaster.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * The child is removed from the set before its back-link is cleared. A call back into this
	 * object's remove methods then finds nothing left to remove.
	 */
	@Override
	public void removeOrderedMaster(IOrderedMaster orderedMaster) throws TresosDBException 
	{
		Assert.assertNotNull("orderedMaster", orderedMaster);

		dbLoadOrderedMaster(/* recurse */ false);

		if (m_orderedMasters.contains(orderedMaster)) {
			m_orderedMasters.remove(orderedMaster);
		
			orderedMaster.setTimeSyncClientConfiguration(/* timeSyncClientConfiguration */ null);

			dbUnsetOrderedMaster(orderedMaster);
		}
	}

	public void nonRecursiveRemoveOrderedMaster(IOrderedMaster orderedMaster) throws TresosDBException
	{
		Assert.assertNotNull("orderedMaster", orderedMaster);
		dbLoadOrderedMaster(/* recurse */ false);

		if (m_orderedMasters.contains(orderedMaster)) {
			m_orderedMasters.remove(orderedMaster);

			dbUnsetOrderedMaster(orderedMaster);
		}
	}
	
	/**
	 * Iterates a copy because the child's setter may change the set, then clears whatever remains.
	 */
	protected void unsetAllOrderedMaster() throws TresosDBException 
	{
		dbLoadOrderedMaster(/* recurse */ false);

		if (m_orderedMasters == null) { 
			return;
		}
		
		for (IOrderedMaster orderedMaster : new ArrayList<IOrderedMaster>(m_orderedMasters)) {
			orderedMaster.setTimeSyncClientConfiguration(/* timeSyncClientConfiguration */ null);

			dbUnsetOrderedMaster(orderedMaster);
		}
		
		m_orderedMasters.clear();
	}
	
	/**
	 * The returned read-only view follows later changes to the set.
	 */
	@Override
	public Set<? extends IOrderedMaster> getOrderedMasters() throws TresosDBException 
	{
		dbLoadOrderedMaster(/* recurse */ false);

		return Collections.unmodifiableSet(m_orderedMasters);
	}
	
	@Override
	public boolean isOrderedMasterOptional() 
	{
		return true;
	}
	
	private void dbSetOrderedMaster(IOrderedMaster orderedMaster) throws TresosDBException 
	{
		dbSetOrderedMaster(orderedMaster, DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose foreign key is known to point at this row. Repeated saves skip their UPDATE,
	 * and an unset issues an UPDATE only for these children.
	 */
	private HashSet<IOrderedMaster> m_dbIsSetOrderedMasters = new HashSet<IOrderedMaster>(4);
	
	/**
	 * The key is not written while this entity is unsaved; the insert path in dbSave writes it
	 * later. An unsaved child is saved into this database first so it has an id. With
	 * DB_SAVE_ASSOCIATIONS, an already saved child is saved again to write its own links.
	 */
	private void dbSetOrderedMaster(IOrderedMaster orderedMaster, int ref) throws TresosDBException 
	{
		if (!dbIsPersistent()) {
			return;
		}
		
		// set foreign key of orderedMaster
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			
			// The child must be persistent before its id can be used in the update below. ref == DB_SAVE_ASSOCIATIONS
			// also re-saves an already persistent child to write its references.
			if (!orderedMaster.dbIsPersistent()) {
				((IPersistentEntity)orderedMaster).dbSave(m_tresosDB, ref);
				
			}
			else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity)orderedMaster).dbSave(m_tresosDB, ref);
			}
						
			if (!m_dbIsSetOrderedMasters.contains(orderedMaster)) {
				long otherId = orderedMaster.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("TimeSyncClientConfiguration_dbSetOrderedMaster");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"TimeSyncClientConfiguration_dbSetOrderedMaster", 
							accessor.createUpdateRow("SYS2_OrderedMaster", "ID", /* selectIdentifiers */ null, new String[] {"OrderedMaster_TimeSyncClientConfiguration_ID"}));
					}

					// Parameter 1 is the new foreign key value, this entity's id; parameter 2
					// selects the child row.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);								
					dbExecuteUpdate(query);
																						
					// A child is recorded only after the UPDATE succeeds, so a failed write is
					// tried again on the next save.
					m_dbIsSetOrderedMasters.add(orderedMaster);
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
	
	private void dbUnsetOrderedMaster(IOrderedMaster orderedMaster) 
	{
		// The key is nulled only when both sides are persistent and the link was recorded.
		if (dbIsPersistent() && orderedMaster.dbIsPersistent() && m_dbIsSetOrderedMasters.contains(orderedMaster)) {
			// unset foreign key of orderedMaster
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = orderedMaster.dbGetId();
	
				PreparedStatement query = accessor.getPreparedStatement("TimeSyncClientConfiguration_dbSetOrderedMaster");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"TimeSyncClientConfiguration_dbSetOrderedMaster", 
							accessor.createUpdateRow("SYS2_OrderedMaster", "ID", /* selectIdentifiers */ null, new String[] {"OrderedMaster_TimeSyncClientConfiguration_ID"}));
					}
					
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
		// The record is always dropped, so a later dbSetOrderedMaster writes the key again.
		m_dbIsSetOrderedMasters.remove(orderedMaster);

	}
		
	/**
	 * One query loads the children of every owner of this class and gives each child to the owner
	 * whose id is paired with it. For example, with children A (owner 5), B (owner 7) and C (owner
	 * 5), owner 5 gets {A, C} and owner 7 gets {B}. Once the class flag is set, later calls
	 * without recurse only make sure the set exists.
	 */
	protected void dbLoadOrderedMaster(boolean recurse)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				// recurse load? clear preliminary load!
				if (!cache.isLoaded(this.dbGetType(), /* index */ 0)) {
					
				}
				else if (recurse) {
					// need to reload recursively 
					m_orderedMasters = null;
				}
				else {
					if (m_orderedMasters == null) {
						m_orderedMasters = new LinkedHashSet<IOrderedMaster>();
					}	
					return;
				}
				
				List<String> dbLoadAttributesOrderedMaster = Arrays.asList(new String[] {"INDEX_"});
				
				PreparedStatement query = accessor.getPreparedStatement("TimeSyncClientConfiguration_dbLoadOrderedMaster");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"TimeSyncClientConfiguration_dbLoadOrderedMaster",
							accessor.createSelectRow(
								"SYS2_OrderedMaster", 
								"ID", 
								/* selectIdentifiers */ null, 
								"OrderedMaster_TimeSyncClientConfiguration_ID", 
								dbLoadAttributesOrderedMaster.toArray(new String[dbLoadAttributesOrderedMaster.size()])));
					}

					List<Pair<Long, IOrderedMaster>> referencedIds = new ArrayList<Pair<Long, IOrderedMaster>>();
					OrderedMaster.dbClassLoadOrderedMaster(m_tresosDB, query, dbLoadAttributesOrderedMaster, recurse, referencedIds);
					
					boolean classLoadedOnce = false;
					for (Pair<Long, IOrderedMaster> referencedId : referencedIds) {
						long id = referencedId.getFirst();
	
						ITimeSyncClientConfiguration other = (ITimeSyncClientConfiguration) cache.getEntity(this.dbGetType(), id);
						// An owner missing from the cache triggers one load of every owner of this
						// class. Children whose owner is still not found are dropped.
						if (other == null && !classLoadedOnce) {
							dbClassLoadTimeSyncClientConfiguration(m_tresosDB, /* recurse */ false);
							classLoadedOnce = true;
							
							other = (ITimeSyncClientConfiguration) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof TimeSyncClientConfiguration) {
							if (((TimeSyncClientConfiguration)other).m_orderedMasters == null) {
								((TimeSyncClientConfiguration)other).m_orderedMasters = new LinkedHashSet<IOrderedMaster>();
							}
							((TimeSyncClientConfiguration)other).m_orderedMasters.add(referencedId.getLast());
							((TimeSyncClientConfiguration)other).m_dbIsSetOrderedMasters.add(referencedId.getLast());
						}
					}
					// The flag is set only after success. If the load fails, the next access
					// queries again.
					cache.setLoaded(this.dbGetType(), /* index */ 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Runs even for unsaved entities, so add and remove can use the set directly.
		synchronized (this) {
			if (m_orderedMasters == null) {
				m_orderedMasters = new LinkedHashSet<IOrderedMaster>();
			}	
		}
	}
	
	/**
	 * Writes the foreign key of every loaded child. If the children were never loaded, it sets up
	 * an empty set without querying.
	 */
	protected void dbSaveOrderedMaster(int ref) throws TresosDBException 
	{
		if (dbIsPersistent()) {
			if (m_orderedMasters != null) {
				for (IOrderedMaster o : m_orderedMasters) {
					dbSetOrderedMaster(o, ref);
				}
			}
			else {
				m_orderedMasters = new LinkedHashSet<IOrderedMaster>();
			}
		}
	}
	
	protected void setTimeSynchronization_(ITimeSynchronization timeSynchronization)
	{
		setTimeSynchronization(timeSynchronization);
	}
	
	/**
	 * Casts the parent to the implementation class.
	 */
	protected TimeSynchronization getTimeSynchronization_()
	{
		dbLoadTimeSynchronization(/* recurse */ false);
		return (TimeSynchronization) m_timeSynchronization;
	}
	
	/**
	 * Setting the same parent again does nothing. Otherwise it validates, then links both sides.
	 */
	@Override
	public void setTimeSynchronization(ITimeSynchronization timeSynchronization) throws TresosDBException 
	{
		dbLoadTimeSynchronization(/* recurse */ false);

		if (m_timeSynchronization == timeSynchronization) {
			return;
		}

		checkSetTimeSynchronization(timeSynchronization);

		nonRecursiveSetTimeSynchronization(timeSynchronization);
	}

	/**
	 * Detaches from the old parent first. A null argument clears the link, deletes this entity and
	 * drops its database. A new parent is taken from any client it already has; that client's own
	 * null branch then deletes it. This entity then links back to the parent and adopts the
	 * parent's database.
	 */
	public void nonRecursiveSetTimeSynchronization(ITimeSynchronization timeSynchronization) throws TresosDBException
	{
		dbLoadTimeSynchronization(/* recurse */ false);
		
		if (m_timeSynchronization == timeSynchronization) {
			return;
		}

		ITimeSynchronization old = m_timeSynchronization;
		if (old instanceof TimeSynchronization) {
			((TimeSynchronization) old).nonRecursiveSetTimeSyncClient(null);
		}

		if (timeSynchronization == null) {
			m_timeSynchronization = null;
			dbUnsetTimeSynchronization(old);
			this.dbSetTresosDB(null);
		}

		m_timeSynchronization = timeSynchronization;
		if (m_timeSynchronization != null) {
			if (m_timeSynchronization.getTimeSyncClient() instanceof TimeSyncClientConfiguration) {
				((TimeSyncClientConfiguration) m_timeSynchronization.getTimeSyncClient()).nonRecursiveSetTimeSynchronization(null);
			}
			if (m_timeSynchronization instanceof TimeSynchronization) {
				((TimeSynchronization) m_timeSynchronization).nonRecursiveSetTimeSyncClient((ITimeSyncClientConfiguration)this);
			}
			this.dbSetTresosDB(m_timeSynchronization.dbGetTresosDB());
			dbSetTimeSynchronization(m_timeSynchronization);
		}
	}

	/**
	 * A null parent is always accepted. An entity already in a database but without a parent
	 * counts as a root and cannot get one, and a parent from another database is rejected.
	 */
	private void checkSetTimeSynchronization(ITimeSynchronization timeSynchronization) throws TresosDBException 
	{	
		if (timeSynchronization == null) {
			return;
		}
		
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		
		if (dbGetTresosDB() != null && timeSynchronization.dbGetTresosDB() != null && dbGetTresosDB() != timeSynchronization.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removing the parent also deletes this entity from the database.
	 */
	protected void unsetAllTimeSynchronization() throws TresosDBException 
	{
		setTimeSynchronization(/* timeSynchronization */ null);
	}
	
	@Override
	public ITimeSynchronization getTimeSynchronization() throws TresosDBException 
	{
		dbLoadTimeSynchronization(/* recurse */ false);

		return m_timeSynchronization;
	}
	
	@Override
	public ITimeSynchronization getValidTimeSynchronization() throws TresosDBException
	{
		if (!isTimeSynchronizationValid()) {
			throw newInvalidQueryException("TimeSynchronization");
		}
		
		return getTimeSynchronization();
	}	
	
	/**
	 * Loads the relation first, so the answer reflects stored data.
	 */
	@Override
	public boolean isTimeSynchronizationValid() throws TresosDBException 
	{
		dbLoadTimeSynchronization(/* recurse */ false);

		return m_timeSynchronization != null;
	}
	
	@Override
	public boolean isTimeSynchronizationOptional() 
	{
		return true;
	}
	
	private void dbSetTimeSynchronization(ITimeSynchronization timeSynchronization) throws TresosDBException 
	{
		dbSetTimeSynchronization(timeSynchronization, DB_SAVE_BOTH);
	}
	
	/**
	 * Writes nothing. The setter and dbSaveTimeSynchronization call it without any effect on the
	 * database.
	 */
	private void dbSetTimeSynchronization(ITimeSynchronization timeSynchronization, int ref) throws TresosDBException 
	{
		// nothing to do
	}
	
	/**
	 * Losing the parent deletes this entity; the argument plays no part.
	 */
	private void dbUnsetTimeSynchronization(ITimeSynchronization timeSynchronization) 
	{
		dbDelete();
	}
	
	/**
	 * Runs a join that pairs each parent id with its client's id and assigns the parent to each
	 * cached client of this class, loading all clients once if one is missing. With flag index 1
	 * set, later calls without recurse return at once.
	 */
	protected void dbLoadTimeSynchronization(boolean recurse) throws TresosDBException 
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				// recurse load? clear preliminary load!
				if (!recurse && cache.isLoaded(this.dbGetType(), /* index */ 1)) {
					return;
				}
				
				// An empty attribute list means only ids are selected.
				List<String> dbLoadAttributesTimeSynchronization = Arrays.asList(new String[] {});
				
				PreparedStatement query = accessor.getPreparedStatement("TimeSyncClientConfiguration_dbLoadTimeSynchronization");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"TimeSyncClientConfiguration_dbLoadTimeSynchronization",
							accessor.createSelectIdsFromJoin(
								"SYS2_TimeSynchronization",
								"ID",
								/* selectIdentifiers */
								null,
								"SYS2_TimeSyncClientConfiguration", 
								"ID", 
								"TimeSyncClientConfiguration_TimeSynchronization_ID", 
								// load attributes
								dbLoadAttributesTimeSynchronization.toArray(new String[dbLoadAttributesTimeSynchronization.size()])));
					}

					List<Pair<Long, ITimeSynchronization>> referencedIds = new ArrayList<Pair<Long, ITimeSynchronization>>();
					TimeSynchronization.dbClassLoadTimeSynchronization(m_tresosDB, query, dbLoadAttributesTimeSynchronization, recurse, referencedIds);

					// Cleared first, so if this entity is not among the returned pairs it ends up
					// with no parent.
					m_timeSynchronization = null;
					
					boolean classLoadedOnce = false;
					for (Pair<Long, ITimeSynchronization> referencedId : referencedIds) {
						long id = referencedId.getFirst();
	
						ITimeSyncClientConfiguration other = (ITimeSyncClientConfiguration) cache.getEntity(this.dbGetType(), id);
						if (other == null && !classLoadedOnce) {
							dbClassLoadTimeSyncClientConfiguration(m_tresosDB, /* recurse */ false);
							classLoadedOnce = true;
							
							other = (ITimeSyncClientConfiguration) cache.getEntity(this.dbGetType(), id);
						}
						
						if (other instanceof TimeSyncClientConfiguration) {
							((TimeSyncClientConfiguration)other).m_timeSynchronization = referencedId.getLast();
						}
					}

					cache.setLoaded(this.dbGetType(), /* index */ 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveTimeSynchronization(int ref) throws TresosDBException 
	{
		if (dbIsPersistent() && m_timeSynchronization != null) { // set foreign key of timeSynchronization
			dbSetTimeSynchronization(m_timeSynchronization, ref);
		}
	}
	
	/**
	 * Both static name lists are built on first use, made unmodifiable and then reused.
	 */
	private static List<String> s_modelChildNames = null;
	
	private static List<String> s_modelAttributeNames = null;
	
	/**
	 * Lists the interface types that may contain this class. Arrays.asList gives a fixed-size
	 * list.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(
			(Class<? extends IEntity>)IARPackage.class,
			IAUTOSAR.class,
			ICommunicationCluster.class,
			IEthernetPhysicalChannel.class,
			IInfrastructureServices.class,
			INetworkEndpoint.class,
			ITimeSynchronization.class);		
	}

	/**
	 * Resolves only the TimeSynchronization parent. This may query the database and returns null
	 * when there is none.
	 */
	@Override
	public IClassEntity modelGetParent() 
	{
		IClassEntity parent;
		
		parent = (IClassEntity) getTimeSynchronization();
		if (parent != null) {
			return parent;
		}
		
		return null;
	}
	
	public boolean modelHasParent()
	{
		return (modelGetParent() != null);
	}
	
	@Override 
	public IClassEntity newInstance()
	{
		return new TimeSyncClientConfiguration();
	}
	
	/**
	 * Gives the role name only for a child whose parent is this entity; any other entity gets
	 * null.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if (entity instanceof IOrderedMaster && entity.modelGetParent() == this) {
			return "orderedMaster";
		}
		
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
				"orderedMaster"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		
		return s_modelChildNames;
	}  

	/**
	 * Returns a new list, so callers may change it without touching the child set.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection) getOrderedMasters_());
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// A null name makes the String switch throw NullPointerException. Any other unknown name
		// throws TresosDBException.
		switch (name) {
			/* childs */
			case "orderedMaster":  {
				results.addAll((Collection) this.getOrderedMasters_());
				break;
			}
			
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name) {
			/* orderedMaster classes */
			case "orderedMaster": {
				// Entities of the wrong type are rejected before addOrderedMaster is called.
				if (child instanceof IOrderedMaster) {
					addOrderedMaster((IOrderedMaster) child);
				}
				
				else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IOrderedMaster.class.getSimpleName());
				}
				break;
			}
			
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {
			/* orderedMaster classes */
			case "orderedMaster": {
				if (child instanceof IOrderedMaster) {
					removeOrderedMaster((IOrderedMaster) child);
				}
				
				else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IOrderedMaster.class.getSimpleName());
				}
				break;
			}
			
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The orderedMaster role is multi-valued, so single-value callers must not use it.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {
			/* orderedMaster classes */
			case "orderedMaster": {
				return false;
			}
			
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {
			/* orderedMaster classes */
			case "orderedMaster": {
				return false;
			}
			
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Order matters for the orderedMaster role; m_orderedMasters keeps it as insertion order.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) 
	{
		switch (name) {
			/* orderedMaster classes */
			case "orderedMaster": {
				return true;
			}
			
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@SuppressWarnings("unchecked")
	public Class<?> modelGetChildType(String name)
	{
		switch (name) {
			/* orderedMaster classes */
			case "orderedMaster": {
				return IOrderedMaster.class;
			}
			
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * This class has no association references. Every named reference query below throws for any
	 * name.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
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

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
			
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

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
	
	@SuppressWarnings("unchecked")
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
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"timeSyncTechnology"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list when the attribute is unset, and one element otherwise.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		
		switch (name) {	
			
			case "timeSyncTechnology":  {
				if (isTimeSyncTechnologyValid()) {
					results.add(getTimeSyncTechnology());
				}
				break;
			}	
			
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}
	
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		
		if (isTimeSyncTechnologyValid()) {
			results.add(getTimeSyncTechnology());
		}
		
		return results;
	}

	/**
	 * The value must be a TimeSyncTechnologyEnum or the cast fails. A null value has the same
	 * effect as removing the attribute.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name) {	
			
			case "timeSyncTechnology":  {
			setTimeSyncTechnology((TimeSyncTechnologyEnum) value);				
			break;
		}
			
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * The value argument is not used; the attribute is simply marked unset.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name) {	
			
			case "timeSyncTechnology":  {
			setTimeSyncTechnologyInvalid();				
			break;
		}
			
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {	
			
			case "timeSyncTechnology":  {
			return true;

		}
			
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@SuppressWarnings("unchecked")
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name) {	
			
			case "timeSyncTechnology":  {
				return TimeSyncTechnologyEnum.class;
		}
			
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * A verifier derived from AbstractVerifier checks this entity, then, if recursive, each child,
	 * loading the children if needed. A null verifier or any other verifier type only adds a
	 * status entry, and only when status is not null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
	    if (verifier instanceof AbstractVerifier) {
	
		   ((AbstractVerifier)verifier).verifyTimeSyncClientConfiguration(/* base */ this, status);
		
	        if (recursive) {
					

				for (IOrderedMaster child : getOrderedMasters_()) {
					child.verify(verifier, recursive, status);
				}
					
		
			}
        }
        else
        if (verifier == null) {
            if (status != null) {
		
			status.addStatus(
			    TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSyncClientConfiguration"));
			
            }
        }
        else {
	    if (status != null) {
			
	        status.addStatus(
		    TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSyncClientConfiguration"));
		
	    }
        }
	}
	
	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name.
	 */
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "TimeSyncClientConfiguration");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "TimeSyncClientConfiguration", attributeName);
	}
	
	
}
