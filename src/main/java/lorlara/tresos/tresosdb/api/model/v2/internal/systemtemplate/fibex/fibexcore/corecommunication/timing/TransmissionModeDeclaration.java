/*
 * Maps a transmission mode declaration onto the table SYS2_TransmissionModeDeclaration and keeps
 * its in-memory links to children in step with owner columns held in the child tables. Reads go
 * through static class loaders that keep one shared instance per id in the PersistentEntityCache.
 * Each child relation is loaded lazily and class-wide the first time any instance asks for it,
 * guarded by a per-class loaded flag numbered 0 to 5. Writes go through dbSave, which inserts the
 * row and then saves the children in an entity pass followed by an association pass, all inside
 * one transaction. The model methods expose the same children by name to generic tree code, and
 * verify walks them for a verifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IModeDrivenTransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeTiming;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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

/**
 * The IPduTiming slot acts as this entity's parent. The two condition sets and two timing slots
 * are its children. The parent is set from the declaration side, while adding a child is handed
 * over to the child's own setter.
 */
public class TransmissionModeDeclaration extends AbstractARObject implements IPersistentEntity, ITransmissionModeDeclaration, IConstants, IModelElementNames        
{
	/**
	 * Standard constructor
	 */
	public TransmissionModeDeclaration()
	{
	}

	
	/**
	 * Returns the API interface the class implements. 
	 * 
	 * @return interface the class implements.
	 */
	public Class<? extends IEntity> getClassType()
	{
		// This is the public API interface; dbGetType returns the implementation class instead,
		// and the cache is keyed by that.
		return ITransmissionModeDeclaration.class;	
	}

	
	public Class<?> dbGetType()
	{
		// Used as the key for cache lookups and for the loaded flags, so all instances of this
		// class share one set of relation flags.
		return TransmissionModeDeclaration.class;
	}

	@Deprecated
	public TransmissionModeDeclaration(TresosDB tresosDB, long id)
	{
		// The DB and id must be assigned before dbLoad, because dbLoad throws when the id is
		// negative or the DB is null.
		m_tresosDB = tresosDB;
		m_dbId  = id;
		dbLoad();
	}
	

	@Deprecated
	public TransmissionModeDeclaration(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId  = id;
		// dbLoad ignores the passed row and attribute list, so this constructor ends in the same
		// state as the two-argument one.
		dbLoad(result, attributes);
	}


	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns at once when the DB is unchanged, so the walk over the children runs only on a
		// real change.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);

		// Pushes the new DB down to every child that is held in memory. A null set means the
		// relation was never loaded or initialised, so there is nothing to update. The IPduTiming
		// is not visited because it is the parent, not a child.
		if (m_transmissionModeConditions != null)
			for (ITransmissionModeCondition child : m_transmissionModeConditions)
			{
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}

		if (m_transmissionModeFalseTiming != null)
		{
			((AbstractARObject) m_transmissionModeFalseTiming).dbSetTresosDB(tresosDB);
		}

		if (m_transmissionModeTrueTiming != null)
		{
			((AbstractARObject) m_transmissionModeTrueTiming).dbSetTresosDB(tresosDB);
		}

		if (m_modeDrivenFalseConditions != null)
			for (IModeDrivenTransmissionModeCondition child : m_modeDrivenFalseConditions)
			{
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}

