/*
 * Stores a data mapping as one SYS_DataMapping row, tagged by a discriminator. The row has one
 * owned child, typeMapping, whose own row points back at it, and five references. Four references
 * are single foreign-key columns on the mapping row; componentPrototypes uses rows in a link
 * table. Static dbClassLoad methods run a select and turn each row into an instance through
 * reflection, reusing instances already in the PersistentEntityCache. Each relationship loads
 * lazily, for every instance of the type at once, and is then marked loaded in the cache. Setters
 * write straight to the database once the entity is persistent, dbSave inserts or updates the row
 * and its links, and dbDelete unlinks everything before deleting the row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance is backed by at most one SYS_DataMapping row, identified by m_dbId in m_tresosDB.
 * Reference fields hold loaded targets, and the m_dbIsSet flags record which foreign keys are
 * already written. The generic model* methods expose the same child and references by name.
 */
public class SenderReceiverToSignalGroupMapping extends AbstractDataMapping
	implements IPersistentEntity, ISenderReceiverToSignalGroupMapping, IConstants, IModelElementNames
{
	/**
	 * Creates an instance with no database row. newInstance uses it, and the instance becomes
	 * persistent only once dbSave inserts its row.
	 */
	public SenderReceiverToSignalGroupMapping()
	{
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the public interface rather than this implementation class, so type comparisons
		// made through getClassType see the interface.
		return ISenderReceiverToSignalGroupMapping.class;
	}

	/** The database discriminator type for this class. */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SenderReceiverToSignalGroupMapping.class);
	
	/** 
	 * Creates a new SenderReceiverToSignalGroupMapping instance for an existing database entry.
	 * This constructor is used by TresosDB and must not be called directly.
	 * @param tresosDB the TresosDB object that contains this entity.
	 * @param id the database id of the entity.
	 */
	@Deprecated
	public SenderReceiverToSignalGroupMapping(TresosDB tresosDB, long id)
	{
		// Both fields must be set before dbLoad runs, because dbLoad throws a parameter error if
		// either one is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/** 
	 * Creates a new SenderReceiverToSignalGroupMapping instance for an existing database entry.
	 * This constructor is used by TresosDB and must not be called directly.
	 * @param tresosDB the TresosDB object that contains this entity.
	 * @param id the database id of the entity.
	 * @param result the result set containing the attributes of this entity.
	 * @param attributes the names of the attributes that are present in the result set.
	 */
	@Deprecated
	public SenderReceiverToSignalGroupMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// dbClassLoadCreateClassSenderReceiverToSignalGroupMapping picks this constructor when the
		// select supplied attribute columns, so the entity can read them from the current row.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/** 
	 * Sets the TresosDB object for this entity and its typeMapping child.
	 *  
	 * @param tresosDB the TresosDB to set.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning early on the same database also stops the call from being passed on to the
		// child again.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		
		// Only the superclass and the owned child move to the new database here. Referenced
		// entities are not owned, so they are left as they are.
		super.dbSetTresosDB(tresosDB);
		
		// The child must follow its parent, because checkSetTypeMapping and the save code reject
		// links between entities in different databases.
		if (m_typeMapping != null)
		{
			((AbstractARObject) m_typeMapping).dbSetTresosDB(tresosDB);
		}
	}

	public static LinkedHashSet<ISenderReceiverToSignalGroupMapping> dbClassLoadSenderReceiverToSignalGroupMapping(TresosDB tresosDB, boolean recurse)
			throws TresosDBException
	{
		// Prepared statements are cached on the accessor by name and built on first use. This one
		// selects ID and DataMapping_Type from every SYS_DataMapping row, and rows of other
		// subtypes are dropped later by their discriminator.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_selectIds", accessor.createSelectIds("SYS_DataMapping", "ID", "DataMapping_Type",
					null));

		// Null attributes make each new instance load through the two-argument constructor, which
		// calls dbLoad itself.
		return dbClassLoadSenderReceiverToSignalGroupMapping(tresosDB, selectIds, null, recurse);
	}

	public static ISenderReceiverToSignalGroupMapping dbClassLoadSenderReceiverToSignalGroupMapping(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Selects the single SYS_DataMapping row with the given ID, together with its
		// discriminator, which the row-to-instance step needs to pick the class.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_selectClassById",
				accessor.createSelectRowById("SYS_DataMapping", "ID", "DataMapping_Type", null));

		try
		{
			// If binding the id fails, the error is queued and null is returned instead of
			// throwing.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ISenderReceiverToSignalGroupMapping> loadedClasses = dbClassLoadSenderReceiverToSignalGroupMapping(tresosDB, selectClassById, null, recurse);

		// Returns the one mapping built for the id. The result is null when the row is missing,
		// when it belongs to another subtype, or when the load failed and queued an error.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ISenderReceiverToSignalGroupMapping> dbClassLoadSenderReceiverToSignalGroupMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse)
	{
		// Delegates without collecting referring ids, so the last result column is never read.
		return dbClassLoadSenderReceiverToSignalGroupMapping(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<ISenderReceiverToSignalGroupMapping> dbClassLoadSenderReceiverToSignalGroupMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, ISenderReceiverToSignalGroupMapping>> referingIds)
	{
		// Keeps the rows in result-set order. Because the cache hands back the same instance for a
		// repeated id, duplicates collapse into one entry.
		LinkedHashSet<ISenderReceiverToSignalGroupMapping> classes = new LinkedHashSet<ISenderReceiverToSignalGroupMapping>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the whole row loop hold the accessor monitor, the same lock every lazy
			// loader and setter in this class takes before it touches the database.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					// A failed query is queued as a select error, and the empty set is returned
					// without throwing.
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
				{
					return classes;
				}
				
				// When a caller wants referring ids, the last column of each row holds the id of
				// the entity that points at the loaded mapping. For example, with five columns,
				// column 5 is read. The count is read once; -1 is never used, because the read
				// below only happens when referingIds is not null.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					// A null result means the row's discriminator is not a type of this interface,
					// or reading the row failed. Such rows are skipped without stopping the loop.
					ISenderReceiverToSignalGroupMapping o = dbClassLoadCreateClassSenderReceiverToSignalGroupMapping(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.add(o);
					// Each pair is (referring id, mapping). The caller then assigns the mapping to
					// the entity with that id.
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISenderReceiverToSignalGroupMapping>(new Long(result.getLong(columns)), o));
				}

				// The result set is closed only on the normal path. An SQLException from next or
				// getLong jumps to the outer catch.
				result.close();
			}
			// Referenced data is loaded only after every row has been turned into an instance and
			// the lock block has ended. Each entity then runs its own lazy loaders.
			if (recurse)
			{
				for (ISenderReceiverToSignalGroupMapping o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		}
		catch (SQLException e)
		{
			// An SQLException from metadata, next or close is queued, and the set built so far is
			// returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static ISenderReceiverToSignalGroupMapping dbClassLoadCreateClassSenderReceiverToSignalGroupMapping(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		ISenderReceiverToSignalGroupMapping o;
		try
		{
			// Column 1 is the row id and column 2 the discriminator, the layout produced by the
			// select builders used in this class.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			
			// The factory maps the discriminator string to an implementation class. A subclass
			// discriminator gives the subclass, which the assignability check accepts; any other
			// type gives null.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ISenderReceiverToSignalGroupMapping.class.isAssignableFrom(type))
				return null;
			
			// The cache is keyed by AbstractDataMapping, so an instance built for this id by any
			// data-mapping loader is reused rather than built a second time.
			o = (ISenderReceiverToSignalGroupMapping) accessor.getPersistentEntityCache().getEntity(AbstractDataMapping.class, id);
			if (o == null)
			{
				try
				{
					// Without an attribute list, the two-argument constructor loads the entity by
					// itself. With one, the four-argument constructor reads the named columns from
					// the current row.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (ISenderReceiverToSignalGroupMapping) c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (ISenderReceiverToSignalGroupMapping) c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering the new instance lets later loads of the same id return this
					// same object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Reflection failures, including an implementation class that lacks the chosen
					// constructor, become an unchecked IllegalStateException rather than a queued
					// error.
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
	 * Loads without a prepared result set.
	 */
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// The id is checked first, so an entity that was never saved fails with a parameter error
		// before the database is touched.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		// The type has no model attributes of its own (modelGetAttributeNames is empty). Loading
		// therefore only resets m_customAttributes under the accessor lock and reports success.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			m_customAttributes = null;
		}
		return true;
	}

	public void dbLoadReferenced() throws TresosDBException
	{
		// Runs each relationship loader with recurse false. A relationship already marked loaded
		// for this type in the cache is not queried again, and one that is not yet loaded is read
		// for all instances at once.
		dbLoadSystemMapping(false);

		dbLoadTypeMapping(false);

		dbLoadSignalGroup(false);

		dbLoadPortPrototype(false);

		dbLoadDataElement(false);

		dbLoadComponentPrototype(false);

		dbLoadSoftwareComposition(false);

	}

	public void dbSave() throws TresosDBException
	{
		// Does nothing for an entity with no database or no id. Saving a new entity takes the
		// overload that names a TresosDB.
		if ((m_tresosDB != null) && (m_dbId >= 0))
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Requests both the row and its associations. For an entity that is already persistent,
		// this returns early in the three-argument overload.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Returns at once while m_dbLoop is set, so a save that reaches this entity again through
		// its links stops.
		if (m_dbLoop)
		{
			return;
		}

		// An entity that still has an id in one database cannot be saved into a different one.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// refs must contain at least one of the bits in DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// A persistent entity saved into a given database returns unless only associations are
		// asked for. For example, dbSave(db) on a saved entity does nothing, while dbSave(db,
		// DB_SAVE_ASSOCIATIONS) rewrites its links.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		
		// A null argument reuses the current database. A non-null one binds this entity to it
		// before any write.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		
		// The parent, which is the system mapping, must already be in the same database. A mapping
		// with no parent passes this check.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If the caller already opened a transaction, this save joins it and neither commits nor
		// rolls back. Otherwise this call owns the transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Association writes are keyed on m_dbId, so associations-only mode requires an
				// existing row.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// Writes every link in a fixed order. Each dbSave helper skips a link whose column
				// or link row is already marked written.
				dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);

				dbSaveTypeMapping(DB_SAVE_ASSOCIATIONS);

				dbSaveSignalGroup(DB_SAVE_ASSOCIATIONS);

				dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);

				dbSaveDataElement(DB_SAVE_ASSOCIATIONS);

				dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);

				dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);

			}
			else
			{
				if (m_dbId < 0)
				{
					// A new entity first gets a row of its own, holding only the discriminator.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_insertSingleAttributes", accessor.createInsertRow("SYS_DataMapping",
									"DataMapping_Type", null));
						// Exactly one row must be inserted. Any other count queues an error and
						// returns before commit, so the finally block rolls back a transaction
						// this call opened.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); 						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// queryId gives the id of the row just inserted. Everything below needs
						// it, because the link writers only act once the entity is persistent.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// Custom attributes and the cache entry are written only after m_dbId holds
					// the new id.
					dbSaveCustomAttributes();
					
					// Registering now lets loaders that run during the following link saves find
					// this instance instead of creating a second one.
					accessor.getPersistentEntityCache().addEntity(this);

					// The owned child is saved as an entity before the associations pass, and its
					// back-pointer column is set to this new id. The pass may then revisit it with
					// DB_SAVE_ASSOCIATIONS.
					dbSaveTypeMapping(DB_SAVE_ENTITY);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);

						dbSaveTypeMapping(DB_SAVE_ASSOCIATIONS);

						dbSaveSignalGroup(DB_SAVE_ASSOCIATIONS);

						dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);

						dbSaveDataElement(DB_SAVE_ASSOCIATIONS);

						dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);

						dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);

					}
				}
				else
				{
					// An existing row reached through dbSave() only has its discriminator
					// rewritten. Its links are left as they are.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_updateSingleAttributes", accessor.createUpdateRow("SYS_DataMapping",
									"ID", "DataMapping_Type", null));
						// Parameter 1 is the discriminator and parameter 2 the row id. A count
						// other than one queues an error and returns without committing.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); 						updateSingleAttributes.setLong(2, m_dbId); 						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_DataMapping"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only when this call opened the transaction.
			if (!hasTransaction)
			{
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
			// If this call began the transaction and it is still open, control got here through an
			// early return or an exception, without committing. The partial work is then rolled
			// back.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	public void dbDelete() throws TresosDBException
	{
		// Deleting an entity that was never saved, or was already deleted, does nothing.
		if (!dbIsPersistent())
		{
			return;
		}

		// Clearing every link first nulls the foreign-key columns, deletes the link-table rows and
		// detaches the owned child while the row still exists.
		unsetAllTypeMapping();

		unsetAllSignalGroup();

		unsetAllPortPrototype();

		unsetAllDataElement();

		unsetAllComponentPrototype();

		unsetAllSoftwareComposition();

		// The parent link is cleared last. As the next check notes, that can delete this entity,
		// which is why persistence is tested again.
		unsetAllSystemMapping();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			try
			{
				// The row is deleted by id. A failure here is queued, and the commit below still
				// runs for whatever else the transaction holds.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_removeSingleAttributes", accessor.deleteRowById("SYS_DataMapping", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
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
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		
		// The cache entry is dropped, and the id reset to -1, even when the delete queued an
		// error. The object is transient afterwards either way, and m_dbId < 0 checks treat it as
		// unsaved.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Always returns the shared factory singleton, whichever database the entity is in.
		return TresosDBFactory.getInstance();
	}

	// child typeMapping
	private ISenderRecCompositeTypeMapping m_typeMapping = null;

	// reference signalGroup
	private ISystemSignalGroup m_signalGroup = null;

	// reference portPrototype
	private IPortPrototype m_portPrototype = null;

	// reference dataElement
	private IDataElementPrototype m_dataElement = null;

	// reference componentPrototypes
	private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;

	// reference softwareComposition
	private ISoftwareComposition m_softwareComposition = null;

	/**
	 * TresosDBException is unchecked, since this method declares nothing while setTypeMapping
	 * throws it. The underscore accessors are protected variants that call the public ones.
	 */
	protected void setTypeMapping_(ISenderRecCompositeTypeMapping typeMapping)
	{
	    setTypeMapping(typeMapping);
	}
	
	/**
	 * Loads the child first, so the cast sees the stored value rather than a stale field.
	 */
	protected AbstractSenderRecCompositeTypeMapping getTypeMapping_()
	{
		dbLoadTypeMapping(false);

		return (AbstractSenderRecCompositeTypeMapping) m_typeMapping;
	}
	
	/**
	 * Sets the typeMapping of this ISenderReceiverToSignalGroupMapping. 
	 * 
	 * @param typeMapping The ISenderRecCompositeTypeMapping of the typeMapping to set.
	 * @throws TresosDBException
	 */
	public void setTypeMapping(ISenderRecCompositeTypeMapping typeMapping) throws TresosDBException
	{
		// Loading first makes the identity check below compare against the stored child, not a
		// field that may not be loaded yet.
		dbLoadTypeMapping(false);

		if (m_typeMapping == typeMapping)
		{
			return;
		}
	
		// Validation happens before any change, so a rejected child leaves both sides untouched.
		checkSetTypeMapping(typeMapping);
		
		// m_typeMapping is assigned only in nonRecursiveSetTypeMapping and in the loader. Setting
		// or clearing the child therefore goes through the child's own back-pointer setter. When
		// null arrives here, the field holds a child, because the identity check already returned
		// for null == null.
		if (typeMapping == null)
		{
			((AbstractSenderRecCompositeTypeMapping) m_typeMapping).nonRecursiveSetSenderReceiverToSignalGroupMapping(null);
		}
		else
		{
			((AbstractSenderRecCompositeTypeMapping) typeMapping).nonRecursiveSetSenderReceiverToSignalGroupMapping(this);
		}
	}
	
	/**
	 * Updates only this side of the parent-child link. When a child is set and this entity is
	 * persistent, dbSetTypeMapping saves the child if needed and writes this id into the child's
	 * back-pointer column; setting null changes only the field.
	 */
	public void nonRecursiveSetTypeMapping(ISenderRecCompositeTypeMapping typeMapping) throws TresosDBException
	{
		// Loading before assignment stops a later lazy load from overwriting the new value with
		// the stored one.
		dbLoadTypeMapping(false);

		if (m_typeMapping == typeMapping)
		{
			return;
		}

		m_typeMapping = typeMapping;
		if (m_typeMapping != null)
		{
			dbSetTypeMapping(m_typeMapping);
		}
	}
	
	private void checkSetTypeMapping(ISenderRecCompositeTypeMapping typeMapping) throws TresosDBException
	{
		if (typeMapping == null)
		{
			return;
		}
		
		IClassEntity parent = ((IClassEntity) typeMapping).modelGetParent();
		// A child that is in a database but has no parent is a root entity and cannot be adopted.
		if (typeMapping.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		// Both sides must share a database when both have one. A side with no database yet is
		// allowed, and the save code binds it later.
		if (dbGetTresosDB() != null && typeMapping.dbGetTresosDB() != null && dbGetTresosDB() != typeMapping.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllTypeMapping() throws TresosDBException
	{
		// Clearing the child removes its back-pointer through the child's setter. dbDelete calls
		// this first.
		setTypeMapping(null);
	}
	
	/**
	 * Returns the typeMapping of this ISenderReceiverToSignalGroupMapping. 
	 * The typeMapping may be null.
	 * 
	 * @return The ISenderRecCompositeTypeMapping of the typeMapping of this ISenderReceiverToSignalGroupMapping.
	 */
	public ISenderRecCompositeTypeMapping getTypeMapping() throws TresosDBException
	{
		dbLoadTypeMapping(false);

		return m_typeMapping;
	}
	
	/**
	 * Valid only means a child is present. The child is optional, as isTypeMappingOptional
	 * reports.
	 */
	public boolean isTypeMappingValid() throws TresosDBException
	{
		dbLoadTypeMapping(false);

		return m_typeMapping != null;
	}

	public boolean isTypeMappingOptional() 
	{
		return true;
	}

	private void dbSetTypeMapping(ISenderRecCompositeTypeMapping typeMapping) throws TresosDBException
	{
		dbSetTypeMapping(typeMapping, DB_SAVE_BOTH);
	}
	
	/**
	 * A child not yet persistent is saved first, so that it has an id to update. A persistent
	 * child is saved again only for an associations pass.
	 */
	private void dbSetTypeMapping(ISenderRecCompositeTypeMapping typeMapping, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!typeMapping.dbIsPersistent())
				{
					((IPersistentEntity) typeMapping).dbSave(m_tresosDB, ref);
				}
				else
				{
					if (ref == DB_SAVE_ASSOCIATIONS)
					{
						((IPersistentEntity) typeMapping).dbSave(m_tresosDB, ref);
					}
				}
				
				// The child's id is read after the possible save, so a new child contributes the
				// id it was just given.
				long otherId = typeMapping.dbGetId();
					
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetTypeMapping");
				try
				{
					if (query == null)
					{
						// The link lives on the child's row: the update sets the back-pointer
						// column to this id on the row whose ID is the child's. Parameter 1 is the
						// new column value and parameter 2 the child's row id.
						query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetTypeMapping", accessor.createUpdateRow("SYS_SenderRecCompositeTypeMapping",
								"ID", null, new String[] {"SenderRecCompositeTypeMapping_SenderReceiverToSignalGroupMapping_ID"}));
					}
					
					query.setLong(1, m_dbId);
					
					query.setLong(2, otherId);
					
					// Failures are queued rather than thrown, so the caller goes on with its
					// remaining steps.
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

	protected void dbLoadTypeMapping(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// The loaded mark is kept per entity type, not per instance. After any instance
				// has run this load, the loop below has filled every instance, so the others skip
				// the query. recurse forces a reload.
				if (recurse || !cache.isLoaded(dbGetType(), 12))
				{
					
					// No extra attribute columns are selected for the child rows.
					List<String> dbLoadAttributesTypeMapping = Arrays.asList();
					
					PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadTypeMapping");
					try
					{
						if (query == null)
						{
							// Selects every child row whose back-pointer is set, with the
							// back-pointer as its last column. The class loader turns that column
							// into the first element of each pair.
							query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadTypeMapping", accessor.createSelectRow("SYS_SenderRecCompositeTypeMapping",
									"ID", "SenderRecCompositeTypeMapping_Type",
									"SenderRecCompositeTypeMapping_SenderReceiverToSignalGroupMapping_ID", dbLoadAttributesTypeMapping.toArray(new String[dbLoadAttributesTypeMapping.size()])));
						}				
					
						List<Pair<Long, ISenderRecCompositeTypeMapping>> referencedIds = new ArrayList<Pair<Long, ISenderRecCompositeTypeMapping>>();
					
						AbstractSenderRecCompositeTypeMapping.dbClassLoadAbstractSenderRecCompositeTypeMapping(m_tresosDB, query, dbLoadAttributesTypeMapping, recurse, referencedIds);
						// Cleared before the pairs are applied, so a mapping that no child row
						// points at ends up with a null child.
						m_typeMapping = null;
						// The full load of all mappings runs at most once per call. It brings into
						// the cache any referring mapping that has no instance yet.
						boolean isDbClassLoadSenderReceiverToSignalGroupMapping = false; 
						for (Pair<Long, ISenderRecCompositeTypeMapping> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							// Each pair is (referring mapping id, child). The child is assigned to
							// that mapping, which may be this one or any other instance in the
							// cache.
							ISenderReceiverToSignalGroupMapping other = (ISenderReceiverToSignalGroupMapping) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadSenderReceiverToSignalGroupMapping)
							{
								dbClassLoadSenderReceiverToSignalGroupMapping(m_tresosDB, false);
								isDbClassLoadSenderReceiverToSignalGroupMapping = true;
								other = (ISenderReceiverToSignalGroupMapping) cache.getEntity(dbGetType(), id);
							}
							// Ids that still have no instance after the full load are skipped, and
							// their child is not attached anywhere.
							if (other instanceof SenderReceiverToSignalGroupMapping)
							{
								((SenderReceiverToSignalGroupMapping) other).m_typeMapping = referencedId.getLast();
							}
						}
						// Marked loaded only after the pairs are applied. If the class load
						// throws, the mark stays unset and the next access tries again.
						cache.setLoaded(dbGetType(), 12);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveTypeMapping(int ref) throws TresosDBException
	{
		// Only a persistent mapping with a child writes anything. The ref value decides whether an
		// already persistent child is saved again.
		if (dbIsPersistent() && m_typeMapping != null)
		{
			dbSetTypeMapping(m_typeMapping, ref);
		}
	}

	protected void setSignalGroup_(ISystemSignalGroup signalGroup)
	{
	    setSignalGroup(signalGroup);
	}
	
	/**
	 * checkSignalGroup drops a referenced group that is no longer persistent before the cast.
	 */
	protected SystemSignalGroup getSignalGroup_()
	{
		dbLoadSignalGroup(false);
		checkSignalGroup();
		
		return (SystemSignalGroup) m_signalGroup;
	}
	
	/**
	 * Sets the signalGroup of this ISenderReceiverToSignalGroupMapping. 
	 * The specified signalGroup must either be null or 
	 * at least be persistent.  
	 * 
	 * @param signalGroup The ISystemSignalGroup of the signalGroup to set.
	 * @throws TresosDBException
	 */
	public void setSignalGroup(ISystemSignalGroup signalGroup) throws TresosDBException
	{
		// The current group is loaded first, so the comparison and the unset below act on the
		// stored value.
		dbLoadSignalGroup(false);

		if (m_signalGroup == signalGroup)
		{
			return;
		}
	
		checkSetSignalGroup(signalGroup);
		
		// The old column is nulled before the field changes and the new id written after it. While
		// persistent, the column follows the field.
		if (m_signalGroup != null)
		{
			dbUnsetSignalGroup(m_signalGroup);
		}
		m_signalGroup = signalGroup;
		if (m_signalGroup != null)
		{
			dbSetSignalGroup(m_signalGroup);
		}
	}
	
	private void checkSetSignalGroup(ISystemSignalGroup signalGroup) throws TresosDBException
	{
		if (signalGroup == null)
		{
			return;
		}
		
		// Only a reference across two different databases is rejected. A transient target passes
		// here but fails in dbSetSignalGroup if this mapping is persistent.
		if (dbGetTresosDB() != null && signalGroup.dbGetTresosDB() != null && dbGetTresosDB() != signalGroup.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllSignalGroup() throws TresosDBException
	{
		// Called from dbDelete to null the column before the row goes.
		setSignalGroup(null);
	}
	
	/**
	 * Returns the signalGroup of this ISenderReceiverToSignalGroupMapping. 
	 * The signalGroup may be null.
	 * 
	 * @return The ISystemSignalGroup of the signalGroup of this ISenderReceiverToSignalGroupMapping.
	 */
	public ISystemSignalGroup getSignalGroup() throws TresosDBException
	{
		dbLoadSignalGroup(false);
		checkSignalGroup();
		// Getters run the lazy load and the dangling check before they return the field.
		return m_signalGroup;
	}
	
	public boolean isSignalGroupValid() throws TresosDBException
	{
		dbLoadSignalGroup(false);
		checkSignalGroup();

		// Valid only means a group is present; the reference is optional.
		return m_signalGroup != null;
	}

	public boolean isSignalGroupOptional() 
	{
		return true;
	}

	private void checkSignalGroup() throws TresosDBException
	{
		// A group that is no longer persistent is cleared while this mapping is persistent, which
		// also nulls the column. A transient mapping keeps its target as is.
		if (dbIsPersistent() && m_signalGroup != null && !m_signalGroup.dbIsPersistent())
		{
			setSignalGroup(null);
		}
	}
	
	private void dbSetSignalGroup(ISystemSignalGroup signalGroup) throws TresosDBException
	{
		dbSetSignalGroup(signalGroup, DB_SAVE_BOTH);
	}
	
	/**
	 * True once the signal-group column holds the current target's id, whether written here or
	 * found by the loader. Saves use it to skip repeated updates, and dbUnsetSignalGroup uses it
	 * to know whether anything needs clearing.
	 */
	private boolean m_dbIsSetSignalGroup = false;
	
	private void dbSetSignalGroup(ISystemSignalGroup signalGroup, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Unlike the child, a referenced group is never saved on this mapping's behalf. It
				// must already be persistent, or a state exception is thrown.
				if (!signalGroup.dbIsPersistent())
				{
					throw new TresosDBException(
						TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SenderReceiverToSignalGroupMapping", "signalGroup", this.getNearestIdentifiableAsPath(), "ISystemSignalGroup")
					);
				}
				
				// Nothing is written while the column is already marked set. setSignalGroup clears
				// the mark through dbUnsetSignalGroup when it replaces a previous target.
				if (!m_dbIsSetSignalGroup)
				{
					long otherId = signalGroup.dbGetId();
						
					PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetSignalGroup");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetSignalGroup", accessor.createUpdateRow("SYS_DataMapping",
									"ID", null, new String[] {"SenderReceiverToSignalGroupMapping_SignalGroup_ID"}));
						}
						
						// Parameter 1 is the new column value and parameter 2 the id of this
						// mapping's row.
						query.setLong(1, otherId);
						
						query.setLong(2, m_dbId);
						
						dbExecuteUpdate(query);
						// The mark is set only after the update succeeds. On failure it stays
						// false, so a later save writes again.
						m_dbIsSetSignalGroup = true;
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

	private void dbUnsetSignalGroup(ISystemSignalGroup signalGroup)
	{
		// The column is nulled only if it was marked written, and the mark is cleared in every
		// case.
		if (dbIsPersistent() && m_dbIsSetSignalGroup)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Reuses the statement cached under the setter's name, since setting and clearing
				// run the same update with a different value.
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetSignalGroup");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetSignalGroup", accessor.createUpdateRow("SYS_DataMapping",
								"ID", null, new String[] {"SenderReceiverToSignalGroupMapping_SignalGroup_ID"}));
					}
					
					// SQL NULL clears the reference column.
					query.setNull(1, Types.INTEGER);
					
					query.setLong(2, m_dbId);
					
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
		m_dbIsSetSignalGroup = false;
	}

	protected void dbLoadSignalGroup(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Same per-type loaded mark as for the child, under its own key, so all mappings
				// get their signal group from one join.
				if (recurse || !cache.isLoaded(dbGetType(), 13))
				{
					
					// These attribute columns are selected in the join and passed to the group
					// loader along with the rows.
					List<String> dbLoadAttributesSignalGroup = Arrays.asList("category", "shortName", "uuid");
					
					PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadSignalGroup");
					try
					{
						if (query == null)
						{
							// Joins SYS_AbstractSignal to SYS_DataMapping on the signal-group
							// column. Each referenced group comes back with the id of the mapping
							// row that references it as the last column.
							query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadSignalGroup", accessor.createSelectIdsFromJoin("SYS_AbstractSignal",
									"ID", "AbstractSignal_Type", "SYS_DataMapping", "ID", "SenderReceiverToSignalGroupMapping_SignalGroup_ID", dbLoadAttributesSignalGroup.toArray(new String[dbLoadAttributesSignalGroup.size()])));
						}				
					
						List<Pair<Long, ISystemSignalGroup>> referencedIds = new ArrayList<Pair<Long, ISystemSignalGroup>>();
					
						SystemSignalGroup.dbClassLoadSystemSignalGroup(m_tresosDB, query, dbLoadAttributesSignalGroup, recurse, referencedIds);
						// Cleared first, so a mapping whose column is null ends with no group.
						m_signalGroup = null;
						boolean isDbClassLoadSenderReceiverToSignalGroupMapping = false; 
						for (Pair<Long, ISystemSignalGroup> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							ISenderReceiverToSignalGroupMapping other = (ISenderReceiverToSignalGroupMapping) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadSenderReceiverToSignalGroupMapping)
							{
								dbClassLoadSenderReceiverToSignalGroupMapping(m_tresosDB, false);
								isDbClassLoadSenderReceiverToSignalGroupMapping = true;
								other = (ISenderReceiverToSignalGroupMapping) cache.getEntity(dbGetType(), id);
							}
							// Both the field and the written mark are set, because the database
							// column already holds this id.
							if (other instanceof SenderReceiverToSignalGroupMapping)
							{
								((SenderReceiverToSignalGroupMapping) other).m_signalGroup = referencedId.getLast();
								((SenderReceiverToSignalGroupMapping) other).m_dbIsSetSignalGroup = true;
							}
						}
						// Only the successful path marks the relationship loaded. A select failure
						// is queued, and the next access retries.
						cache.setLoaded(dbGetType(), 13);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveSignalGroup(int ref) throws TresosDBException
	{
		// Rewrites the column only when it is not already marked written; a null target writes
		// nothing.
		if (dbIsPersistent() && m_signalGroup != null)
		{
			dbSetSignalGroup(m_signalGroup, ref);
		}
	}

	protected void setPortPrototype_(IPortPrototype portPrototype)
	{
	    setPortPrototype(portPrototype);
	}
	
	/**
	 * Runs the lazy load and drops a port that is no longer persistent before the cast to the
	 * implementation class.
	 */
	protected AbstractPortPrototype getPortPrototype_()
	{
		dbLoadPortPrototype(false);
		checkPortPrototype();
		
		return (AbstractPortPrototype) m_portPrototype;
	}
	
	/**
	 * Sets the portPrototype of this ISenderReceiverToSignalGroupMapping. 
	 * The specified portPrototype must either be null or 
	 * at least be persistent.  
	 * 
	 * @param portPrototype The IPortPrototype of the portPrototype to set.
	 * @throws TresosDBException
	 */
	public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException
	{
		// Same scheme as the signal group, on the port-prototype column of the mapping row.
		dbLoadPortPrototype(false);

		if (m_portPrototype == portPrototype)
		{
			return;
		}
	
		checkSetPortPrototype(portPrototype);
		
		// The previous port's column is nulled before the new one is recorded, so a failed write
		// of the new id leaves the column empty rather than pointing at the old port.
		if (m_portPrototype != null)
		{
			dbUnsetPortPrototype(m_portPrototype);
		}
		m_portPrototype = portPrototype;
		if (m_portPrototype != null)
		{
			dbSetPortPrototype(m_portPrototype);
		}
	}
	
	private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException
	{
		if (portPrototype == null)
		{
			return;
		}
		
		// Rejects only a port from a different database. Null has already returned.
		if (dbGetTresosDB() != null && portPrototype.dbGetTresosDB() != null && dbGetTresosDB() != portPrototype.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllPortPrototype() throws TresosDBException
	{
		setPortPrototype(null);
	}
	
	/**
	 * Returns the portPrototype of this ISenderReceiverToSignalGroupMapping. 
	 * The portPrototype may be null.
	 * 
	 * @return The IPortPrototype of the portPrototype of this ISenderReceiverToSignalGroupMapping.
	 */
	public IPortPrototype getPortPrototype() throws TresosDBException
	{
		// Load, then the dangling check, then the field, so a deleted port reads as null.
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return m_portPrototype;
	}
	
	public boolean isPortPrototypeValid() throws TresosDBException
	{
		dbLoadPortPrototype(false);
		checkPortPrototype();

		return m_portPrototype != null;
	}

	public boolean isPortPrototypeOptional() 
	{
		return true;
	}

	private void checkPortPrototype() throws TresosDBException
	{
		// Clears the port through setPortPrototype, which also nulls the column when it was
		// written.
		if (dbIsPersistent() && m_portPrototype != null && !m_portPrototype.dbIsPersistent())
		{
			setPortPrototype(null);
		}
	}
	
	private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException
	{
		dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
	}
	
	/**
	 * Written mark for the port column, with the same meaning as the signal-group mark.
	 */
	private boolean m_dbIsSetPortPrototype = false;
	
	private void dbSetPortPrototype(IPortPrototype portPrototype, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// The port must already be persistent, since only its existing id can be stored.
				if (!portPrototype.dbIsPersistent())
				{
					throw new TresosDBException(
						TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SenderReceiverToSignalGroupMapping", "portPrototype", this.getNearestIdentifiableAsPath(), "IPortPrototype")
					);
				}
				
				// Skips the update when the column already holds the id, for example on an
				// associations pass after a load.
				if (!m_dbIsSetPortPrototype)
				{
					long otherId = portPrototype.dbGetId();
						
					PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetPortPrototype");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetPortPrototype", accessor.createUpdateRow("SYS_DataMapping",
									"ID", null, new String[] {"SenderReceiverToSignalGroupMapping_PortPrototype_ID"}));
						}
						
						// Parameter 1 is the port id and parameter 2 this mapping's row id.
						query.setLong(1, otherId);
						
						query.setLong(2, m_dbId);
						
						dbExecuteUpdate(query);
						m_dbIsSetPortPrototype = true;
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

	private void dbUnsetPortPrototype(IPortPrototype portPrototype)
	{
		// Nothing to clear if the column was never written; the mark is reset either way.
		if (dbIsPersistent() && m_dbIsSetPortPrototype)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetPortPrototype");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetPortPrototype", accessor.createUpdateRow("SYS_DataMapping",
								"ID", null, new String[] {"SenderReceiverToSignalGroupMapping_PortPrototype_ID"}));
					}
					
					// Nulls the port column of this mapping's row.
					query.setNull(1, Types.INTEGER);
					
					query.setLong(2, m_dbId);
					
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
		m_dbIsSetPortPrototype = false;
	}

	protected void dbLoadPortPrototype(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// recurse forces a fresh read even when the per-type mark is set.
				if (recurse || !cache.isLoaded(dbGetType(), 14))
				{
					
					List<String> dbLoadAttributesPortPrototype = Arrays.asList("category", "shortName", "uuid");
					
					PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadPortPrototype");
					try
					{
						if (query == null)
						{
							// Joins SWC_PortPrototype to SYS_DataMapping on the port column.
							// PortPrototype_Type lets the loader pick the concrete port class.
							query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadPortPrototype", accessor.createSelectIdsFromJoin("SWC_PortPrototype",
									"ID", "PortPrototype_Type", "SYS_DataMapping", "ID", "SenderReceiverToSignalGroupMapping_PortPrototype_ID", dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()])));
						}				
					
						List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
					
						// The abstract port loader builds whichever port subtype each row's
						// discriminator names, and fills referencedIds.
						AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPortPrototype, recurse, referencedIds);
						m_portPrototype = null;
						boolean isDbClassLoadSenderReceiverToSignalGroupMapping = false; 
						for (Pair<Long, IPortPrototype> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							ISenderReceiverToSignalGroupMapping other = (ISenderReceiverToSignalGroupMapping) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadSenderReceiverToSignalGroupMapping)
							{
								dbClassLoadSenderReceiverToSignalGroupMapping(m_tresosDB, false);
								isDbClassLoadSenderReceiverToSignalGroupMapping = true;
								other = (ISenderReceiverToSignalGroupMapping) cache.getEntity(dbGetType(), id);
							}
							// Pairs whose id belongs to no mapping of this class are skipped.
							if (other instanceof SenderReceiverToSignalGroupMapping)
							{
								((SenderReceiverToSignalGroupMapping) other).m_portPrototype = referencedId.getLast();
								((SenderReceiverToSignalGroupMapping) other).m_dbIsSetPortPrototype = true;
							}
						}
						// All instances now hold their stored port or null, so the type is marked
						// loaded.
						cache.setLoaded(dbGetType(), 14);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSavePortPrototype(int ref) throws TresosDBException
	{
		// Only a persistent mapping with a port writes its link.
		if (dbIsPersistent() && m_portPrototype != null)
		{
			dbSetPortPrototype(m_portPrototype, ref);
		}
	}

	protected void setDataElement_(IDataElementPrototype dataElement)
	{
	    setDataElement(dataElement);
	}
	
	/**
	 * Runs the lazy load and the dangling check before the cast to DataElementPrototype.
	 */
	protected DataElementPrototype getDataElement_()
	{
		dbLoadDataElement(false);
		checkDataElement();
		
		return (DataElementPrototype) m_dataElement;
	}
	
	/**
	 * Sets the dataElement of this ISenderReceiverToSignalGroupMapping. 
	 * The specified dataElement must either be null or 
	 * at least be persistent.  
	 * 
	 * @param dataElement The IDataElementPrototype of the dataElement to set.
	 * @throws TresosDBException
	 */
	public void setDataElement(IDataElementPrototype dataElement) throws TresosDBException
	{
		// Same scheme as the other single references, on the data-element column.
		dbLoadDataElement(false);

		if (m_dataElement == dataElement)
		{
			return;
		}
	
		checkSetDataElement(dataElement);
		
		if (m_dataElement != null)
		{
			// Old column nulled first, then the field replaced, then the new id written when
			// persistent.
			dbUnsetDataElement(m_dataElement);
		}
		m_dataElement = dataElement;
		if (m_dataElement != null)
		{
			dbSetDataElement(m_dataElement);
		}
	}
	
	private void checkSetDataElement(IDataElementPrototype dataElement) throws TresosDBException
	{
		if (dataElement == null)
		{
			return;
		}
		
		// Rejects only a data element from another database.
		if (dbGetTresosDB() != null && dataElement.dbGetTresosDB() != null && dbGetTresosDB() != dataElement.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllDataElement() throws TresosDBException
	{
		setDataElement(null);
	}
	
	/**
	 * Returns the dataElement of this ISenderReceiverToSignalGroupMapping. 
	 * The dataElement may be null.
	 * 
	 * @return The IDataElementPrototype of the dataElement of this ISenderReceiverToSignalGroupMapping.
	 */
	public IDataElementPrototype getDataElement() throws TresosDBException
	{
		// Lazy load and dangling check run on every call, so the getter stays in step with
		// deletions of the target.
		dbLoadDataElement(false);
		checkDataElement();
		return m_dataElement;
	}
	
	public boolean isDataElementValid() throws TresosDBException
	{
		dbLoadDataElement(false);
		checkDataElement();

		return m_dataElement != null;
	}

	public boolean isDataElementOptional() 
	{
		return true;
	}

	private void checkDataElement() throws TresosDBException
	{
		// A data element that is no longer persistent is cleared while this mapping is persistent.
		if (dbIsPersistent() && m_dataElement != null && !m_dataElement.dbIsPersistent())
		{
			setDataElement(null);
		}
	}
	
	private void dbSetDataElement(IDataElementPrototype dataElement) throws TresosDBException
	{
		dbSetDataElement(dataElement, DB_SAVE_BOTH);
	}
	
	/**
	 * Written mark for the data-element column.
	 */
	private boolean m_dbIsSetDataElement = false;
	
	private void dbSetDataElement(IDataElementPrototype dataElement, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// The data element must already have a row; it is not saved from here.
				if (!dataElement.dbIsPersistent())
				{
					throw new TresosDBException(
						TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SenderReceiverToSignalGroupMapping", "dataElement", this.getNearestIdentifiableAsPath(), "IDataElementPrototype")
					);
				}
				
				// An id already written is not written again.
				if (!m_dbIsSetDataElement)
				{
					long otherId = dataElement.dbGetId();
						
					PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetDataElement");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetDataElement", accessor.createUpdateRow("SYS_DataMapping",
									"ID", null, new String[] {"SenderReceiverToSignalGroupMapping_DataElement_ID"}));
						}
						
						// Parameter 1 is the data element id and parameter 2 this mapping's row
						// id.
						query.setLong(1, otherId);
						
						query.setLong(2, m_dbId);
						
						dbExecuteUpdate(query);
						m_dbIsSetDataElement = true;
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

	private void dbUnsetDataElement(IDataElementPrototype dataElement)
	{
		// Nulls the column only if it was written, then resets the mark.
		if (dbIsPersistent() && m_dbIsSetDataElement)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetDataElement");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetDataElement", accessor.createUpdateRow("SYS_DataMapping",
								"ID", null, new String[] {"SenderReceiverToSignalGroupMapping_DataElement_ID"}));
					}
					
					query.setNull(1, Types.INTEGER);
					
					query.setLong(2, m_dbId);
					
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
		m_dbIsSetDataElement = false;
	}

	protected void dbLoadDataElement(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// One join serves every mapping of this type until recurse forces a reload.
				if (recurse || !cache.isLoaded(dbGetType(), 15))
				{
					
					// isQueued is read in addition to the naming attributes and passed to the
					// data-element loader with the rows.
					List<String> dbLoadAttributesDataElement = Arrays.asList("category", "shortName", "uuid", "isQueued");
					
					PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadDataElement");
					try
					{
						if (query == null)
						{
							// No type column is passed for SWC_DataElementPrototype, so every row
							// is loaded by DataElementPrototype's own loader.
							query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadDataElement", accessor.createSelectIdsFromJoin("SWC_DataElementPrototype",
									"ID", null, "SYS_DataMapping", "ID", "SenderReceiverToSignalGroupMapping_DataElement_ID", dbLoadAttributesDataElement.toArray(new String[dbLoadAttributesDataElement.size()])));
						}				
					
						List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>();
					
						DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds);
						// Cleared before the pairs are applied, so an unreferenced mapping ends up
						// with null.
						m_dataElement = null;
						boolean isDbClassLoadSenderReceiverToSignalGroupMapping = false; 
						for (Pair<Long, IDataElementPrototype> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							ISenderReceiverToSignalGroupMapping other = (ISenderReceiverToSignalGroupMapping) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadSenderReceiverToSignalGroupMapping)
							{
								dbClassLoadSenderReceiverToSignalGroupMapping(m_tresosDB, false);
								isDbClassLoadSenderReceiverToSignalGroupMapping = true;
								other = (ISenderReceiverToSignalGroupMapping) cache.getEntity(dbGetType(), id);
							}
							// Field and written mark are set together, because the column already
							// holds the id.
							if (other instanceof SenderReceiverToSignalGroupMapping)
							{
								((SenderReceiverToSignalGroupMapping) other).m_dataElement = referencedId.getLast();
								((SenderReceiverToSignalGroupMapping) other).m_dbIsSetDataElement = true;
							}
						}
						cache.setLoaded(dbGetType(), 15);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveDataElement(int ref) throws TresosDBException
	{
		// Only a persistent mapping with a data element writes its link.
		if (dbIsPersistent() && m_dataElement != null)
		{
			dbSetDataElement(m_dataElement, ref);
		}
	}

	/**
	 * Replaces the whole set. Every current member is removed one at a time, deleting its link
	 * row, and then each new member is added. The members are copied into an ArrayList first
	 * because removeComponentPrototype changes the live set. A null argument just empties it.
	 */
	protected void setComponentPrototypes_(Set<IComponentPrototype> componentPrototypes)
	{
		Set<? extends IComponentPrototype> entities = getComponentPrototypes();
		
		if (entities != null)
		{
			for (IComponentPrototype entity : new ArrayList<IComponentPrototype>(entities))
			{
				removeComponentPrototype(entity);
			}
		}
		
		if (componentPrototypes != null)
		{
			for (IComponentPrototype entity : componentPrototypes)
			{
				addComponentPrototype(entity);
			}
		}
	}
	
	protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_()
	{
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		
		// The double cast hands out the live internal set, typed as the implementation class, not
		// a copy. Changes made through it skip the link table.
		@SuppressWarnings("unchecked")
		LinkedHashSet<ComponentPrototype> result = (LinkedHashSet<ComponentPrototype>) (LinkedHashSet<?>) m_componentPrototypes;
		return result;
	}
	
	/**
	 * Adds the componentPrototype to the componentPrototypes of this ISenderReceiverToSignalGroupMapping.
	 * The componentPrototype must not be null. 
	 * 
	 * @param componentPrototype The IComponentPrototype to add.
	 * @throws TresosDBException
	 */
	public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException
	{
		// Null is rejected before any loading.
		Assert.assertNotNull("componentPrototype", componentPrototype);
		
		// Loading also guarantees that m_componentPrototypes is not null, which the contains check
		// needs.
		dbLoadComponentPrototype(false);
	
		// Adding a member already in the set does nothing, so no second link row is inserted.
		if (m_componentPrototypes.contains(componentPrototype))
		{
			return;
		}
		
		checkAddComponentPrototype(componentPrototype);
		
		// The member joins the set before dbSetComponentPrototype runs, including when that call
		// throws for a target that is not persistent.
		m_componentPrototypes.add(componentPrototype);
		dbSetComponentPrototype(componentPrototype);
	}
	
	private void checkAddComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException
	{
		// Only a member from a different database is rejected.
		if (dbGetTresosDB() != null && componentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != componentPrototype.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Removes componentPrototype from the componentPrototypes of this ISenderReceiverToSignalGroupMapping. 
	 * 
	 * @param componentPrototype The IComponentPrototype to remove.
	 * @throws TresosDBException
	 */
	public void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException
	{
		Assert.assertNotNull("componentPrototype", componentPrototype);
		
		dbLoadComponentPrototype(false);
	
		// Removing a member that is not in the set does nothing.
		if (!m_componentPrototypes.contains(componentPrototype))
		{
			return;
		}
		
		m_componentPrototypes.remove(componentPrototype);
		// The link row is deleted only when both ends are persistent and the link was marked
		// written.
		dbUnsetComponentPrototype(componentPrototype);
	}

	protected void unsetAllComponentPrototype() throws TresosDBException
	{
		// The field is nulled and every link row for this id is deleted in one statement. The old
		// set is passed only to clear the written marks. A later dbLoadComponentPrototype restores
		// an empty set when the type is already marked loaded.
		Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
		m_componentPrototypes = null;
		dbUnsetComponentPrototype(componentPrototypes);
	}
	
	/**
	 * Returns an unmodifiable set of componentPrototypes of this ISenderReceiverToSignalGroupMapping.
	 *
	 * @return The set of IComponentPrototypes of this ISenderReceiverToSignalGroupMapping.
	 */
	public Set<? extends IComponentPrototype> getComponentPrototypes() throws TresosDBException
	{
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		// Returns a read-only view of the live set, so it shows later adds and removes.
		return Collections.unmodifiableSet(m_componentPrototypes);
	}
	
	private void checkComponentPrototype() throws TresosDBException
	{
		if (dbIsPersistent())
		{
			// Members that are no longer persistent are collected first and removed after the
			// loop, because removing from a LinkedHashSet while iterating it fails.
			Set<IComponentPrototype> dangling = null;
			for (IComponentPrototype componentPrototype : m_componentPrototypes)
			{
				if (!componentPrototype.dbIsPersistent())
				{
					if (dangling == null)
					{
						dangling = new HashSet<IComponentPrototype>();
					}
					dangling.add(componentPrototype);
				}
			}
			
			if (dangling != null)
			{
				m_componentPrototypes.removeAll(dangling);
				// The dangling link rows are removed by one delete, bound only to this mapping's
				// id and built by deleteRowByExclusionSelect against SWC_ComponentPrototype,
				// rather than by one delete per member.
				dbUnsetComponentPrototypes_Dangling(dangling);
			}
		}
	}

	public boolean isComponentPrototypeOptional() 
	{
		return true;
	}

	private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException
	{
		dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
	}
	
	/**
	 * Members whose link row is known to exist, the per-member form of the single-reference
	 * written marks. Both the loader and successful inserts add to it.
	 */
	private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<IComponentPrototype>(4);
	
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A target not yet persistent has no id to store, so a persistent mapping throws
				// instead of inserting.
				if (!componentPrototype.dbIsPersistent())
				{
					throw new TresosDBException(
						TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SenderReceiverToSignalGroupMapping", "componentPrototype", this.getNearestIdentifiableAsPath(), "IComponentPrototype")
					);
				}
				
				// Stops a second link row being inserted for the same member during repeated
				// saves.
				if (!m_dbIsSetComponentPrototypes.contains(componentPrototype))
				{
					long otherId = componentPrototype.dbGetId();
						
					PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetComponentPrototype");
					try
					{
						if (query == null)
						{
							// Each link-table row holds this mapping's id in ID and the member's
							// id in the second column, so a mapping has one row per member.
							query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetComponentPrototype", accessor.createInsertRow("REF_SenderReceiverToSignalGroupMapping_componentPrototype", null,
									new String[] {"ID", "SenderReceiverToSignalGroupMapping_ComponentPrototype_ID"}));
						}
						
						query.setLong(1, m_dbId);
						
						query.setLong(2, otherId);
						
						dbExecuteUpdate(query);
						// Marked only after the insert succeeds, so a failed insert is retried on
						// the next save.
						m_dbIsSetComponentPrototypes.add(componentPrototype);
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
        
	private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype)
	{
		// The link row is deleted only when both ends are persistent and it was marked written.
		// The member leaves the written set in every case.
		if (dbIsPersistent() && componentPrototype.dbIsPersistent())
		{
			if (m_dbIsSetComponentPrototypes.contains(componentPrototype))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbUnSetComponentPrototype");
					try
					{
						if (query == null)
						{
							// Deletes the single link row that matches both this mapping's id and
							// the member's id.
							query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbUnSetComponentPrototype", accessor.deleteRowById2("REF_SenderReceiverToSignalGroupMapping_componentPrototype",
									"ID", "SenderReceiverToSignalGroupMapping_ComponentPrototype_ID"));
						}
						
						query.setLong(1, m_dbId);
						
						query.setLong(2, componentPrototype.dbGetId());
						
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
		m_dbIsSetComponentPrototypes.remove(componentPrototype);
	}
        
	private void dbUnsetComponentPrototypes_Dangling(Set<IComponentPrototype> dangling)
	{
		// Binds only this mapping's id, so the delete covers this mapping's dangling links and
		// none of other mappings.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbUnSetComponentPrototypes_Dangling");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbUnSetComponentPrototypes_Dangling", accessor.deleteRowByExclusionSelect("REF_SenderReceiverToSignalGroupMapping_componentPrototype",
								"ID", "SenderReceiverToSignalGroupMapping_ComponentPrototype_ID", "SWC_ComponentPrototype", "ID"));
					}
					
					query.setLong(1, m_dbId);
					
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
		// The dangling members are forgotten even if the delete queued an error.
		m_dbIsSetComponentPrototypes.removeAll(dangling);
	}
        
	private void dbUnsetComponentPrototype(Set<? extends IComponentPrototype> componentPrototypes)
	{
		// Deletes every link row for this id at once, then forgets the written marks of the given
		// members. A null set is accepted.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbUnSetAllComponentPrototype");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbUnSetAllComponentPrototype", accessor.deleteRowById("REF_SenderReceiverToSignalGroupMapping_componentPrototype",
								"ID"));
					}
					
					query.setLong(1, m_dbId);
					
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
		if (componentPrototypes != null)
		{
			for (IComponentPrototype componentPrototype : componentPrototypes)
			{
				m_dbIsSetComponentPrototypes.remove(componentPrototype);
			}
		}
	}

	protected void dbLoadComponentPrototype(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// The per-type loaded mark short-circuits: without recurse, only an empty set is
				// ensured. With recurse, this instance's set is discarded before the links are
				// read again.
				if (cache.isLoaded(dbGetType(), 16))
				{
					if (!recurse)
					{
						if (m_componentPrototypes == null)
						{
							m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
						}
						return;
					}
					m_componentPrototypes = null;
				}
				
				// These attributes are selected with each joined row and passed to the
				// component-prototype loader.
				List<String> dbLoadAttributesComponentPrototype = Arrays.asList("category", "shortName", "uuid");
					
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadComponentPrototype");
				try
				{
					if (query == null)
					{
						// Joins SWC_ComponentPrototype to the link table. Each target comes back
						// with the id of the mapping that links to it.
						query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype",
								"ID", null, "REF_SenderReceiverToSignalGroupMapping_componentPrototype", "ID", "SenderReceiverToSignalGroupMapping_ComponentPrototype_ID", dbLoadAttributesComponentPrototype.toArray(new String[dbLoadAttributesComponentPrototype.size()])));
					}
					
					List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
					
					// One query returns the links of every mapping of this type, each paired with
					// the referring mapping's id.
					ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);
					
					// The full mapping load runs at most once, to create instances for referring
					// ids that are not yet cached.
					boolean isDbClassLoadSenderReceiverToSignalGroupMapping = false; 
					for (Pair<Long, IComponentPrototype> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ISenderReceiverToSignalGroupMapping other = (ISenderReceiverToSignalGroupMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSenderReceiverToSignalGroupMapping)
						{
							dbClassLoadSenderReceiverToSignalGroupMapping(m_tresosDB, false);
							isDbClassLoadSenderReceiverToSignalGroupMapping = true;
							other = (ISenderReceiverToSignalGroupMapping) cache.getEntity(dbGetType(), id);
						}
						// Targets are appended to each referring mapping's set and marked written.
						// Because these are sets, a target read twice is kept once.
						if (other != null)
						{
							if (((SenderReceiverToSignalGroupMapping ) other).m_componentPrototypes == null)
							{
								((SenderReceiverToSignalGroupMapping ) other).m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
							}
							((SenderReceiverToSignalGroupMapping ) other).m_componentPrototypes.add(referencedId.getLast());
							((SenderReceiverToSignalGroupMapping ) other).m_dbIsSetComponentPrototypes.add(referencedId.getLast());
						}
					}						
					// Marked loaded only after every link has been applied; a failure leaves the
					// mark unset.
					cache.setLoaded(dbGetType(), 16);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Callers always get a non-null set, also for a transient mapping or after a failed load.
		if (m_componentPrototypes == null)
		{
			m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
		}
	}

	protected void dbSaveComponentPrototype(int ref) throws TresosDBException
	{
		// Writes a link row for each member not already marked written. A null set is replaced by
		// an empty one so that later contains calls work.
		if (dbIsPersistent())
		{
			if (m_componentPrototypes != null)
			{
				for (IComponentPrototype o : m_componentPrototypes)
				{
					dbSetComponentPrototype(o, ref);
				}
			}
			else
			{
				m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
			}
		}
	}

	protected void setSoftwareComposition_(ISoftwareComposition softwareComposition)
	{
	    setSoftwareComposition(softwareComposition);
	}
	
	/**
	 * Runs the lazy load and drops a composition that is no longer persistent before the cast.
	 */
	protected SoftwareComposition getSoftwareComposition_()
	{
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();
		
		return (SoftwareComposition) m_softwareComposition;
	}
	
	/**
	 * Sets the softwareComposition of this ISenderReceiverToSignalGroupMapping. 
	 * The specified softwareComposition must either be null or 
	 * at least be persistent.  
	 * 
	 * @param softwareComposition The ISoftwareComposition of the softwareComposition to set.
	 * @throws TresosDBException
	 */
	public void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException
	{
		// Same scheme as the other single references, on the software-composition column.
		dbLoadSoftwareComposition(false);

		if (m_softwareComposition == softwareComposition)
		{
			return;
		}
	
		checkSetSoftwareComposition(softwareComposition);
		
		// Old column nulled before the field changes, new id written after it.
		if (m_softwareComposition != null)
		{
			dbUnsetSoftwareComposition(m_softwareComposition);
		}
		m_softwareComposition = softwareComposition;
		if (m_softwareComposition != null)
		{
			dbSetSoftwareComposition(m_softwareComposition);
		}
	}
	
	private void checkSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException
	{
		if (softwareComposition == null)
		{
			return;
		}
		
		// Only a composition from another database is rejected.
		if (dbGetTresosDB() != null && softwareComposition.dbGetTresosDB() != null && dbGetTresosDB() != softwareComposition.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllSoftwareComposition() throws TresosDBException
	{
		setSoftwareComposition(null);
	}
	
	/**
	 * Returns the softwareComposition of this ISenderReceiverToSignalGroupMapping. 
	 * The softwareComposition may be null.
	 * 
	 * @return The ISoftwareComposition of the softwareComposition of this ISenderReceiverToSignalGroupMapping.
	 */
	public ISoftwareComposition getSoftwareComposition() throws TresosDBException
	{
		// The lazy load and the dangling check keep a deleted composition from being returned.
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();
		return m_softwareComposition;
	}
	
	public boolean isSoftwareCompositionValid() throws TresosDBException
	{
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();

		return m_softwareComposition != null;
	}

	public boolean isSoftwareCompositionOptional() 
	{
		return true;
	}

	private void checkSoftwareComposition() throws TresosDBException
	{
		// A composition that is no longer persistent is cleared while this mapping is persistent.
		if (dbIsPersistent() && m_softwareComposition != null && !m_softwareComposition.dbIsPersistent())
		{
			setSoftwareComposition(null);
		}
	}
	
	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException
	{
		dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
	}
	
	/**
	 * Written mark for the software-composition column.
	 */
	private boolean m_dbIsSetSoftwareComposition = false;
	
	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// The composition must already be persistent; it is never saved from here.
				if (!softwareComposition.dbIsPersistent())
				{
					throw new TresosDBException(
						TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SenderReceiverToSignalGroupMapping", "softwareComposition", this.getNearestIdentifiableAsPath(), "ISoftwareComposition")
					);
				}
				
				// Skips the update while the column is marked written.
				if (!m_dbIsSetSoftwareComposition)
				{
					long otherId = softwareComposition.dbGetId();
						
					PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetSoftwareComposition");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetSoftwareComposition", accessor.createUpdateRow("SYS_DataMapping",
									"ID", null, new String[] {"SenderReceiverToSignalGroupMapping_SoftwareComposition_ID"}));
						}
						
						// Parameter 1 is the composition id and parameter 2 this mapping's row id.
						query.setLong(1, otherId);
						
						query.setLong(2, m_dbId);
						
						dbExecuteUpdate(query);
						m_dbIsSetSoftwareComposition = true;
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

	private void dbUnsetSoftwareComposition(ISoftwareComposition softwareComposition)
	{
		// Nulls the column only if it was written; the mark is reset regardless.
		if (dbIsPersistent() && m_dbIsSetSoftwareComposition)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetSoftwareComposition");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetSoftwareComposition", accessor.createUpdateRow("SYS_DataMapping",
								"ID", null, new String[] {"SenderReceiverToSignalGroupMapping_SoftwareComposition_ID"}));
					}
					
					query.setNull(1, Types.INTEGER);
					
					query.setLong(2, m_dbId);
					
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
		m_dbIsSetSoftwareComposition = false;
	}

	protected void dbLoadSoftwareComposition(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// recurse or a missing per-type mark triggers one join for all mappings.
				if (recurse || !cache.isLoaded(dbGetType(), 17))
				{
					
					List<String> dbLoadAttributesSoftwareComposition = Arrays.asList("category", "shortName", "uuid");
					
					PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadSoftwareComposition");
					try
					{
						if (query == null)
						{
							// Joins SYS_SoftwareComposition to SYS_DataMapping on the composition
							// column. No type column is passed, so rows load as
							// SoftwareComposition.
							query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadSoftwareComposition", accessor.createSelectIdsFromJoin("SYS_SoftwareComposition",
									"ID", null, "SYS_DataMapping", "ID", "SenderReceiverToSignalGroupMapping_SoftwareComposition_ID", dbLoadAttributesSoftwareComposition.toArray(new String[dbLoadAttributesSoftwareComposition.size()])));
						}				
					
						List<Pair<Long, ISoftwareComposition>> referencedIds = new ArrayList<Pair<Long, ISoftwareComposition>>();
					
						SoftwareComposition.dbClassLoadSoftwareComposition(m_tresosDB, query, dbLoadAttributesSoftwareComposition, recurse, referencedIds);
						// Cleared first, so a mapping with a null column ends with no composition.
						m_softwareComposition = null;
						boolean isDbClassLoadSenderReceiverToSignalGroupMapping = false; 
						for (Pair<Long, ISoftwareComposition> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							ISenderReceiverToSignalGroupMapping other = (ISenderReceiverToSignalGroupMapping) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadSenderReceiverToSignalGroupMapping)
							{
								dbClassLoadSenderReceiverToSignalGroupMapping(m_tresosDB, false);
								isDbClassLoadSenderReceiverToSignalGroupMapping = true;
								other = (ISenderReceiverToSignalGroupMapping) cache.getEntity(dbGetType(), id);
							}
							// Field and written mark are set together, because the column already
							// holds the id.
							if (other instanceof SenderReceiverToSignalGroupMapping)
							{
								((SenderReceiverToSignalGroupMapping) other).m_softwareComposition = referencedId.getLast();
								((SenderReceiverToSignalGroupMapping) other).m_dbIsSetSoftwareComposition = true;
							}
						}
						cache.setLoaded(dbGetType(), 17);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveSoftwareComposition(int ref) throws TresosDBException
	{
		// Only a persistent mapping with a composition writes its link.
		if (dbIsPersistent() && m_softwareComposition != null)
		{
			dbSetSoftwareComposition(m_softwareComposition, ref);
		}
	}

	// parents: IARPackage, IAUTOSAR, ISystem, ISystemMapping
	// children: typeMapping
	// associations: signalGroup, portPrototype, dataElement, componentPrototype, softwareComposition

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// The parent types accepted for this entity; modelGetParent below consults only the system
		// mapping.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
	}
	
	@Override
	public IClassEntity modelGetParent()
	{
		// The parent is whatever the inherited getSystemMapping returns. Null means no parent,
		// which passes dbSave's parent check.
		IClassEntity parent = (IClassEntity) getSystemMapping();
		if (parent != null)
		{
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		// A fresh instance of this class with no database, no child and no references.
		return new SenderReceiverToSignalGroupMapping();
	}
	
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Names only the current typeMapping child. Any other entity, including a different type
		// mapping, gives null.
		if ((entity instanceof ISenderRecCompositeTypeMapping) && getTypeMapping() == entity)
		{
			return "typeMapping";
		}
				
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	/**
	 * Built on first use and shared by all instances. Concurrent first calls may each build an
	 * equal list, and the last assignment wins.
	 */
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList("typeMapping");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// At most one child, because typeMapping is single-valued.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		IClassEntity typeMapping = (IClassEntity) getTypeMapping();
		if (typeMapping != null)
		{
		    results.add(typeMapping);
		}
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Switching on a null String throws NullPointerException before any case is tried.
		switch (name)
		{
		    case "typeMapping":
		    {
		    	IClassEntity typeMapping = (IClassEntity) getTypeMapping();
			if (typeMapping != null)
			{
			    results.add(typeMapping);
			}
			return results;
		    }
		}
		
		// Any name other than typeMapping is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "typeMapping":
			{
				// The child must be a type mapping; the check runs before anything changes.
				if (!(child instanceof ISenderRecCompositeTypeMapping))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
				}
				// Adding replaces any existing child, because the containment holds one value.
				setTypeMapping((ISenderRecCompositeTypeMapping) child);
				return;
			}
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "typeMapping":
			{
				if (!(child instanceof ISenderRecCompositeTypeMapping))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
				}
				// Clears the current child whatever child object is passed, as long as it has the
				// right type.
				setTypeMapping(null);
				return;
			}
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		    // typeMapping holds one child, so it is single-valued.
		    case "typeMapping": return true;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		    // The child containment is never split.
		    case "typeMapping": return false;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		    // typeMapping is unordered, which is why modelSortOrderedChilds refuses it.
		    case "typeMapping": return false;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * Always throws: the only child name is unordered, and any other name is unknown.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			case "typeMapping":
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			}
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * Lazily built like the child-name list, with the same behaviour under concurrent first calls.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		    // Declared type of the typeMapping child.
		    case "typeMapping": return ISenderRecCompositeTypeMapping.class;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			// The reference names used by the generic accessors below. The many-valued one is
			// named componentPrototype, singular.
			List<String> modelReferenceNames = Arrays.asList("signalGroup", "portPrototype", "dataElement", "componentPrototype", "softwareComposition");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	@SuppressWarnings("unchecked") // List
	public List<IClassEntity> modelGetReferences()
	{ 
		// Returned in a fixed order: signal group, port, data element, every component prototype,
		// software composition. Each getter runs its lazy load and dangling check.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		if (getSignalGroup() != null)
		{
			results.add((IClassEntity) getSignalGroup());
		}
	
		if (getPortPrototype() != null)
		{
			results.add((IClassEntity) getPortPrototype());
		}
	
		if (getDataElement() != null)
		{
			results.add((IClassEntity) getDataElement());
		}
	
		// The unchecked cast treats the component-prototype view as class entities; an empty set
		// adds nothing.
		results.addAll((Collection<? extends IClassEntity>) getComponentPrototypes());
	
		if (getSoftwareComposition() != null)
		{
			results.add((IClassEntity) getSoftwareComposition());
		}
		return results;
	}
	
	@SuppressWarnings("unchecked") // List
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Returns at most one element for single references, and the whole set for
		// componentPrototype.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
		    case "signalGroup":
		    {
			if (getSignalGroup() != null)
			{
			    results.add((IClassEntity) getSignalGroup());
			}
			break;
		    }
		    
		    case "portPrototype":
		    {
			if (getPortPrototype() != null)
			{
			    results.add((IClassEntity) getPortPrototype());
			}
			break;
		    }
		    
		    case "dataElement":
		    {
			if (getDataElement() != null)
			{
			    results.add((IClassEntity) getDataElement());
			}
			break;
		    }
		    
		    case "componentPrototype":
		    {
			results.addAll((Collection<? extends IClassEntity>) getComponentPrototypes());
			break;
		    }
		    
		    case "softwareComposition":
		    {
			if (getSoftwareComposition() != null)
			{
			    results.add((IClassEntity) getSoftwareComposition());
			}
			break;
		    }
		    
		    // Unknown reference names are rejected.
		    default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
		return results;
	}


	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		    // No reference of this mapping is split.
		    case "signalGroup": return false;
		    case "portPrototype": return false;
		    case "dataElement": return false;
		    case "componentPrototype": return false;
		    case "softwareComposition": return false;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		    // All five references report true.
		    case "signalGroup": return true;
		    case "portPrototype": return true;
		    case "dataElement": return true;
		    case "componentPrototype": return true;
		    case "softwareComposition": return true;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		    // No reference is ordered, so modelSortOrderedReferences refuses each of them.
		    case "signalGroup": return false;
		    case "portPrototype": return false;
		    case "dataElement": return false;
		    case "componentPrototype": return false;
		    case "softwareComposition": return false;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	/**
	 * Always throws: every known reference is unordered, and other names are unknown.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			case "signalGroup":
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			}
			case "portPrototype":
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			}
			case "dataElement":
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			}
			case "componentPrototype":
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			}
			case "softwareComposition":
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			}
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		// For single references, adding replaces the current target. For componentPrototype it
		// adds one member to the set.
		switch (name)
		{
			case "signalGroup":
			{
				// The target type is checked before the setter, so a mismatched entity changes
				// nothing.
				if (!(ref instanceof ISystemSignalGroup))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignalGroup.class.getSimpleName());
				}
				setSignalGroup((ISystemSignalGroup) ref);
				break;
			}
			case "portPrototype":
			{
				if (!(ref instanceof IPortPrototype))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
				}
				setPortPrototype((IPortPrototype) ref);
				break;
			}
			case "dataElement":
			{
				if (!(ref instanceof IDataElementPrototype))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
				}
				setDataElement((IDataElementPrototype) ref);
				break;
			}
			case "componentPrototype":
			{
				if (!(ref instanceof IComponentPrototype))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
				}
				addComponentPrototype((IComponentPrototype) ref);
				break;
			}
			case "softwareComposition":
			{
				if (!(ref instanceof ISoftwareComposition))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName());
				}
				setSoftwareComposition((ISoftwareComposition) ref);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		// For single references, the current target is cleared whatever ref is passed. Only
		// componentPrototype removes the given member.
		switch (name)
		{
			case "signalGroup":
			{
				if (!(ref instanceof ISystemSignalGroup))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignalGroup.class.getSimpleName());
				}
				setSignalGroup(null);
				break;
			}
			case "portPrototype":
			{
				if (!(ref instanceof IPortPrototype))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
				}
				setPortPrototype(null);
				break;
			}
			case "dataElement":
			{
				if (!(ref instanceof IDataElementPrototype))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
				}
				setDataElement(null);
				break;
			}
			case "componentPrototype":
			{
				if (!(ref instanceof IComponentPrototype))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
				}
				removeComponentPrototype((IComponentPrototype) ref);
				break;
			}
			case "softwareComposition":
			{
				if (!(ref instanceof ISoftwareComposition))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName());
				}
				setSoftwareComposition(null);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		    // componentPrototype is the only many-valued reference.
		    case "signalGroup": return true;
		    case "portPrototype": return true;
		    case "dataElement": return true;
		    case "componentPrototype": return false;
		    case "softwareComposition": return true;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		    // Declared target type of each reference.
		    case "signalGroup": return ISystemSignalGroup.class;
		    case "portPrototype": return IPortPrototype.class;
		    case "dataElement": return IDataElementPrototype.class;
		    case "componentPrototype": return IComponentPrototype.class;
		    case "softwareComposition": return ISoftwareComposition.class;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		// This type has no model attributes, so every attribute accessor below rejects any name.
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Every attribute name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	@SuppressWarnings("unchecked") // List
	public List<Object> modelGetAttributes()
	{
		 // Always a new empty list.
		 List<?> results = new LinkedList<>();
		 return (List<Object>) results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// Any attribute name is rejected, since none are supported.
		switch (name)
		{			
		    // No value supported

		    default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// Any attribute name is rejected.
		switch (name)
		{

			// remove value not supported

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// Any attribute name is rejected.
		switch (name)
		{			
		    default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		// Any attribute name is rejected.
		switch (name)
		{
		    default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this entity: first the inherited checks, then this
		// type's check, then the child when recursive. References are not walked from here.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			
			((AbstractVerifier) verifier).verifySenderReceiverToSignalGroupMapping(this, status);
			
			if (recursive)
			{				
				if (getTypeMapping() != null)
				{
					getTypeMapping().verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null)
		{
			// A null verifier adds a missing-verifier status when a status object was given, and
			// checks nothing.
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderReceiverToSignalGroupMapping"));
			}
		}
		else
		{
			// Any other verifier class is reported as incompatible, and nothing is checked.
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderReceiverToSignalGroupMapping"));
			}
		}
	}
	
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the literal type name, not by
		// the Java class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SenderReceiverToSignalGroupMapping");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Returns the single definition registered under this type name for the given attribute.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SenderReceiverToSignalGroupMapping", attributeName);
	}
}