		if (m_modeDrivenTrueConditions != null)
			for (IModeDrivenTransmissionModeCondition child : m_modeDrivenTrueConditions)
			{
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}

	}
		

	/**
	 * Load all TransmissionModeDeclarations from database
	 * @param tresosDB TresosDB to load the TransmissionModeDeclaration from
	 * @param recurse whether to load associated db object
	 * @return a set with all TransmissionModeDeclarations
	 */
	public static LinkedHashSet<ITransmissionModeDeclaration> dbClassLoadTransmissionModeDeclaration(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// Reads every row of the table. The select-ids statement is cached on the accessor under
		// its name and created on first use.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("TransmissionModeDeclaration_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("TransmissionModeDeclaration_selectIds",
					accessor.createSelectIds("SYS2_TransmissionModeDeclaration","ID", null, null));		

		return dbClassLoadTransmissionModeDeclaration(tresosDB, selectIds, null, recurse);
	}
	
	
	/**
	 * Load a class entity TransmissionModeDeclaration from the database
	 * @param tresosDB TresosDB to load the TransmissionModeDeclaration from
	 * @param id id of the class entity to load
	 * @param recurse whether to load associated db object
	 * @return the TransmissionModeDeclaration or null if the id wasn't found
	 */
	public static ITransmissionModeDeclaration dbClassLoadTransmissionModeDeclaration(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Unlike the all-rows loader, this builds its statement with createPreparedStatement on
		// each call instead of first asking getPreparedStatement. Parameter 1 takes the id.
		PreparedStatement selectClassById = accessor.createPreparedStatement("TransmissionModeDeclaration_selectClassById",
				accessor.createSelectRowById("SYS2_TransmissionModeDeclaration", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			// A failure to bind the id is queued as an error, not thrown, and is reported as null,
			// the same as an id that has no row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ITransmissionModeDeclaration> loadedClasses = dbClassLoadTransmissionModeDeclaration(tresosDB, selectClassById, null, recurse);
		// Returns the first entity of the set, or null when the set is empty. The four-argument
		// loader returns a set on every path, so the outer null test only guards.
		return loadedClasses != null ? loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null : null; 
	}
	
	

	/**
	 * Load a list of class entity transmissionModeDeclaration from the database
	 * @param tresosDB TresosDB to load the transmissionModeDeclaration from
	 * @param statement statement to execute
	 * @param attributes list of attributes to load or null if all attributes should be loaded
	 * @param recurse whether to load referenced or associated db objects
	 * @return a set with the transmissionModeDeclaration or an empty list
	 */
	public static LinkedHashSet<ITransmissionModeDeclaration> dbClassLoadTransmissionModeDeclaration(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Passes null for referingIds, so no owner ids are collected.
		return dbClassLoadTransmissionModeDeclaration(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load a list of class entity transmissionModeDeclaration from the database
	 * @param tresosDB TresosDB to load the transmissionModeDeclaration from
	 * @param statement statement to execute
	 * @param attributes list of attributes to load or null if all attributes should be loaded
	 * @param recurse whether to load referenced or associated db objects
	 * @param referingIds a list of pairs of referId and the TransmissionModeDeclaration or null
	 * @return a set with the transmissionModeDeclaration or an empty list
	 */
	public static LinkedHashSet<ITransmissionModeDeclaration> dbClassLoadTransmissionModeDeclaration(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITransmissionModeDeclaration>> referingIds)
	{
		// The set keeps row order. Instances come from the cache, so a repeated id adds the same
		// object only once.
		LinkedHashSet<ITransmissionModeDeclaration> classes = new LinkedHashSet<ITransmissionModeDeclaration>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// The query and the walk over its rows run under the accessor lock, which the relation
			// loaders and writers in this class also take.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					// A failed query is queued on the DB, and an empty set comes back instead of
					// an exception.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
	
				if (result == null)
					return classes;
				
				// Read only when referingIds is given. The last column of each row is then taken
				// as the id of the owner that refers to the loaded entity. For example, a row
				// ending in 42 adds the pair (42, entity), so the caller can hand that entity to
				// owner 42.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
	
				while (result.next())
				{
					ITransmissionModeDeclaration o = dbClassLoadCreateClassTransmissionModeDeclaration(tresosDB, result, attributes);
					// A row whose instance could not be created is skipped rather than ending the
					// walk.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ITransmissionModeDeclaration>(new Long(result.getLong(columns)), o));
				}		
				// The result set is closed only on the normal path. An SQLException thrown while
				// reading goes straight to the outer catch.
				result.close();
			}
		  	
			// Referenced relations are loaded after the lock is released and after every row has
			// become an object. Each entity therefore loads its children with the whole batch
			// already in the cache.
			if (recurse)
				for (ITransmissionModeDeclaration o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
		}
		catch (SQLException e)
		{
			// Entities created before the failure stay in the returned set.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	
	/**
	 * Create a class entity transmissionModeDeclaration from the database
	 * @param tresosDB TresosDB to load the transmissionModeDeclaration from
	 * @param result resultset to use
	 * @param attributes a list of of the column names
	 * @return the class entity transmissionModeDeclaration or null
	 */
	private static ITransmissionModeDeclaration dbClassLoadCreateClassTransmissionModeDeclaration(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 of every row is the entity id.
			long id = result.getLong(1);
			ITransmissionModeDeclaration o = null;

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			// The cache is checked first so that each id maps to one shared object. A cached
			// instance is returned as it is, without reading the row again.
			o = (ITransmissionModeDeclaration) cache.getEntity(TransmissionModeDeclaration.class, id);
			if (o == null)
			{
				// With no attribute list the new instance loads itself by id. Otherwise it is
				// built from the current row.
				if (attributes == null)
					o = new TransmissionModeDeclaration(tresosDB, id);
				else
					o = new TransmissionModeDeclaration(tresosDB, id, result, attributes);
				// The instance is registered at once, so later rows and relation loads resolve to
				// this same object.
				cache.addEntity((IPersistentEntity) o);
			}			
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}


	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls loads by id alone.
		return dbLoad(null,null); 
	}
	

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both the id and the DB must be set before loading. An unsaved or deleted instance has a
		// negative id and is rejected here.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor)
		{			
			// The only state reset is the custom attribute cache, under the accessor lock. No own
			// columns are read, so the method returns true whenever the two checks pass.
			m_customAttributes = null;
		}
		return true;
	}
	

	/**
	 * Loads every relation in the same order that the association pass of dbSave writes them.
	 * Recurse is false, so the per-class loaded flags cut short any repeat call.
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		
		dbLoadTransmissionModeCondition(false);
		dbLoadIPduTiming(false);
		dbLoadTransmissionModeFalseTiming(false);
		dbLoadTransmissionModeTrueTiming(false);
		dbLoadModeDrivenFalseCondition(false);
		dbLoadModeDrivenTrueCondition(false);
		

	}
	
	
	public void dbSave() throws TresosDBException
	{
		// Saves only an instance that already has a DB and an id. A fresh object needs
		// dbSave(tresosDB). Passing null makes the three-argument form use the stored DB.
		if (m_tresosDB != null && m_dbId >= 0)		
			dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Saves the entity and its children. An object not yet in any DB is attached to tresosDB.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	
	// refs: bit 1 inserts the entity itself, bit 2 saves its children; 2 alone only saves the children of a persistent entity
	public void dbSave(TresosDB tresosDB, int refs ) throws TresosDBException
	{		
		if (m_dbLoop)
			return;

		// An object that already has a row in one DB cannot be saved into another. An object
		// without an id may still move to a new DB.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs must carry at least one of the two bits, so 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");

		// For example, dbSave(db, DB_SAVE_BOTH) on an object that already has an id returns here
		// without writing, while dbSave(db, DB_SAVE_ASSOCIATIONS) goes on to save the children.
		// With a null tresosDB this test never stops the call.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
		{
			return;
		}
			
		// From here on, tresosDB is the DB used for every write. A passed DB also becomes this
		// object's DB, before any row exists.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, the IPduTiming, must live in the same DB. A parentless root passes this
		// test.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction is opened only when the caller has none. Nested saves of children then
		// join the outer transaction, and only the outermost call commits.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// The associations-only path requires an existing row. It rewrites child links
				// without inserting anything.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
				dbSaveIPduTiming(DB_SAVE_ASSOCIATIONS);
				dbSaveTransmissionModeFalseTiming(DB_SAVE_ASSOCIATIONS);
				dbSaveTransmissionModeTrueTiming(DB_SAVE_ASSOCIATIONS);
				dbSaveModeDrivenFalseCondition(DB_SAVE_ASSOCIATIONS);
				dbSaveModeDrivenTrueCondition(DB_SAVE_ASSOCIATIONS);
				
			}
			else
			{
				// The insert runs only for a new row. For example, dbSave() on an object that is
				// already stored reaches this test with both bits set and only opens and commits
				// an empty transaction.
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TransmissionModeDeclaration_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("TransmissionModeDeclaration_insertSingleAttributes",
									accessor.createInsertRow("SYS2_TransmissionModeDeclaration", null, new String[]{}));

						// Any count other than exactly one inserted row is queued as an error and
						// the method returns with m_dbId still negative. The finally block then
						// rolls back the transaction this call opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName()  + " to database"));
							return;
						}
						else
						{
							// The id is read right after the insert, before any child write needs
							// it as the owner column value.
							m_dbId = accessor.queryId();
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

			  		// Custom attributes are written only once the id exists.
			  		dbSaveCustomAttributes();
			  		

			  		// The entity is cached before the child passes, so any lookup by this id
			  		// during them finds this instance.
			  		accessor.getPersistentEntityCache().addEntity(this);


					// Entity pass: every child gets its own row and has its owner column set to
					// this id. The IPduTiming is skipped here because it is the parent.
					dbSaveTransmissionModeCondition(DB_SAVE_ENTITY);
					dbSaveTransmissionModeFalseTiming(DB_SAVE_ENTITY);
					dbSaveTransmissionModeTrueTiming(DB_SAVE_ENTITY);
					dbSaveModeDrivenFalseCondition(DB_SAVE_ENTITY);
					dbSaveModeDrivenTrueCondition(DB_SAVE_ENTITY);

					// Association pass: children that are now persistent are saved again with
					// DB_SAVE_ASSOCIATIONS so their own links get written. For the three condition
					// sets, owner columns already tracked are not updated a second time.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
						dbSaveIPduTiming(DB_SAVE_ASSOCIATIONS);
						dbSaveTransmissionModeFalseTiming(DB_SAVE_ASSOCIATIONS);
						dbSaveTransmissionModeTrueTiming(DB_SAVE_ASSOCIATIONS);
						dbSaveModeDrivenFalseCondition(DB_SAVE_ASSOCIATIONS);
						dbSaveModeDrivenTrueCondition(DB_SAVE_ASSOCIATIONS);
					}

	
				}
			}
			// Commits only a transaction that this call opened.
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		finally
		{
			// A transaction is still open here only when the commit was skipped by an early return
			// or an exception, so that work is rolled back. A caller's transaction is left for the
			// caller.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();	
		}		
	}


	public void dbDelete() throws TresosDBException
	{
		// An object without a row has nothing to delete.
		if (!dbIsPersistent())
			return;


		// Children are detached first, then the parent link. Clearing a parent through
		// setIPduTiming(null) reaches dbUnsetIPduTiming, which calls dbDelete again on this
		// object. That nested call finds the parent slot already empty, deletes the row and
		// detaches the object.
		unsetAllTransmissionModeCondition();
		unsetAllTransmissionModeFalseTiming();
		unsetAllTransmissionModeTrueTiming();
		unsetAllModeDrivenFalseCondition();
		unsetAllModeDrivenTrueCondition();
		unsetAllIPduTiming();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Uses the same transaction rule as dbSave: open one only if none exists, and commit only
		// what this call opened.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			try
			{
				// The delete statement is cached by name. Parameter 1 is this id.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TransmissionModeDeclaration_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes  = accessor.createPreparedStatement("TransmissionModeDeclaration_removeSingleAttributes",
							accessor.deleteRowById("SYS2_TransmissionModeDeclaration", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// A failed delete is queued, not thrown, and the commit below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();

		}
		catch (SQLException e)
		{
			// A failure from setLong lands here. The commit was skipped, so finally rolls the
			// transaction back.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();	
		}


		// This cleanup runs even when the delete statement failed and was queued. The object
		// leaves the cache and loses its DB and id, so later calls treat it as unsaved.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId  = -1;
	}
	
	
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}


	// Children
	private LinkedHashSet<ITransmissionModeCondition> m_transmissionModeConditions = null;
	/**
	 * Parent slot, the only value modelGetParent returns. For a persistent entity it is filled by
	 * dbLoadIPduTiming.
	 */
	private IIPduTiming  m_iPduTiming = null;
	/**
	 * Single timing child for the false case. A load clears it before filling, so null after a
	 * load means no such child.
	 */
	private ITransmissionModeTiming  m_transmissionModeFalseTiming = null;
	/**
	 * Single timing child for the true case, loaded and cleared the same way as the false slot.
	 */
	private ITransmissionModeTiming  m_transmissionModeTrueTiming = null;
	/**
	 * Set of mode-driven conditions for the false case. It is null until first loaded, saved or
	 * added to, after which the load methods keep it non-null.
	 */
	private LinkedHashSet<IModeDrivenTransmissionModeCondition> m_modeDrivenFalseConditions = null;
	/**
	 * Set of mode-driven conditions for the true case, with the same null rule as the false set.
	 */
	private LinkedHashSet<IModeDrivenTransmissionModeCondition> m_modeDrivenTrueConditions = null;


	/**
	 * Methods for Multi-Children
	 * <p> The following methods are used to get/set/add/remove transmissionModeCondition elements.</p>
	 */
	protected void setTransmissionModeConditions_(Set<ITransmissionModeCondition> transmissionModeConditions)
	{
		// Replaces the whole relation. Current members are removed through the full remove path,
		// each detached from this declaration, and then every given condition is added. A null
		// argument only empties the relation. The loop walks a copy because each removal changes
		// the live set.
		Set<? extends ITransmissionModeCondition> entities =  getTransmissionModeConditions();
		if (entities != null)	
			for (ITransmissionModeCondition entity : new ArrayList<ITransmissionModeCondition>(entities))
				removeTransmissionModeCondition(entity);

		if (transmissionModeConditions == null)
			return;
			
		for (ITransmissionModeCondition entity : transmissionModeConditions)
			addTransmissionModeCondition(entity);			
	}


	protected LinkedHashSet<TransmissionModeCondition> getTransmissionModeConditions_()
	{
		// Returns the live set cast to the implementation type, not a copy. Changes made directly
		// to it are not written to the database by this class.
		dbLoadTransmissionModeCondition(false);
		return (LinkedHashSet<TransmissionModeCondition>) (LinkedHashSet<?>) m_transmissionModeConditions;
	}
	
	
	/**
	 * Adds a {{transmissionModeCondition}} element to the list.
	 * @param transmissionModeCondition element to add
	 */
	public void addTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException
	{
		// Null is rejected. A member already in the set is ignored, so repeated adds do nothing.
		Assert.assertNotNull("transmissionModeCondition", transmissionModeCondition);
		dbLoadTransmissionModeCondition(false);
		
		if (m_transmissionModeConditions.contains(transmissionModeCondition))
			return;
		
		// Validation runs before any link changes, so a rejected child leaves both sides
		// untouched. This method never inserts into the set itself; it hands the link to the
		// child's nonRecursiveSetTransmissionModeDeclaration.
		checkAddTransmissionModeCondition(transmissionModeCondition);

		((TransmissionModeCondition) transmissionModeCondition).nonRecursiveSetTransmissionModeDeclaration(this);
	}
	

	/**
	 * Adds to the set and writes the child's owner column without calling the child back. The set
	 * ignores duplicates, and the write is skipped for a child already tracked as linked.
	 */
	public void nonRecursiveAddTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException
	{
		dbLoadTransmissionModeCondition(false);
			
		m_transmissionModeConditions.add(transmissionModeCondition);
		dbSetTransmissionModeCondition(transmissionModeCondition);

	}
	
	
	private void checkAddTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException
	{
		if (transmissionModeCondition == null)
			return;
		// A child that is already in a DB but has no parent is a root, so it cannot become a
		// child. A child with no DB passes.
		IClassEntity parent = ((IClassEntity) transmissionModeCondition).modelGetParent();
		if (transmissionModeCondition.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		// Entities in two different DBs cannot be linked. If either side has no DB yet, the test
		// passes.
		if (this.dbGetTresosDB() != null && transmissionModeCondition.dbGetTresosDB() != null && this.dbGetTresosDB() != transmissionModeCondition.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");		
	}
		
	
	/**
	 * Removes a {{transmissionModeCondition}} element from the list.
	 * @param transmissionModeCondition element to remove
	 */
	
	public void removeTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException
	{
		Assert.assertNotNull("transmissionModeCondition", transmissionModeCondition);
		dbLoadTransmissionModeCondition(false);
		
		// Only a current member is removed. The set entry goes first, then the child's back link
		// is cleared through its setter, then its owner column is nulled. A non-member is ignored.
		if (m_transmissionModeConditions.contains(transmissionModeCondition))
		{
			m_transmissionModeConditions.remove(transmissionModeCondition);
			transmissionModeCondition.setTransmissionModeDeclaration(null);

			dbUnsetTransmissionModeCondition(transmissionModeCondition);
		}
	}
	
	
	/**
	 * Works like removeTransmissionModeCondition but leaves the child's own back link untouched.
	 */
	public void nonRecursiveRemoveTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException
	{
		Assert.assertNotNull("transmissionModeCondition", transmissionModeCondition);
		dbLoadTransmissionModeCondition(false);
		
		if (m_transmissionModeConditions.contains(transmissionModeCondition))
		{
			m_transmissionModeConditions.remove(transmissionModeCondition);

			dbUnsetTransmissionModeCondition(transmissionModeCondition);
		}
	}							
	
	
	
	protected void unsetAllTransmissionModeCondition() throws TresosDBException
	{
		// Loads first, so members that are stored only in the database are detached as well.
		dbLoadTransmissionModeCondition(false);

		if (m_transmissionModeConditions == null)
			return;

		// Walks a copy so that the live set may change during the loop. Each member has its back
		// link cleared and its owner column nulled before the set is emptied.
		for (ITransmissionModeCondition transmissionModeCondition : new ArrayList<ITransmissionModeCondition>(m_transmissionModeConditions))
		{
			transmissionModeCondition.setTransmissionModeDeclaration(null);

			dbUnsetTransmissionModeCondition(transmissionModeCondition);
		}

		m_transmissionModeConditions.clear();
	}
	
	
	/**
	 * Returns all {{transmissionModeCondition}} elements of the list.
	 * @return all {{transmissionModeCondition}} elements
	 */	
	public Set<? extends ITransmissionModeCondition> getTransmissionModeConditions() throws TresosDBException
	{
		dbLoadTransmissionModeCondition(false);
		// Returns a read-only view of the live set, not a snapshot, so later adds and removes show
		// through it.
		return Collections.unmodifiableSet(m_transmissionModeConditions);
	}

	
	public boolean isTransmissionModeConditionOptional()
	{
		// Every relation of this class reports itself as optional.
		return true;
	}



	private void dbSetTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException
	{
		// The default write uses both bits, so a new child gets a row and its own links.
		dbSetTransmissionModeCondition(transmissionModeCondition, DB_SAVE_BOTH);
	}
	
	/**
	 * Records which conditions already have their owner column set to this id. Repeat saves can
	 * then skip the UPDATE, and an unset knows which rows to clear. It is filled both by writes
	 * and by loads.
	 */
	private HashSet<ITransmissionModeCondition> m_dbIsSetTransmissionModeConditions = new HashSet<ITransmissionModeCondition>(4);

	private void dbSetTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, int ref) throws TresosDBException
	{
		// Does nothing until this entity is persistent. dbSave later writes the links for every
		// member the set holds.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				// A new child is saved first with the same ref, so it has an id before that id is
				// used. A child that is already persistent is saved again only in an
				// associations-only pass.
				if (!transmissionModeCondition.dbIsPersistent())
				{
					((IPersistentEntity) transmissionModeCondition).dbSave(m_tresosDB, ref);
				}
				else
					if (ref == DB_SAVE_ASSOCIATIONS)
						((IPersistentEntity) transmissionModeCondition).dbSave(m_tresosDB, ref);

				// The owner column is written once per child. For example, saving the same
				// declaration twice issues one UPDATE for a given condition, because it stays in
				// the tracking set.
				if (!m_dbIsSetTransmissionModeConditions.contains(transmissionModeCondition))
				{				
					long otherId = transmissionModeCondition.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("TransmissionModeDeclaration_dbSetTransmissionModeCondition");

					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("TransmissionModeDeclaration_dbSetTransmissionModeCondition",
									accessor.createUpdateRow("SYS2_TransmissionModeCondition", "ID", null, new String[]{"TransmissionModeCondition_TransmissionModeDeclaration_ID"}));
			
	
						// Parameter 1 is the owner column value and parameter 2 is the child's ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
	
						// The child is tracked only after the update call returns. If the update
						// throws, the error is queued and the child stays untracked, so a later
						// save writes it again.
						m_dbIsSetTransmissionModeConditions.add(transmissionModeCondition);
	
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
	}

	private void dbUnsetTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition)
	{
		// The owner column is cleared only when both sides are persistent and the link was written
		// or loaded. Otherwise only the tracking entry is dropped.
		if (dbIsPersistent() && transmissionModeCondition.dbIsPersistent() && m_dbIsSetTransmissionModeConditions.contains(transmissionModeCondition))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{			
				long otherId = transmissionModeCondition.dbGetId();
	
				// Reuses the same named statement as the set path, binding a null owner instead of
				// this id.
				PreparedStatement query = accessor.getPreparedStatement("TransmissionModeDeclaration_dbSetTransmissionModeCondition");

				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("TransmissionModeDeclaration_dbSetTransmissionModeCondition",
								accessor.createUpdateRow("SYS2_TransmissionModeCondition", "ID", null, new String[]{"TransmissionModeCondition_TransmissionModeDeclaration_ID"}));
			
	
					// 4 = java.sql.Types.INTEGER
					query.setNull(1, 4);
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
			
		// The child is dropped from tracking in every case, so a later add writes its column
		// again.
		m_dbIsSetTransmissionModeConditions.remove(transmissionModeCondition);
	}



	protected void dbLoadTransmissionModeCondition(boolean recurse)
	{

		// An unsaved entity skips the database and just gets an empty set at the end.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)
			{
				// Flag 0 is per class, so once any instance has loaded this relation every
				// instance counts as loaded. Without recurse, an instance whose set is still null
				// had no conditions in that load and gets an empty set. With recurse, only this
				// instance's set is dropped and the query runs again.
				if (cache.isLoaded(dbGetType(), 0))
				{
					if (!recurse)
					{
						if (m_transmissionModeConditions == null)
							m_transmissionModeConditions = new LinkedHashSet<ITransmissionModeCondition>();
						return;
					}
					else
					{
						m_transmissionModeConditions = null;
					}
				}																
				// No extra columns are read from the condition rows.
				List<String> dbLoadAttributesTransmissionModeCondition = Arrays.asList(new String[]{});			
				
				// No parameter is bound on this statement, so the rows are not limited to this
				// declaration. One query serves all declarations at once.
				PreparedStatement query = accessor.getPreparedStatement("TransmissionModeDeclaration_dbLoadTransmissionModeCondition");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("TransmissionModeDeclaration_dbLoadTransmissionModeCondition",
								accessor.createSelectRow("SYS2_TransmissionModeCondition", "ID", null, "TransmissionModeCondition_TransmissionModeDeclaration_ID", dbLoadAttributesTransmissionModeCondition.toArray(new String[dbLoadAttributesTransmissionModeCondition.size()])));
					
					List<Pair<Long,ITransmissionModeCondition>> referencedIds = new ArrayList<Pair<Long,ITransmissionModeCondition>>();

					// Each pair holds the owner id read from the last column together with the
					// loaded condition.
					TransmissionModeCondition.dbClassLoadTransmissionModeCondition(m_tresosDB, query, dbLoadAttributesTransmissionModeCondition, recurse, referencedIds);
					
					// If an owner is not in the cache, all declarations are loaded once. The flag
					// stops a second full load within this call.
					boolean isDbClassLoadTransmissionModeDeclaration = false;
					for (Pair<Long,ITransmissionModeCondition> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ITransmissionModeDeclaration other = (ITransmissionModeDeclaration) cache.getEntity(dbGetType(), id);
						if ( other == null && !isDbClassLoadTransmissionModeDeclaration )
						{
							dbClassLoadTransmissionModeDeclaration(m_tresosDB, false);
							isDbClassLoadTransmissionModeDeclaration = true;
							other = (ITransmissionModeDeclaration) cache.getEntity(dbGetType(), id);
						}
						// For example, conditions owned by ids 7 and 9 go into the sets of
						// declarations 7 and 9 and are marked as tracked, so neither declaration
						// later issues an UPDATE for them. A pair whose owner still cannot be
						// found is skipped.
						if (other instanceof TransmissionModeDeclaration)
						{
							if (((TransmissionModeDeclaration) other).m_transmissionModeConditions == null)
								((TransmissionModeDeclaration) other).m_transmissionModeConditions = new LinkedHashSet<ITransmissionModeCondition>();
							((TransmissionModeDeclaration) other).m_transmissionModeConditions.add(referencedId.getLast());
							((TransmissionModeDeclaration) other).m_dbIsSetTransmissionModeConditions.add(referencedId.getLast());
						}
					}
							
			
					// The flag is set only after the query succeeds. On an error it stays unset,
					// and the next call tries again.
					cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Callers always get a non-null set, even when the entity is unsaved or the query failed.
		synchronized (this)
		{
			if (m_transmissionModeConditions == null)
				m_transmissionModeConditions = new LinkedHashSet<ITransmissionModeCondition>();
		}

	}				
	
	
	protected void dbSaveTransmissionModeCondition(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_transmissionModeConditions != null)
			{
				// Writes each member with the pass's ref; members already tracked skip the owner
				// UPDATE.
				for (ITransmissionModeCondition o : m_transmissionModeConditions )
				{
					dbSetTransmissionModeCondition(o, ref);
				}
			}
			else
			{
				// A relation never loaded or touched gets an empty set here instead of being
				// queried.
				m_transmissionModeConditions = new LinkedHashSet<ITransmissionModeCondition>();
			}
		}
	}
	
	
	protected void setIPduTiming_(IIPduTiming iPduTiming)
	{
		setIPduTiming(iPduTiming);	
	}
	
	
	protected IPduTiming getIPduTiming_()
	{
		dbLoadIPduTiming(false);
		return (IPduTiming) m_iPduTiming;
	}
	
	
	/**
	 * Sets {{iPduTiming}} of the {{TransmissionModeDeclaration}} element.
	 * @param iPduTiming element to set
	 */
	public void setIPduTiming(IIPduTiming iPduTiming) throws TresosDBException
	{
		// Loads first so that the comparison sees the stored parent. Setting the same parent again
		// does nothing.
		dbLoadIPduTiming(false);
		if (m_iPduTiming == iPduTiming)
			return;
		// Checks run before the link moves, so a rejected parent leaves everything as it was.
		checkSetIPduTiming(iPduTiming);
		nonRecursiveSetIPduTiming(iPduTiming);
	}
	
	
	public void nonRecursiveSetIPduTiming(IIPduTiming iPduTiming) throws TresosDBException
	{
		dbLoadIPduTiming(false);
		
		if (m_iPduTiming == iPduTiming)
			return;
			
		// The old parent, when it is the implementation type, is first told to drop its link to
		// this declaration.
		IIPduTiming old = m_iPduTiming;

		if (old instanceof IPduTiming) {
			((IPduTiming) old).nonRecursiveSetTransmissionModeDeclaration(null);
		}

		
		// Clearing the parent removes this entity. If it is persistent, dbUnsetIPduTiming deletes
		// it. dbSetTresosDB(null) then detaches it and its loaded children from the DB.
		if (iPduTiming == null)
		{
			m_iPduTiming = null;
			dbUnsetIPduTiming(old);
			dbSetTresosDB(null);
		}
		
		m_iPduTiming = iPduTiming;
		if (m_iPduTiming != null)
		{
			// If the new parent still points at another declaration, that declaration's slot is
			// cleared through nonRecursiveSetIPduTiming(null), which deletes that declaration when
			// it is persistent.
			if (m_iPduTiming.getTransmissionModeDeclaration() instanceof TransmissionModeDeclaration)
				((TransmissionModeDeclaration) m_iPduTiming.getTransmissionModeDeclaration()).nonRecursiveSetIPduTiming(null);

			if (m_iPduTiming instanceof IPduTiming)
			{
				((IPduTiming) m_iPduTiming).nonRecursiveSetTransmissionModeDeclaration(this);
			}

			// This entity takes on the parent's DB, which also moves its loaded children to that
			// DB.
			dbSetTresosDB(m_iPduTiming.dbGetTresosDB());
			dbSetIPduTiming(m_iPduTiming);			
		}
	}		
	
	
	private void checkSetIPduTiming(IIPduTiming iPduTiming) throws TresosDBException
	{
		if (iPduTiming == null)
			return; 
		// A persistent entity without a parent is a root and cannot be given a parent.
		if (this.dbGetTresosDB() != null && !this.modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		// A parent from a different DB is rejected. If either side has no DB yet, the test passes.
		if (this.dbGetTresosDB() != null && iPduTiming.dbGetTresosDB() != null && this.dbGetTresosDB() != iPduTiming.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");		
	}
		
	

	protected void unsetAllIPduTiming() throws TresosDBException
	{
		// For a persistent entity, clearing the parent this way deletes the entity.
		setIPduTiming(null);
	}
	
	
	/**
	 * Returns the {{iPduTiming}} element of the {{TransmissionModeDeclaration}} element.
	 * @return the {{iPduTiming}} element
	 */	
	public IIPduTiming getIPduTiming() throws TresosDBException
	{
		dbLoadIPduTiming(false);
		return m_iPduTiming;
	}
	
	
	/**
	 * @return the current valid IPduTiming
	 * @throws TresosDBException thrown, if the current data is not valid
	 */
	public IIPduTiming getValidIPduTiming() throws TresosDBException
	{
		// Throws when no parent is set; otherwise returns the same value as getIPduTiming.
		if (!isIPduTimingValid())
			throw newInvalidQueryException("IPduTiming");
		return getIPduTiming();
	}
	
	public boolean isIPduTimingValid() throws TresosDBException
	{
		dbLoadIPduTiming(false);
		return m_iPduTiming != null;
	}
	
	
	public boolean isIPduTimingOptional()
	{
		return true;
	}
				

	private void dbSetIPduTiming(IIPduTiming iPduTiming) throws TresosDBException
	{
		dbSetIPduTiming(iPduTiming, DB_SAVE_BOTH);
	}
	
	
	private void dbSetIPduTiming(IIPduTiming iPduTiming, int ref) throws TresosDBException
	{
		return;
	}



	private void dbUnsetIPduTiming(IIPduTiming iPduTiming)
	{
		// Losing the parent deletes a persistent declaration rather than clearing a column. An
		// unsaved one is left as it is.
		if (dbIsPersistent())
		{
			dbDelete();
		}
	}
	
	
	protected void dbLoadIPduTiming(boolean recurse) throws TresosDBException
	{
		// An unsaved entity keeps whatever parent was set in memory.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor)
		{
			// Flag 1 marks this relation as loaded for the class; recurse forces a reload.
			if (recurse || !cache.isLoaded(dbGetType(), 1))
			{
				// The join reads the IPduTiming rows that are referenced from the declaration
				// table's IPduTiming column, plus their minimumDelay column. The first value of
				// each pair is looked up as a declaration id.
				List<String> dbLoadAttributesIPduTiming = Arrays.asList(new String[]{"minimumDelay"});			
				
				PreparedStatement query = accessor.getPreparedStatement("TransmissionModeDeclaration_dbLoadIPduTiming");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("TransmissionModeDeclaration_dbLoadIPduTiming",
							accessor.createSelectIdsFromJoin("SYS2_IPduTiming", "ID", null, "SYS2_TransmissionModeDeclaration", "ID", "TransmissionModeDeclaration_IPduTiming_ID", dbLoadAttributesIPduTiming.toArray(new String[dbLoadAttributesIPduTiming.size()])));				
					
					List<Pair<Long,IIPduTiming>> referencedIds = new ArrayList<Pair<Long,IIPduTiming>>();

					IPduTiming.dbClassLoadIPduTiming(m_tresosDB, query, dbLoadAttributesIPduTiming, recurse, referencedIds); 
					
							
					// Only this instance's slot is cleared before the results are handed out, so a
					// declaration with no row in the result ends up with no parent.
					m_iPduTiming = null;
					boolean isDbClassLoadTransmissionModeDeclaration = false;
					for (Pair<Long,IIPduTiming> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ITransmissionModeDeclaration other = (ITransmissionModeDeclaration) cache.getEntity(dbGetType(), id);
						if ( other == null && !isDbClassLoadTransmissionModeDeclaration)
						{
							dbClassLoadTransmissionModeDeclaration(m_tresosDB, false);
							isDbClassLoadTransmissionModeDeclaration = true;
							other = (ITransmissionModeDeclaration) cache.getEntity(dbGetType(), id);
						}
						// Each declaration found in the cache receives its IPduTiming directly in
						// its field, with no setter and no back link.
						if (other instanceof TransmissionModeDeclaration)
							((TransmissionModeDeclaration) other).m_iPduTiming = referencedId.getLast();
					}
					// The flag is set only on success, so after a query error the next call loads
					// again.
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveIPduTiming(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_iPduTiming != null )
		{
			dbSetIPduTiming(m_iPduTiming, ref);
		}
	}
	
	
	protected void setTransmissionModeFalseTiming_(ITransmissionModeTiming transmissionModeFalseTiming)
	{
		setTransmissionModeFalseTiming(transmissionModeFalseTiming);	
	}
	
	
	protected TransmissionModeTiming getTransmissionModeFalseTiming_()
	{
		dbLoadTransmissionModeFalseTiming(false);
		return (TransmissionModeTiming) m_transmissionModeFalseTiming;
	}
	
	
	/**
	 * Sets {{transmissionModeFalseTiming}} of the {{TransmissionModeDeclaration}} element.
	 * @param transmissionModeFalseTiming element to set or null
	 */
	public void setTransmissionModeFalseTiming(ITransmissionModeTiming transmissionModeFalseTiming) throws TresosDBException
	{
		dbLoadTransmissionModeFalseTiming(false);
		// An unchanged value returns early. If the argument is null, this test therefore
		// guarantees the current slot is non-null below.
		if (m_transmissionModeFalseTiming == transmissionModeFalseTiming)
			return;
		checkSetTransmissionModeFalseTiming(transmissionModeFalseTiming);
		// This method never assigns the field itself. It calls the timing's own setter so the
		// change goes through the child side: the current timing when clearing, or the new timing
		// when setting.
		if (transmissionModeFalseTiming == null)	
			((TransmissionModeTiming) m_transmissionModeFalseTiming).nonRecursiveSetTransmissionModeDeclarationOfTransmissionModeFalseTiming(null);
		else
			((TransmissionModeTiming) transmissionModeFalseTiming).nonRecursiveSetTransmissionModeDeclarationOfTransmissionModeFalseTiming(this);
	}
	
	public void nonRecursiveSetTransmissionModeFalseTiming(ITransmissionModeTiming transmissionModeFalseTiming) throws TresosDBException
	{
		dbLoadTransmissionModeFalseTiming(false);
 
		if (m_transmissionModeFalseTiming == transmissionModeFalseTiming)
			return;
			
		// Assigns without calling back the timing. Only a non-null timing gets its owner column
		// written; clearing writes nothing here.
		m_transmissionModeFalseTiming = transmissionModeFalseTiming;
		if (m_transmissionModeFalseTiming != null)	
			dbSetTransmissionModeFalseTiming(m_transmissionModeFalseTiming);
	}
	
	private void checkSetTransmissionModeFalseTiming(ITransmissionModeTiming transmissionModeFalseTiming) throws TresosDBException
	{
		if (transmissionModeFalseTiming == null)
			return; 
		// A timing that is already in a DB but has no parent is a root and cannot become a child.
		IClassEntity parent = ((IClassEntity) transmissionModeFalseTiming).modelGetParent();
		if (transmissionModeFalseTiming.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		// Timings from a different DB are rejected. If either side has no DB yet, the test passes.
		if (this.dbGetTresosDB() != null && transmissionModeFalseTiming.dbGetTresosDB() != null && this.dbGetTresosDB() != transmissionModeFalseTiming.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");		
	}
	
	
	protected void unsetAllTransmissionModeFalseTiming() throws TresosDBException
	{
		// Does nothing when the slot is already empty; otherwise it detaches the current timing
		// through its own setter.
		setTransmissionModeFalseTiming(null);
	}
	
	
	
	/**
	 * Returns the {{transmissionModeFalseTiming}} element of the {{TransmissionModeDeclaration}} element.
	 * @return the {{transmissionModeFalseTiming}} element
	 */
	
	public ITransmissionModeTiming getTransmissionModeFalseTiming() throws TresosDBException
	{
		dbLoadTransmissionModeFalseTiming(false);
		return m_transmissionModeFalseTiming;
	}
	
	
	/**
	 * @return the current valid TransmissionModeFalseTiming
	 * @throws TresosDBException thrown, if the current data is not valid
	 */
	public ITransmissionModeTiming getValidTransmissionModeFalseTiming() throws TresosDBException
	{
		// Throws when the slot is empty; otherwise returns the same value as the plain getter.
		if (!isTransmissionModeFalseTimingValid())
			throw newInvalidQueryException("TransmissionModeFalseTiming");
		return getTransmissionModeFalseTiming();
	}
	
	public boolean isTransmissionModeFalseTimingValid() throws TresosDBException
	{
		dbLoadTransmissionModeFalseTiming(false);
		return m_transmissionModeFalseTiming != null;
	}
	
	
	public boolean isTransmissionModeFalseTimingOptional()
	{
		return true;
	}
				

	private void dbSetTransmissionModeFalseTiming(ITransmissionModeTiming transmissionModeFalseTiming) throws TresosDBException
	{
		dbSetTransmissionModeFalseTiming(transmissionModeFalseTiming, DB_SAVE_BOTH);
	}
	
	
	private void dbSetTransmissionModeFalseTiming(ITransmissionModeTiming transmissionModeFalseTiming, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				// A new timing is saved first, so its id exists. An existing timing is saved again
				// only for an associations-only pass.
				if (!transmissionModeFalseTiming.dbIsPersistent())
				{
					((IPersistentEntity) transmissionModeFalseTiming).dbSave(m_tresosDB, ref);
				}
				else
					if (ref == DB_SAVE_ASSOCIATIONS)
						((IPersistentEntity) transmissionModeFalseTiming).dbSave(m_tresosDB, ref);
				// Unlike the condition sets, there is no tracking here, so every call writes the
				// owner column again.
				long otherId = transmissionModeFalseTiming.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("TransmissionModeDeclaration_dbSetTransmissionModeFalseTiming");

				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("TransmissionModeDeclaration_dbSetTransmissionModeFalseTiming",
								accessor.createUpdateRow("SYS2_TransmissionModeTiming", "ID", null, new String[]{"TransmissionModeTiming_TransmissionModeDeclarationOfTransmissionModeFalseTiming_ID"}));
		
					// Parameter 1 sets the false-timing owner column to this id, and parameter 2
					// selects the timing row.
					query.setLong(1, m_dbId);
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
	}

	protected void dbLoadTransmissionModeFalseTiming(boolean recurse)
	{
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor)
		{
			// Flag 2 covers this relation class-wide; recurse forces a reload.
			if (recurse || !cache.isLoaded(dbGetType(), 2))
			{
				List<String> dbLoadAttributesTransmissionModeFalseTiming = Arrays.asList(new String[]{});			
				
				PreparedStatement query = accessor.getPreparedStatement("TransmissionModeDeclaration_dbLoadTransmissionModeFalseTiming");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("TransmissionModeDeclaration_dbLoadTransmissionModeFalseTiming",
								accessor.createSelectRow("SYS2_TransmissionModeTiming", "ID", null, "TransmissionModeTiming_TransmissionModeDeclarationOfTransmissionModeFalseTiming_ID", dbLoadAttributesTransmissionModeFalseTiming.toArray(new String[dbLoadAttributesTransmissionModeFalseTiming.size()])));
					List<Pair<Long,ITransmissionModeTiming>> referencedIds = new ArrayList<Pair<Long,ITransmissionModeTiming>>();

					TransmissionModeTiming.dbClassLoadTransmissionModeTiming(m_tresosDB, query, dbLoadAttributesTransmissionModeFalseTiming, recurse, referencedIds); 
							
					// This instance's slot is cleared before the results are handed out, so an
					// absent row leaves it with no false timing.
					m_transmissionModeFalseTiming = null;
					boolean isDbClassLoadTransmissionModeDeclaration = false;
					for (Pair<Long,ITransmissionModeTiming> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ITransmissionModeDeclaration other = (ITransmissionModeDeclaration) cache.getEntity(dbGetType(), id);
						if ( other == null && !isDbClassLoadTransmissionModeDeclaration)
						{
							dbClassLoadTransmissionModeDeclaration(m_tresosDB, false);
							isDbClassLoadTransmissionModeDeclaration = true;
							other = (ITransmissionModeDeclaration) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof TransmissionModeDeclaration)
							((TransmissionModeDeclaration) other).m_transmissionModeFalseTiming = referencedId.getLast();
					}
					// The flag is set only after a successful query.
					cache.setLoaded(dbGetType(), 2);					
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}			
			}	
		}
	}

	protected void dbSaveTransmissionModeFalseTiming(int ref) throws TresosDBException
	{
		// Writes the link only when a timing is set and this entity is persistent.
		if (dbIsPersistent() && m_transmissionModeFalseTiming != null )
		{
			dbSetTransmissionModeFalseTiming(m_transmissionModeFalseTiming, ref);
		}
	}
	
	
	protected void setTransmissionModeTrueTiming_(ITransmissionModeTiming transmissionModeTrueTiming)
	{
		setTransmissionModeTrueTiming(transmissionModeTrueTiming);	
	}
	
	
	protected TransmissionModeTiming getTransmissionModeTrueTiming_()
	{
		dbLoadTransmissionModeTrueTiming(false);
		return (TransmissionModeTiming) m_transmissionModeTrueTiming;
	}
	
	
	/**
	 * Sets {{transmissionModeTrueTiming}} of the {{TransmissionModeDeclaration}} element.
	 * @param transmissionModeTrueTiming element to set or null
	 */
	public void setTransmissionModeTrueTiming(ITransmissionModeTiming transmissionModeTrueTiming) throws TresosDBException
	{
		dbLoadTransmissionModeTrueTiming(false);
		// An unchanged value returns early, which guarantees a non-null current slot when the
		// argument is null.
		if (m_transmissionModeTrueTiming == transmissionModeTrueTiming)
			return;
		checkSetTransmissionModeTrueTiming(transmissionModeTrueTiming);
		// The field is changed only through the timing's own true-timing setter, never assigned
		// here.
		if (transmissionModeTrueTiming == null)	
			((TransmissionModeTiming) m_transmissionModeTrueTiming).nonRecursiveSetTransmissionModeDeclarationOfTransmissionModeTrueTiming(null);
		else
			((TransmissionModeTiming) transmissionModeTrueTiming).nonRecursiveSetTransmissionModeDeclarationOfTransmissionModeTrueTiming(this);
	}
	
	public void nonRecursiveSetTransmissionModeTrueTiming(ITransmissionModeTiming transmissionModeTrueTiming) throws TresosDBException
	{
		dbLoadTransmissionModeTrueTiming(false);
 
		if (m_transmissionModeTrueTiming == transmissionModeTrueTiming)
			return;
			
		// A null value clears the slot without touching the database; a non-null value has its
		// owner column written.
		m_transmissionModeTrueTiming = transmissionModeTrueTiming;
		if (m_transmissionModeTrueTiming != null)	
			dbSetTransmissionModeTrueTiming(m_transmissionModeTrueTiming);
	}
	
	private void checkSetTransmissionModeTrueTiming(ITransmissionModeTiming transmissionModeTrueTiming) throws TresosDBException
	{
		if (transmissionModeTrueTiming == null)
			return; 
		IClassEntity parent = ((IClassEntity) transmissionModeTrueTiming).modelGetParent();
		// A root timing, one that is in a DB but has no parent, cannot be added.
		if (transmissionModeTrueTiming.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		// Timings from a different DB are rejected. If either side has no DB yet, the test passes.
		if (this.dbGetTresosDB() != null && transmissionModeTrueTiming.dbGetTresosDB() != null && this.dbGetTresosDB() != transmissionModeTrueTiming.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");		
	}
	
	
	protected void unsetAllTransmissionModeTrueTiming() throws TresosDBException
	{
		// Does nothing when the slot is empty; otherwise it detaches the current timing.
		setTransmissionModeTrueTiming(null);
	}
	
	
	
	/**
	 * Returns the {{transmissionModeTrueTiming}} element of the {{TransmissionModeDeclaration}} element.
	 * @return the {{transmissionModeTrueTiming}} element
	 */
	
	public ITransmissionModeTiming getTransmissionModeTrueTiming() throws TresosDBException
	{
		dbLoadTransmissionModeTrueTiming(false);
		return m_transmissionModeTrueTiming;
	}
	
	
	/**
	 * @return the current valid TransmissionModeTrueTiming
	 * @throws TresosDBException thrown, if the current data is not valid
	 */
	public ITransmissionModeTiming getValidTransmissionModeTrueTiming() throws TresosDBException
	{
		// Throws when there is no true timing; otherwise returns the same value as the plain
		// getter.
		if (!isTransmissionModeTrueTimingValid())
			throw newInvalidQueryException("TransmissionModeTrueTiming");
		return getTransmissionModeTrueTiming();
	}
	
	public boolean isTransmissionModeTrueTimingValid() throws TresosDBException
	{
		dbLoadTransmissionModeTrueTiming(false);
		return m_transmissionModeTrueTiming != null;
	}
	
	
	public boolean isTransmissionModeTrueTimingOptional()
	{
		return true;
	}
				

	private void dbSetTransmissionModeTrueTiming(ITransmissionModeTiming transmissionModeTrueTiming) throws TresosDBException
	{
		dbSetTransmissionModeTrueTiming(transmissionModeTrueTiming, DB_SAVE_BOTH);
	}
	
	
	private void dbSetTransmissionModeTrueTiming(ITransmissionModeTiming transmissionModeTrueTiming, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				// A new timing is saved first. An existing one is saved again only in an
				// associations-only pass.
				if (!transmissionModeTrueTiming.dbIsPersistent())
				{
					((IPersistentEntity) transmissionModeTrueTiming).dbSave(m_tresosDB, ref);
				}
				else
					if (ref == DB_SAVE_ASSOCIATIONS)
						((IPersistentEntity) transmissionModeTrueTiming).dbSave(m_tresosDB, ref);
				// There is no tracking set, so each call rewrites the true-timing owner column.
				long otherId = transmissionModeTrueTiming.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("TransmissionModeDeclaration_dbSetTransmissionModeTrueTiming");

				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("TransmissionModeDeclaration_dbSetTransmissionModeTrueTiming",
								accessor.createUpdateRow("SYS2_TransmissionModeTiming", "ID", null, new String[]{"TransmissionModeTiming_TransmissionModeDeclarationOfTransmissionModeTrueTiming_ID"}));
		
					query.setLong(1, m_dbId);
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
	}

	protected void dbLoadTransmissionModeTrueTiming(boolean recurse)
	{
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor)
		{
			// Flag 3 covers this relation class-wide; recurse forces a reload.
			if (recurse || !cache.isLoaded(dbGetType(), 3))
			{
				List<String> dbLoadAttributesTransmissionModeTrueTiming = Arrays.asList(new String[]{});			
				
				PreparedStatement query = accessor.getPreparedStatement("TransmissionModeDeclaration_dbLoadTransmissionModeTrueTiming");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("TransmissionModeDeclaration_dbLoadTransmissionModeTrueTiming",
								accessor.createSelectRow("SYS2_TransmissionModeTiming", "ID", null, "TransmissionModeTiming_TransmissionModeDeclarationOfTransmissionModeTrueTiming_ID", dbLoadAttributesTransmissionModeTrueTiming.toArray(new String[dbLoadAttributesTransmissionModeTrueTiming.size()])));
					List<Pair<Long,ITransmissionModeTiming>> referencedIds = new ArrayList<Pair<Long,ITransmissionModeTiming>>();

					TransmissionModeTiming.dbClassLoadTransmissionModeTiming(m_tresosDB, query, dbLoadAttributesTransmissionModeTrueTiming, recurse, referencedIds); 
							
					// This slot is cleared before the results are handed out, so no matching row
					// means no true timing.
					m_transmissionModeTrueTiming = null;
					boolean isDbClassLoadTransmissionModeDeclaration = false;
					for (Pair<Long,ITransmissionModeTiming> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ITransmissionModeDeclaration other = (ITransmissionModeDeclaration) cache.getEntity(dbGetType(), id);
						if ( other == null && !isDbClassLoadTransmissionModeDeclaration)
						{
							dbClassLoadTransmissionModeDeclaration(m_tresosDB, false);
							isDbClassLoadTransmissionModeDeclaration = true;
							other = (ITransmissionModeDeclaration) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof TransmissionModeDeclaration)
							((TransmissionModeDeclaration) other).m_transmissionModeTrueTiming = referencedId.getLast();
					}
					// The flag is set only after a successful query.
					cache.setLoaded(dbGetType(), 3);					
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}			
			}	
		}
	}

	protected void dbSaveTransmissionModeTrueTiming(int ref) throws TresosDBException
	{
		// Writes only when the slot holds a timing and this entity is persistent.
		if (dbIsPersistent() && m_transmissionModeTrueTiming != null )
		{
			dbSetTransmissionModeTrueTiming(m_transmissionModeTrueTiming, ref);
		}
	}
	
	
	/**
	 * Methods for Multi-Children
	 * <p> The following methods are used to get/set/add/remove modeDrivenFalseCondition elements.</p>
	 */
	protected void setModeDrivenFalseConditions_(Set<IModeDrivenTransmissionModeCondition> modeDrivenFalseConditions)
	{
		// Replaces the whole relation: every current member goes through the full remove path,
		// then each given condition is added; a null argument only empties it. The loop walks a
		// copy.
		Set<? extends IModeDrivenTransmissionModeCondition> entities =  getModeDrivenFalseConditions();
		if (entities != null)	
			for (IModeDrivenTransmissionModeCondition entity : new ArrayList<IModeDrivenTransmissionModeCondition>(entities))
				removeModeDrivenFalseCondition(entity);

		if (modeDrivenFalseConditions == null)
			return;
			
		for (IModeDrivenTransmissionModeCondition entity : modeDrivenFalseConditions)
			addModeDrivenFalseCondition(entity);			
	}


	protected LinkedHashSet<ModeDrivenTransmissionModeCondition> getModeDrivenFalseConditions_()
	{
		dbLoadModeDrivenFalseCondition(false);
		// Returns the live set cast to the implementation type; changes made to it are not written
		// to the database here.
		return (LinkedHashSet<ModeDrivenTransmissionModeCondition>) (LinkedHashSet<?>) m_modeDrivenFalseConditions;
	}
	
	
	/**
	 * Adds a {{modeDrivenFalseCondition}} element to the list.
	 * @param modeDrivenFalseCondition element to add
	 */
	public void addModeDrivenFalseCondition(IModeDrivenTransmissionModeCondition modeDrivenFalseCondition) throws TresosDBException
	{
		// Null is rejected, and a member already in the set is ignored.
		Assert.assertNotNull("modeDrivenFalseCondition", modeDrivenFalseCondition);
		dbLoadModeDrivenFalseCondition(false);
		
		if (m_modeDrivenFalseConditions.contains(modeDrivenFalseCondition))
			return;
		
		// Checks run first. The set itself is filled only when the condition calls
		// nonRecursiveAddModeDrivenFalseCondition.
		checkAddModeDrivenFalseCondition(modeDrivenFalseCondition);

		((ModeDrivenTransmissionModeCondition) modeDrivenFalseCondition).nonRecursiveSetTransmissionModeDeclarationOfModeDrivenFalseCondition(this);
	}
	

	/**
	 * Adds and writes the owner column without calling the condition back. Duplicates change
	 * nothing, and tracked members skip the write.
	 */
	public void nonRecursiveAddModeDrivenFalseCondition(IModeDrivenTransmissionModeCondition modeDrivenFalseCondition) throws TresosDBException
	{
		dbLoadModeDrivenFalseCondition(false);
			
		m_modeDrivenFalseConditions.add(modeDrivenFalseCondition);
		dbSetModeDrivenFalseCondition(modeDrivenFalseCondition);

	}
	
	
	private void checkAddModeDrivenFalseCondition(IModeDrivenTransmissionModeCondition modeDrivenFalseCondition) throws TresosDBException
	{
		if (modeDrivenFalseCondition == null)
			return;
		IClassEntity parent = ((IClassEntity) modeDrivenFalseCondition).modelGetParent();
		// A root condition, one that is in a DB with no parent, cannot be added.
		if (modeDrivenFalseCondition.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		// Conditions from a different DB are rejected; missing DBs pass.
		if (this.dbGetTresosDB() != null && modeDrivenFalseCondition.dbGetTresosDB() != null && this.dbGetTresosDB() != modeDrivenFalseCondition.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");		
	}
		
	
	/**
	 * Removes a {{modeDrivenFalseCondition}} element from the list.
	 * @param modeDrivenFalseCondition element to remove
	 */
	
	public void removeModeDrivenFalseCondition(IModeDrivenTransmissionModeCondition modeDrivenFalseCondition) throws TresosDBException
	{
		Assert.assertNotNull("modeDrivenFalseCondition", modeDrivenFalseCondition);
		dbLoadModeDrivenFalseCondition(false);
		
		// The set entry goes first, then the condition's back link is cleared, then its owner
		// column is nulled. A non-member is ignored.
		if (m_modeDrivenFalseConditions.contains(modeDrivenFalseCondition))
		{
			m_modeDrivenFalseConditions.remove(modeDrivenFalseCondition);
			modeDrivenFalseCondition.setTransmissionModeDeclarationOfModeDrivenFalseCondition(null);

			dbUnsetModeDrivenFalseCondition(modeDrivenFalseCondition);
		}
	}
	
	
	/**
	 * Works like the remove method but leaves the condition's back link alone.
	 */
	public void nonRecursiveRemoveModeDrivenFalseCondition(IModeDrivenTransmissionModeCondition modeDrivenFalseCondition) throws TresosDBException
	{
		Assert.assertNotNull("modeDrivenFalseCondition", modeDrivenFalseCondition);
		dbLoadModeDrivenFalseCondition(false);
		
		if (m_modeDrivenFalseConditions.contains(modeDrivenFalseCondition))
		{
			m_modeDrivenFalseConditions.remove(modeDrivenFalseCondition);

			dbUnsetModeDrivenFalseCondition(modeDrivenFalseCondition);
		}
	}							
	
	
	
	protected void unsetAllModeDrivenFalseCondition() throws TresosDBException
	{
		// Loads first so that members stored only in the database are detached too; the loop walks
		// a copy of the set.
		dbLoadModeDrivenFalseCondition(false);

		if (m_modeDrivenFalseConditions == null)
			return;

		for (IModeDrivenTransmissionModeCondition modeDrivenFalseCondition : new ArrayList<IModeDrivenTransmissionModeCondition>(m_modeDrivenFalseConditions))
		{
			modeDrivenFalseCondition.setTransmissionModeDeclarationOfModeDrivenFalseCondition(null);

			dbUnsetModeDrivenFalseCondition(modeDrivenFalseCondition);
		}

		m_modeDrivenFalseConditions.clear();
	}
	
	
	/**
	 * Returns all {{modeDrivenFalseCondition}} elements of the list.
	 * @return all {{modeDrivenFalseCondition}} elements
	 */	
	public Set<? extends IModeDrivenTransmissionModeCondition> getModeDrivenFalseConditions() throws TresosDBException
	{
		dbLoadModeDrivenFalseCondition(false);
		// Returns a read-only view of the live set.
		return Collections.unmodifiableSet(m_modeDrivenFalseConditions);
	}

	
	public boolean isModeDrivenFalseConditionOptional()
	{
		return true;
	}



	private void dbSetModeDrivenFalseCondition(IModeDrivenTransmissionModeCondition modeDrivenFalseCondition) throws TresosDBException
	{
		dbSetModeDrivenFalseCondition(modeDrivenFalseCondition, DB_SAVE_BOTH);
	}
	
	/**
	 * Tracks which false-case conditions already carry this id in their owner column. It is filled
	 * by writes and loads and emptied by unsets.
	 */
	private HashSet<IModeDrivenTransmissionModeCondition> m_dbIsSetModeDrivenFalseConditions = new HashSet<IModeDrivenTransmissionModeCondition>(4);

	private void dbSetModeDrivenFalseCondition(IModeDrivenTransmissionModeCondition modeDrivenFalseCondition, int ref) throws TresosDBException
	{
		// Does nothing until this entity is persistent; dbSave writes the members later.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				// A new condition is saved first with the same ref. An existing one is saved again
				// only for an associations-only pass.
				if (!modeDrivenFalseCondition.dbIsPersistent())
				{
					((IPersistentEntity) modeDrivenFalseCondition).dbSave(m_tresosDB, ref);
				}
				else
					if (ref == DB_SAVE_ASSOCIATIONS)
						((IPersistentEntity) modeDrivenFalseCondition).dbSave(m_tresosDB, ref);

				// The owner column is written once per condition; repeat saves skip it while the
				// condition stays tracked.
				if (!m_dbIsSetModeDrivenFalseConditions.contains(modeDrivenFalseCondition))
				{				
					long otherId = modeDrivenFalseCondition.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("TransmissionModeDeclaration_dbSetModeDrivenFalseCondition");

					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("TransmissionModeDeclaration_dbSetModeDrivenFalseCondition",
									accessor.createUpdateRow("SYS2_ModeDrivenTransmissionModeCondition", "ID", null, new String[]{"ModeDrivenTransmissionModeCondition_TransmissionModeDeclarationOfModeDrivenFalseCondition_ID"}));
			
	
						// Parameter 1 is the false-case owner column value and parameter 2 the
						// condition's ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
	
						// The condition is tracked only after the update call returns; a thrown
						// error is queued and leaves it untracked.
						m_dbIsSetModeDrivenFalseConditions.add(modeDrivenFalseCondition);
	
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
	}

	private void dbUnsetModeDrivenFalseCondition(IModeDrivenTransmissionModeCondition modeDrivenFalseCondition)
	{
		// The column is cleared only when both sides are persistent and the link is tracked.
		if (dbIsPersistent() && modeDrivenFalseCondition.dbIsPersistent() && m_dbIsSetModeDrivenFalseConditions.contains(modeDrivenFalseCondition))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{			
				long otherId = modeDrivenFalseCondition.dbGetId();
	
				// Reuses the set statement, binding a null owner.
				PreparedStatement query = accessor.getPreparedStatement("TransmissionModeDeclaration_dbSetModeDrivenFalseCondition");

				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("TransmissionModeDeclaration_dbSetModeDrivenFalseCondition",
								accessor.createUpdateRow("SYS2_ModeDrivenTransmissionModeCondition", "ID", null, new String[]{"ModeDrivenTransmissionModeCondition_TransmissionModeDeclarationOfModeDrivenFalseCondition_ID"}));
			
	
					// 4 = java.sql.Types.INTEGER
					query.setNull(1, 4);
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
			
		// Dropped from tracking in every case, so a later add writes the column again.
		m_dbIsSetModeDrivenFalseConditions.remove(modeDrivenFalseCondition);
	}



	protected void dbLoadModeDrivenFalseCondition(boolean recurse)
	{

		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)
			{
				// Flag 4 is shared by every instance. Without recurse, an instance whose set is
				// still null gets an empty set. With recurse, only this instance's set is dropped
				// and the query runs again.
				if (cache.isLoaded(dbGetType(), 4))
				{
					if (!recurse)
					{
						if (m_modeDrivenFalseConditions == null)
							m_modeDrivenFalseConditions = new LinkedHashSet<IModeDrivenTransmissionModeCondition>();
						return;
					}
					else
					{
						m_modeDrivenFalseConditions = null;
					}
				}																
				List<String> dbLoadAttributesModeDrivenFalseCondition = Arrays.asList(new String[]{});			
				
				PreparedStatement query = accessor.getPreparedStatement("TransmissionModeDeclaration_dbLoadModeDrivenFalseCondition");
				try
				{
					// No parameter is bound, so the condition rows of all declarations come back
					// together with their false-case owner column.
					if (query == null)
						query = accessor.createPreparedStatement("TransmissionModeDeclaration_dbLoadModeDrivenFalseCondition",
								accessor.createSelectRow("SYS2_ModeDrivenTransmissionModeCondition", "ID", null, "ModeDrivenTransmissionModeCondition_TransmissionModeDeclarationOfModeDrivenFalseCondition_ID", dbLoadAttributesModeDrivenFalseCondition.toArray(new String[dbLoadAttributesModeDrivenFalseCondition.size()])));
					
					List<Pair<Long,IModeDrivenTransmissionModeCondition>> referencedIds = new ArrayList<Pair<Long,IModeDrivenTransmissionModeCondition>>();

					ModeDrivenTransmissionModeCondition.dbClassLoadModeDrivenTransmissionModeCondition(m_tresosDB, query, dbLoadAttributesModeDrivenFalseCondition, recurse, referencedIds);
					
					// A missing owner triggers one full load of all declarations within this call.
					boolean isDbClassLoadTransmissionModeDeclaration = false;
					for (Pair<Long,IModeDrivenTransmissionModeCondition> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ITransmissionModeDeclaration other = (ITransmissionModeDeclaration) cache.getEntity(dbGetType(), id);
						if ( other == null && !isDbClassLoadTransmissionModeDeclaration )
						{
							dbClassLoadTransmissionModeDeclaration(m_tresosDB, false);
							isDbClassLoadTransmissionModeDeclaration = true;
							other = (ITransmissionModeDeclaration) cache.getEntity(dbGetType(), id);
						}
						// Each found owner gets the condition added to its set and marked as
						// tracked, so no later UPDATE is issued for it. Owners that cannot be
						// found are skipped.
						if (other instanceof TransmissionModeDeclaration)
						{
							if (((TransmissionModeDeclaration) other).m_modeDrivenFalseConditions == null)
								((TransmissionModeDeclaration) other).m_modeDrivenFalseConditions = new LinkedHashSet<IModeDrivenTransmissionModeCondition>();
							((TransmissionModeDeclaration) other).m_modeDrivenFalseConditions.add(referencedId.getLast());
							((TransmissionModeDeclaration) other).m_dbIsSetModeDrivenFalseConditions.add(referencedId.getLast());
						}
					}
							
			
					// The flag is set only after a successful query.
					cache.setLoaded(dbGetType(), 4);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Callers always get a non-null set, even when unsaved or after a failed query.
		synchronized (this)
		{
			if (m_modeDrivenFalseConditions == null)
				m_modeDrivenFalseConditions = new LinkedHashSet<IModeDrivenTransmissionModeCondition>();
		}

	}				
	
	
	protected void dbSaveModeDrivenFalseCondition(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_modeDrivenFalseConditions != null)
			{
				// Writes each member with the pass's ref; tracked members skip the owner UPDATE.
				for (IModeDrivenTransmissionModeCondition o : m_modeDrivenFalseConditions )
				{
					dbSetModeDrivenFalseCondition(o, ref);
				}
			}
			else
			{
				// A relation never loaded gets an empty set rather than a query.
				m_modeDrivenFalseConditions = new LinkedHashSet<IModeDrivenTransmissionModeCondition>();
			}
		}
	}
	
	
	/**
	 * Methods for Multi-Children
	 * <p> The following methods are used to get/set/add/remove modeDrivenTrueCondition elements.</p>
	 */
	protected void setModeDrivenTrueConditions_(Set<IModeDrivenTransmissionModeCondition> modeDrivenTrueConditions)
	{
		// Replaces the whole relation through the full remove and add paths; a null argument only
		// empties it. The loop walks a copy.
		Set<? extends IModeDrivenTransmissionModeCondition> entities =  getModeDrivenTrueConditions();
		if (entities != null)	
			for (IModeDrivenTransmissionModeCondition entity : new ArrayList<IModeDrivenTransmissionModeCondition>(entities))
				removeModeDrivenTrueCondition(entity);

		if (modeDrivenTrueConditions == null)
			return;
			
		for (IModeDrivenTransmissionModeCondition entity : modeDrivenTrueConditions)
			addModeDrivenTrueCondition(entity);			
	}


	protected LinkedHashSet<ModeDrivenTransmissionModeCondition> getModeDrivenTrueConditions_()
	{
		dbLoadModeDrivenTrueCondition(false);
		// Returns the live set cast to the implementation type; changes made to it are not written
		// to the database here.
		return (LinkedHashSet<ModeDrivenTransmissionModeCondition>) (LinkedHashSet<?>) m_modeDrivenTrueConditions;
	}
	
	
	/**
	 * Adds a {{modeDrivenTrueCondition}} element to the list.
	 * @param modeDrivenTrueCondition element to add
	 */
	public void addModeDrivenTrueCondition(IModeDrivenTransmissionModeCondition modeDrivenTrueCondition) throws TresosDBException
	{
		// Null is rejected, and an existing member is ignored.
		Assert.assertNotNull("modeDrivenTrueCondition", modeDrivenTrueCondition);
		dbLoadModeDrivenTrueCondition(false);
		
		if (m_modeDrivenTrueConditions.contains(modeDrivenTrueCondition))
			return;
		
		// Checks run first. The set is filled only when the condition calls
		// nonRecursiveAddModeDrivenTrueCondition.
		checkAddModeDrivenTrueCondition(modeDrivenTrueCondition);

		((ModeDrivenTransmissionModeCondition) modeDrivenTrueCondition).nonRecursiveSetTransmissionModeDeclarationOfModeDrivenTrueCondition(this);
	}
	

	/**
	 * Adds and writes the owner column without calling the condition back.
	 */
	public void nonRecursiveAddModeDrivenTrueCondition(IModeDrivenTransmissionModeCondition modeDrivenTrueCondition) throws TresosDBException
	{
		dbLoadModeDrivenTrueCondition(false);
			
		m_modeDrivenTrueConditions.add(modeDrivenTrueCondition);
		dbSetModeDrivenTrueCondition(modeDrivenTrueCondition);

	}
	
	
	private void checkAddModeDrivenTrueCondition(IModeDrivenTransmissionModeCondition modeDrivenTrueCondition) throws TresosDBException
	{
		if (modeDrivenTrueCondition == null)
			return;
		IClassEntity parent = ((IClassEntity) modeDrivenTrueCondition).modelGetParent();
		// A root condition, one that is in a DB with no parent, cannot be added.
		if (modeDrivenTrueCondition.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		// Conditions from a different DB are rejected; missing DBs pass.
		if (this.dbGetTresosDB() != null && modeDrivenTrueCondition.dbGetTresosDB() != null && this.dbGetTresosDB() != modeDrivenTrueCondition.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");		
	}
		
	
	/**
	 * Removes a {{modeDrivenTrueCondition}} element from the list.
	 * @param modeDrivenTrueCondition element to remove
	 */
	
	public void removeModeDrivenTrueCondition(IModeDrivenTransmissionModeCondition modeDrivenTrueCondition) throws TresosDBException
	{
		Assert.assertNotNull("modeDrivenTrueCondition", modeDrivenTrueCondition);
		dbLoadModeDrivenTrueCondition(false);
		
		// The set entry goes first, then the back link is cleared, then the owner column is
		// nulled. A non-member is ignored.
		if (m_modeDrivenTrueConditions.contains(modeDrivenTrueCondition))
		{
			m_modeDrivenTrueConditions.remove(modeDrivenTrueCondition);
			modeDrivenTrueCondition.setTransmissionModeDeclarationOfModeDrivenTrueCondition(null);

			dbUnsetModeDrivenTrueCondition(modeDrivenTrueCondition);
		}
	}
	
	
	/**
	 * Works like the remove method but leaves the condition's back link alone.
	 */
	public void nonRecursiveRemoveModeDrivenTrueCondition(IModeDrivenTransmissionModeCondition modeDrivenTrueCondition) throws TresosDBException
	{
		Assert.assertNotNull("modeDrivenTrueCondition", modeDrivenTrueCondition);
		dbLoadModeDrivenTrueCondition(false);
		
		if (m_modeDrivenTrueConditions.contains(modeDrivenTrueCondition))
		{
			m_modeDrivenTrueConditions.remove(modeDrivenTrueCondition);

			dbUnsetModeDrivenTrueCondition(modeDrivenTrueCondition);
		}
	}							
	
	
	
	protected void unsetAllModeDrivenTrueCondition() throws TresosDBException
	{
		// Loads first so that stored members are detached too; the loop walks a copy.
		dbLoadModeDrivenTrueCondition(false);

		if (m_modeDrivenTrueConditions == null)
			return;

		for (IModeDrivenTransmissionModeCondition modeDrivenTrueCondition : new ArrayList<IModeDrivenTransmissionModeCondition>(m_modeDrivenTrueConditions))
		{
			modeDrivenTrueCondition.setTransmissionModeDeclarationOfModeDrivenTrueCondition(null);

			dbUnsetModeDrivenTrueCondition(modeDrivenTrueCondition);
		}

		m_modeDrivenTrueConditions.clear();
	}
	
	
	/**
	 * Returns all {{modeDrivenTrueCondition}} elements of the list.
	 * @return all {{modeDrivenTrueCondition}} elements
	 */	
	public Set<? extends IModeDrivenTransmissionModeCondition> getModeDrivenTrueConditions() throws TresosDBException
	{
		dbLoadModeDrivenTrueCondition(false);
		// Returns a read-only view of the live set.
		return Collections.unmodifiableSet(m_modeDrivenTrueConditions);
	}

	
	public boolean isModeDrivenTrueConditionOptional()
	{
		return true;
	}



	private void dbSetModeDrivenTrueCondition(IModeDrivenTransmissionModeCondition modeDrivenTrueCondition) throws TresosDBException
	{
		dbSetModeDrivenTrueCondition(modeDrivenTrueCondition, DB_SAVE_BOTH);
	}
	
	/**
	 * Tracks which true-case conditions already carry this id in their owner column.
	 */
	private HashSet<IModeDrivenTransmissionModeCondition> m_dbIsSetModeDrivenTrueConditions = new HashSet<IModeDrivenTransmissionModeCondition>(4);

	private void dbSetModeDrivenTrueCondition(IModeDrivenTransmissionModeCondition modeDrivenTrueCondition, int ref) throws TresosDBException
	{
		// Does nothing until this entity is persistent.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				// A new condition is saved first. An existing one is saved again only in an
				// associations-only pass.
				if (!modeDrivenTrueCondition.dbIsPersistent())
				{
					((IPersistentEntity) modeDrivenTrueCondition).dbSave(m_tresosDB, ref);
				}
				else
					if (ref == DB_SAVE_ASSOCIATIONS)
						((IPersistentEntity) modeDrivenTrueCondition).dbSave(m_tresosDB, ref);

				// The owner column is written once per condition while it stays tracked.
				if (!m_dbIsSetModeDrivenTrueConditions.contains(modeDrivenTrueCondition))
				{				
					long otherId = modeDrivenTrueCondition.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("TransmissionModeDeclaration_dbSetModeDrivenTrueCondition");

					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("TransmissionModeDeclaration_dbSetModeDrivenTrueCondition",
									accessor.createUpdateRow("SYS2_ModeDrivenTransmissionModeCondition", "ID", null, new String[]{"ModeDrivenTransmissionModeCondition_TransmissionModeDeclarationOfModeDrivenTrueCondition_ID"}));
			
	
						// Parameter 1 is the true-case owner column value and parameter 2 the
						// condition's ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
	
						// The condition is tracked only after the update call returns.
						m_dbIsSetModeDrivenTrueConditions.add(modeDrivenTrueCondition);
	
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
	}

	private void dbUnsetModeDrivenTrueCondition(IModeDrivenTransmissionModeCondition modeDrivenTrueCondition)
	{
		// The column is cleared only when both sides are persistent and the link is tracked.
		if (dbIsPersistent() && modeDrivenTrueCondition.dbIsPersistent() && m_dbIsSetModeDrivenTrueConditions.contains(modeDrivenTrueCondition))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{			
				long otherId = modeDrivenTrueCondition.dbGetId();
	
				PreparedStatement query = accessor.getPreparedStatement("TransmissionModeDeclaration_dbSetModeDrivenTrueCondition");

				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("TransmissionModeDeclaration_dbSetModeDrivenTrueCondition",
								accessor.createUpdateRow("SYS2_ModeDrivenTransmissionModeCondition", "ID", null, new String[]{"ModeDrivenTransmissionModeCondition_TransmissionModeDeclarationOfModeDrivenTrueCondition_ID"}));
			
	
					// 4 = java.sql.Types.INTEGER
					query.setNull(1, 4);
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
			
		// Dropped from tracking in every case.
		m_dbIsSetModeDrivenTrueConditions.remove(modeDrivenTrueCondition);
	}



	protected void dbLoadModeDrivenTrueCondition(boolean recurse)
	{

		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)
			{
				// Flag 5 is shared class-wide, with the same null and recurse handling as the
				// other sets.
				if (cache.isLoaded(dbGetType(), 5))
				{
					if (!recurse)
					{
						if (m_modeDrivenTrueConditions == null)
							m_modeDrivenTrueConditions = new LinkedHashSet<IModeDrivenTransmissionModeCondition>();
						return;
					}
					else
					{
						m_modeDrivenTrueConditions = null;
					}
				}																
				List<String> dbLoadAttributesModeDrivenTrueCondition = Arrays.asList(new String[]{});			
				
				PreparedStatement query = accessor.getPreparedStatement("TransmissionModeDeclaration_dbLoadModeDrivenTrueCondition");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("TransmissionModeDeclaration_dbLoadModeDrivenTrueCondition",
								accessor.createSelectRow("SYS2_ModeDrivenTransmissionModeCondition", "ID", null, "ModeDrivenTransmissionModeCondition_TransmissionModeDeclarationOfModeDrivenTrueCondition_ID", dbLoadAttributesModeDrivenTrueCondition.toArray(new String[dbLoadAttributesModeDrivenTrueCondition.size()])));
					
					List<Pair<Long,IModeDrivenTransmissionModeCondition>> referencedIds = new ArrayList<Pair<Long,IModeDrivenTransmissionModeCondition>>();

					ModeDrivenTransmissionModeCondition.dbClassLoadModeDrivenTransmissionModeCondition(m_tresosDB, query, dbLoadAttributesModeDrivenTrueCondition, recurse, referencedIds);
					
					// A missing owner triggers one full load of all declarations within this call.
					boolean isDbClassLoadTransmissionModeDeclaration = false;
					for (Pair<Long,IModeDrivenTransmissionModeCondition> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ITransmissionModeDeclaration other = (ITransmissionModeDeclaration) cache.getEntity(dbGetType(), id);
						if ( other == null && !isDbClassLoadTransmissionModeDeclaration )
						{
							dbClassLoadTransmissionModeDeclaration(m_tresosDB, false);
							isDbClassLoadTransmissionModeDeclaration = true;
							other = (ITransmissionModeDeclaration) cache.getEntity(dbGetType(), id);
						}
						// Each found owner gets the condition added and tracked; owners that
						// cannot be found are skipped.
						if (other instanceof TransmissionModeDeclaration)
						{
							if (((TransmissionModeDeclaration) other).m_modeDrivenTrueConditions == null)
								((TransmissionModeDeclaration) other).m_modeDrivenTrueConditions = new LinkedHashSet<IModeDrivenTransmissionModeCondition>();
							((TransmissionModeDeclaration) other).m_modeDrivenTrueConditions.add(referencedId.getLast());
							((TransmissionModeDeclaration) other).m_dbIsSetModeDrivenTrueConditions.add(referencedId.getLast());
						}
					}
							
			
					// The flag is set only after a successful query.
					cache.setLoaded(dbGetType(), 5);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Callers always get a non-null set.
		synchronized (this)
		{
			if (m_modeDrivenTrueConditions == null)
				m_modeDrivenTrueConditions = new LinkedHashSet<IModeDrivenTransmissionModeCondition>();
		}

	}				
	
	
	protected void dbSaveModeDrivenTrueCondition(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_modeDrivenTrueConditions != null)
			{
				// Writes each member with the pass's ref.
				for (IModeDrivenTransmissionModeCondition o : m_modeDrivenTrueConditions )
				{
					dbSetModeDrivenTrueCondition(o, ref);
				}
			}
			else
			{
				// A relation never loaded gets an empty set.
				m_modeDrivenTrueConditions = new LinkedHashSet<IModeDrivenTransmissionModeCondition>();
			}
		}
	}
	
	


	// Model Part
	
	public static List<Class<? extends IEntity>> getParentTypes()
	{
			// Four parent types are listed, but modelGetParent only ever returns the IPduTiming
			// slot.
			return Arrays.asList(IARPackage.class, IAUTOSAR.class, IIPduTiming.class, IISignalIPdu.class);		
	}
	
	
	/**
	 * Returns the entity parent of this entity or null, if this entity is a root entity
	 * @return the parent element or null
	 */
	public IClassEntity modelGetParent()
	{
					
		// Goes through getIPduTiming, so this may load from the database. The parent is cast to
		// IClassEntity; a null parent makes this entity a root.
		IClassEntity parent = (IClassEntity) getIPduTiming(); 
		if (parent != null)
			return parent;
			
		return null;
	}
	
	
	/**
	 * Returns true if this entity has a parent
	 * @return true if this entity has a parent
	 */
	public boolean modelHasParent()
	{
		// Because it uses modelGetParent, this can trigger a database load as well.
		return modelGetParent() != null; 
	}


	/**
	 * Returns a new class entity instance of the TransmissionModeDeclaration
	 * 
	 * @return new class entity instance of the TransmissionModeDeclaration
	 */	
	public IClassEntity newInstance()
	{
		// Returns a blank unsaved instance with no DB and no children.
		return new TransmissionModeDeclaration();
	}		
	
	 
	/**
	 * Returns the name of the transmissionModeDeclaration element which references the specified class entity
	 * @param entity referenced entity
	 * @return name of the transmissionModeDeclaration element which references the specified class entity
	 */
	public String modelGetName(IClassEntity entity)
	{
		// The tests run in child-name order and the first match wins. A condition is matched by
		// its parent, and the others by membership in this entity's slots and sets. The IPduTiming
		// gets null because it is the parent, not a child. Anything unmatched also gets null.
		if (entity instanceof ITransmissionModeCondition && entity.modelGetParent() == this)
			return "transmissionModeCondition"; 
		if (entity instanceof ITransmissionModeTiming && getTransmissionModeFalseTiming() == entity)
			return "transmissionModeFalseTiming"; 
		if (entity instanceof ITransmissionModeTiming && getTransmissionModeTrueTiming() == entity)
			return "transmissionModeTrueTiming"; 
		if (entity instanceof IModeDrivenTransmissionModeCondition && getModeDrivenFalseConditions().contains(entity))
			return "modeDrivenFalseCondition"; 
		if (entity instanceof IModeDrivenTransmissionModeCondition && getModeDrivenTrueConditions().contains(entity))
			return "modeDrivenTrueCondition"; 
		return null;
	}	
	
	
	/**
	 * Returns true if this entity accepts child elements
	 * @return true if this entity accepts child elements
	 */
	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	
	// The names of the allowed children elements of this class entity
	private static List<String> s_modelChildNames = null;
	
	/**
	 * Returns the names of the allowed children elements of this class entity
	 * @return the names of the allowed children elements of this class entity
	 */
	public List<String> modelGetChildNames()
	{
		// Built on the first call and shared by all instances as an unmodifiable list. Its order
		// matches the order used by modelGetChilds and verify.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[]{
				"transmissionModeCondition", 
				"transmissionModeFalseTiming", 
				"transmissionModeTrueTiming", 
				"modeDrivenFalseCondition", 
				"modeDrivenTrueCondition"			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);	
		}
		return s_modelChildNames;		
	}
		
	
	
	/**
	 * Returns all children of this entity
	 * @return the child entities
	 */
	public List<IClassEntity> modelGetChilds()
	{
		// Concatenates the children in child-name order, loading each relation as needed. Empty
		// timing slots add nothing.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		results.addAll(getTransmissionModeConditions_());			
		IClassEntity transmissionModeFalseTiming = (IClassEntity) getTransmissionModeFalseTiming(); 
		if (transmissionModeFalseTiming != null)
			results.add(transmissionModeFalseTiming);
		IClassEntity transmissionModeTrueTiming = (IClassEntity) getTransmissionModeTrueTiming(); 
		if (transmissionModeTrueTiming != null)
			results.add(transmissionModeTrueTiming);
		results.addAll(getModeDrivenFalseConditions_());			
		results.addAll(getModeDrivenTrueConditions_());			
		return results;		
	}
	
	
	/**
	 * Returns all children of this entity with the specified model name
	 * @return the child entities
	 */
	public List<IClassEntity> modelGetChilds(String name) 
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>(); 

		// An unknown name throws CODE_INVALID_TYPE. A null name throws NullPointerException, as a
		// Java string switch does.
		switch (name)			
		{
			case "transmissionModeCondition":
				results.addAll(getTransmissionModeConditions_());			
				break;
			case "transmissionModeFalseTiming":
				IClassEntity transmissionModeFalseTiming = (IClassEntity) getTransmissionModeFalseTiming(); 
				if (transmissionModeFalseTiming != null)
					results.add(transmissionModeFalseTiming);
				break;
			case "transmissionModeTrueTiming":
				IClassEntity transmissionModeTrueTiming = (IClassEntity) getTransmissionModeTrueTiming(); 
				if (transmissionModeTrueTiming != null)
					results.add(transmissionModeTrueTiming);
				break;
			case "modeDrivenFalseCondition":
				results.addAll(getModeDrivenFalseConditions_());			
				break;
			case "modeDrivenTrueCondition":
				results.addAll(getModeDrivenTrueConditions_());			
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	
	
	/**
	 * Adds a child element to the children element
	 */	
	public void modelAddChild(String name, IClassEntity child)
	{
		// The child's type is checked, then it is routed: sets gain a member, and single slots
		// replace whatever timing they held.
		switch (name)			
		{
			case "transmissionModeCondition":
				if (!(child instanceof ITransmissionModeCondition))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +  ITransmissionModeCondition.class.getSimpleName()); 
				addTransmissionModeCondition((ITransmissionModeCondition) child );
				break;
			case "transmissionModeFalseTiming":
				if (!(child instanceof ITransmissionModeTiming))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +  ITransmissionModeTiming.class.getSimpleName()); 
				setTransmissionModeFalseTiming((ITransmissionModeTiming) child );
				break;
			case "transmissionModeTrueTiming":
				if (!(child instanceof ITransmissionModeTiming))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +  ITransmissionModeTiming.class.getSimpleName()); 
				setTransmissionModeTrueTiming((ITransmissionModeTiming) child );
				break;
			case "modeDrivenFalseCondition":
				if (!(child instanceof IModeDrivenTransmissionModeCondition))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +  IModeDrivenTransmissionModeCondition.class.getSimpleName()); 
				addModeDrivenFalseCondition((IModeDrivenTransmissionModeCondition) child );
				break;
			case "modeDrivenTrueCondition":
				if (!(child instanceof IModeDrivenTransmissionModeCondition))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +  IModeDrivenTransmissionModeCondition.class.getSimpleName()); 
				addModeDrivenTrueCondition((IModeDrivenTransmissionModeCondition) child );
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	/**
	 * Removes a child element from the children element
	 */	
	public void modelRemoveChild(String name, IClassEntity child)
	{
		// For the two timing slots only the type of the passed child is checked; the slot is then
		// cleared whatever timing it holds.
		switch (name)			
		{
			case "transmissionModeCondition":
				if (!(child instanceof ITransmissionModeCondition))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +  ITransmissionModeCondition.class.getSimpleName()); 
				removeTransmissionModeCondition((ITransmissionModeCondition) child );
				break;
			case "transmissionModeFalseTiming":
				if (!(child instanceof ITransmissionModeTiming))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +  ITransmissionModeTiming.class.getSimpleName()); 
				setTransmissionModeFalseTiming(null);
				break;
			case "transmissionModeTrueTiming":
				if (!(child instanceof ITransmissionModeTiming))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +  ITransmissionModeTiming.class.getSimpleName()); 
				setTransmissionModeTrueTiming(null);
				break;
			case "modeDrivenFalseCondition":
				if (!(child instanceof IModeDrivenTransmissionModeCondition))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +  IModeDrivenTransmissionModeCondition.class.getSimpleName()); 
				removeModeDrivenFalseCondition((IModeDrivenTransmissionModeCondition) child );
				break;
			case "modeDrivenTrueCondition":
				if (!(child instanceof IModeDrivenTransmissionModeCondition))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +  IModeDrivenTransmissionModeCondition.class.getSimpleName()); 
				removeModeDrivenTrueCondition((IModeDrivenTransmissionModeCondition) child );
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}		
	
	}
	
	
	
	/**
	 * Returns true if the specified child element has only a single value
	 */
	public boolean modelIsSingleValueChild(String name)
	{
		// Only the two timing slots hold a single value. The three condition relations are sets.
		switch (name)			
		{
			case "transmissionModeCondition":
				return false;
			case "transmissionModeFalseTiming":
				return true;
			case "transmissionModeTrueTiming":
				return true;
			case "modeDrivenFalseCondition":
				return false;
			case "modeDrivenTrueCondition":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	
	/**
	 * Returns true if the specified child element is atp splitable (atpSplitable)
	 */
	public boolean modelIsChildAtpSplitable(String name)
	{
		// No child relation is splittable; unknown names throw.
		switch (name)			
		{
			case "transmissionModeCondition":
				return false;
			case "transmissionModeFalseTiming":
				return false;
			case "transmissionModeTrueTiming":
				return false;
			case "modeDrivenFalseCondition":
				return false;
			case "modeDrivenTrueCondition":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	
	/**
	 * Returns true if the specified child element is ordered in an ordered list
	 */
	public boolean modelIsChildOrdered(String name)
	{
		// No child relation is ordered; unknown names throw.
		switch (name)			
		{
			case "transmissionModeCondition":
				return false;
			case "transmissionModeFalseTiming":
				return false;
			case "transmissionModeTrueTiming":
				return false;
			case "modeDrivenFalseCondition":
				return false;
			case "modeDrivenTrueCondition":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	}

	
	/**
	 * Returns the interface type of the child elements
	 */
	public Class<?> modelGetChildType(String name)
	{

		// Both timing names map to the same interface, as do both mode-driven names.
		switch (name)			
		{
			case "transmissionModeCondition":
				return ITransmissionModeCondition.class;
			case "transmissionModeFalseTiming":
				return ITransmissionModeTiming.class;
			case "transmissionModeTrueTiming":
				return ITransmissionModeTiming.class;
			case "modeDrivenFalseCondition":
				return IModeDrivenTransmissionModeCondition.class;
			case "modeDrivenTrueCondition":
				return IModeDrivenTransmissionModeCondition.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	

	
	/**
	 * Returns a list of associations to non-children elements	 */
	public List<String> modelGetReferenceNames()
	{
		// This class has no association references. The names and the list are empty, and every
		// per-name reference method throws for any name.
		return Collections.emptyList();
	}

	
	
	/**
	 * Returns a list of referenced elements
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	
	/**
	 * Returns the list of referenced elements associated with the specified name
	 */
	public List<IClassEntity> modelGetReferences(String name) 
	{
		// Throws for every name, since there are no references.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}			
	

	/**
	 * Returns true if the specified reference element is atp splitable (atpSplitable)
	 */
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// The switch has only a default branch, so every name throws.
		switch (name)			
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	
	/**
	 * Returns true if the specified reference element is autosar orig
	 */
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)			
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	
	/**
	 * Returns true if the specified reference element is ordered in an ordered list
	 */
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)			
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

	}

	
	/**
	 * Add a referenced element 	 */
	public void modelAddReference(String name, IClassEntity ref)
	{
		
		switch (name)			
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}		
	
	}
	

	
	/**
	 * Removes a referenced element 	 */
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		
		switch (name)			
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}		
	
	}
	

	/**
	 * Returns true if the specified reference element has only a single value
	 */
	public boolean modelIsSingleValueReference(String name)
	{
		
		switch (name)			
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}		
	}

	
	/**
	 * Returns the interface type of the reference elements
	 */
	public Class<?> modelGetReferenceType(String name) 
	{
					
		switch (name)			
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}		
	}
	
	
	/**
	 * Returns the names of the characteristic elements of this class entity
	 */
	public List<String> modelGetAttributeNames()
	{
		// There are no own attributes. The names and values are empty, and every per-name
		// attribute method throws.
		return Collections.emptyList(); 
	}
	

	/**
	 * Returns the values of the characteristic element
	 */
	public List<Object> modelGetAttribute(String name) 
	{
		// Throws for every name, since there are no attributes.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
		
	/**
	 * Returns a list of all characteristic elements of this class entity
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		return results;
	}
	

	/**
	 * Adds a characteristic element
	 */
	public void modelAddAttribute(String name, Object value)
	{
		
		switch (name)			
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}		
	
	}		


	/**
	 * Removes a characteristic element
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
					
		switch (name)			
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}		
	
	}		
	
	
	/**
	 * Returns true if the specified attribute has only a single value
	 */
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)			
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}		
	}

	
	/**
	 * Returns the interface type of the characteristic elements
	 */
	public Class<?> modelGetAttributeType(String name) 
	{
		switch (name)			
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}		
	}

	// Verifier Part

	/**
	 * Interface method for verifier

	 * @param verifier verifier to validate the data
	 * @param recursive should verifier validate all referenced data
	 * @param status status to update
	 */	
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		

		// Only AbstractVerifier subclasses can check this entity; any other verifier is reported
		// on status.
		if (verifier instanceof AbstractVerifier)
		{		
			((AbstractVerifier) verifier).verifyTransmissionModeDeclaration(this, status);
	
			// Recursion visits the children in child-name order, passing recursive true down. The
			// parent IPduTiming is not visited.
			if (recursive)
			{						
						
			  	for (ITransmissionModeCondition child : getTransmissionModeConditions_())
					child.verify(verifier,true, status);

				if ( getTransmissionModeFalseTiming() != null)
						getTransmissionModeFalseTiming().verify(verifier,true, status);

				if ( getTransmissionModeTrueTiming() != null)
						getTransmissionModeTrueTiming().verify(verifier,true, status);

			  	for (IModeDrivenTransmissionModeCondition child : getModeDrivenFalseConditions_())
					child.verify(verifier,true, status);

			  	for (IModeDrivenTransmissionModeCondition child : getModeDrivenTrueConditions_())
					child.verify(verifier,true, status);

			}
		}
		else
		{
			// When status is null, a missing or incompatible verifier goes unreported.
			if (verifier == null)			
			{
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeDeclaration"));
			}
			else
			{
				if (status != null)	
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeDeclaration"));
			}
		}
		
	}
	
	
	// Custom Attributes

	
    /**
     * Returns the definitions of all custom attributes that are available to {@code this} entity.
     * 
     * @return a map of definitions by name
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "TransmissionModeDeclaration");
    }


    /**
     * Returns the definition of the custom attribute with the given name that is available to {@code this} entity.
     * @param attributeName the name of the custom attribute
     * 
     * @return the attribute definition
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Uses the same key as the map lookup, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "TransmissionModeDeclaration", attributeName);
    }
}
