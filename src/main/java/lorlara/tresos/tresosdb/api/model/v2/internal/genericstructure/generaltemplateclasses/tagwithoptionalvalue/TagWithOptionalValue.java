/*
 * Keeps one key/value tag, made of a key string, an optional value string and an optional sequence
 * offset, as one row of CMN2_TagWithOptionalValue, and ties it to one of three owning references:
 * an SdClientConfig, an SdServerConfig or an AbstractServiceInstance. Static loaders run a query
 * and, for each row, reuse the instance from the PersistentEntityCache or build one that reads its
 * own columns. Every attribute setter writes straight through dbSave, which inserts a row when
 * there is no id yet and updates it otherwise; m_dbLoop holds those writes back while dbLoad fills
 * the fields. The owning references load lazily, one join query per kind for all tags at once,
 * with a per-type flag in the cache. Clearing a reference deletes the tag from the database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.tagwithoptionalvalue;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.SdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.SdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TagWithOptionalValue extends AbstractARObject implements IPersistentEntity, ITagWithOptionalValue, IConstants,
		IModelElementNames 
{
	/**
	 * Bit 0x0001 records whether m_sequenceOffset holds a value, because a primitive long cannot
	 * be null; key and value mark "unset" with null instead.
	 */
	private long m_validMask = 0;
	/**
	 * Null means the key is unset: isKeyValid tests for null, and both insert and update write SQL
	 * NULL for it.
	 */
	protected String m_key;
	protected String m_value;
	/**
	 * Meaningful only while bit 0x0001 of m_validMask is set; setSequenceOffsetInvalid clears the
	 * bit but leaves the old number in place.
	 */
	protected long m_sequenceOffset;
	

	//---------------------------------------
	// Constructor
	//---------------------------------------
	
	public TagWithOptionalValue()
	{
	}
	
	//---------------------------------------
	// IEntity implementation
	//---------------------------------------

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// The public interface type, unlike dbGetType, which returns the implementation class used
		// as the key in the entity cache.
		return ITagWithOptionalValue.class;
	}

	/**
	 * Every cache lookup and every isLoaded/setLoaded flag in this class is keyed on this concrete
	 * class, so all instances share one set of reference-loaded flags.
	 */
	@Override
	public Class<?> dbGetType()
	{
		return TagWithOptionalValue.class;
	}
	
	//---------------------------------------
	// PersistentObject implementation
	//---------------------------------------
			
	@Deprecated
	public TagWithOptionalValue(TresosDB tresosDB, long id)
	{
		// Builds an instance for an existing row and fills it at once with its own single-row
		// query; the setters that dbLoad calls do not write back, because m_dbLoop is set.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Fills the instance from the current row of a result set that the caller has already
	 * positioned. The column positions come from the attribute list (see dbLoad).
	 */
	@Deprecated
	public TagWithOptionalValue(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns early when the database is unchanged, so the base class is reached only on a
		// real switch. This matters because the reference setters call this on every assignment.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads an entity for every row of the table. The ID-only statement is built once and kept
	 * under its name in the accessor. Because no attribute list is passed, each new entity runs
	 * its own row query in its constructor.
	 */
	public static LinkedHashSet<ITagWithOptionalValue> dbClassLoadTagWithOptionalValue(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("TagWithOptionalValue_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("TagWithOptionalValue_selectIds", accessor.createSelectIds(
				"CMN2_TagWithOptionalValue", "ID", null, null));
		}
		return dbClassLoadTagWithOptionalValue(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Returns the entity with this id, or null when no row matches or binding the id fails; that
	 * failure is queued on the database, not thrown.
	 */
	public static ITagWithOptionalValue dbClassLoadTagWithOptionalValue(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("TagWithOptionalValue_selectClassById", accessor.createSelectRowById(
			"CMN2_TagWithOptionalValue", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
			
		LinkedHashSet<ITagWithOptionalValue> loadedClasses = dbClassLoadTagWithOptionalValue(tresosDB, selectClassById, null, recurse);
		// Takes the first entry of the insertion-ordered set; an empty or null result gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Same as the five-argument form without collecting referring ids.
	 */
	public static LinkedHashSet<ITagWithOptionalValue> dbClassLoadTagWithOptionalValue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)	
	{
		return dbClassLoadTagWithOptionalValue(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Core loader shared by all the forms above and by the reference loaders of other classes. The
	 * rows are read while holding the accessor's lock. SQL and query failures are queued on the
	 * database, and the method returns the entities collected so far instead of throwing. When
	 * referingIds is given, the last column of each row holds the id of the entity that refers to
	 * the loaded one, and each pair is appended for the caller to wire up.
	 */
	public static LinkedHashSet<ITagWithOptionalValue> dbClassLoadTagWithOptionalValue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITagWithOptionalValue>> referingIds)	
	{
		LinkedHashSet<ITagWithOptionalValue> classes = new LinkedHashSet<ITagWithOptionalValue>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) 
			{
				
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
	
				if (result == null)
					return classes;
				
				// The column count is needed only to find that trailing referring-id column. For
				// example, with columns ID, key, value, sequenceOffset and refId the count is 5,
				// and getLong(5) reads refId. Otherwise -1 is stored and never read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
					
				while (result.next())
				{
					ITagWithOptionalValue o = dbClassLoadCreateClassTagWithOptionalValue(tresosDB, result, attributes);
					// A null here comes from an SQLException in the creation helper; that row is
					// skipped and the loop goes on.
					if (o == null)
						continue;
					
					// LinkedHashSet keeps the query order, and when the same cached instance comes
					// back for a repeated row it keeps only one copy.
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ITagWithOptionalValue>(new Long(result.getLong(columns)), o));
					}
				}
	
				result.close();
			}
			
			// Referenced entities are loaded only after the result set is closed and the
			// synchronized block has been left, for every entity collected, including entities
			// that were already cached.
			if (recurse) 
			{
				for (ITagWithOptionalValue o : classes)
				{
					IPersistentEntity.class.cast(o).dbLoadReferenced();
				}
			}
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}

		return classes;
	}
	
	/**
	 * Column 1 is always the ID. The cache lookup by (TagWithOptionalValue.class, id) makes one
	 * row map to one instance, and a newly built instance is added to the cache before it is
	 * returned.
	 */
	private static ITagWithOptionalValue dbClassLoadCreateClassTagWithOptionalValue(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ITagWithOptionalValue o = (ITagWithOptionalValue)accessor.getPersistentEntityCache().getEntity(TagWithOptionalValue.class, id);
			if (o == null)
			{
				// Without an attribute list the constructor runs its own query for the row; with
				// one, it reads the columns from the current row of result.
				if (attributes == null)
				{
					o = new TagWithOptionalValue(tresosDB, id);
				}
				else
				{
					o = new TagWithOptionalValue(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity(IPersistentEntity.class.cast(o));
			}
			return o;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * Forces dbLoad to run its own query for m_dbId.
	 */
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}
	
	/**
	 * Requires a non-negative id and an attached database, and throws otherwise. A column sits at
	 * its attribute's index plus 2, because column 1 is the ID and JDBC columns count from 1. With
	 * the attribute list {"key","value","sequenceOffset"}, key is read from column 2, value from 3
	 * and sequenceOffset from 4.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException 
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) 
		{
			boolean ownQuery = false;
			// If either the result set or the attribute list is missing, both are replaced by a
			// fixed query that selects the three columns for m_dbId.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("TagWithOptionalValue_selectClassSingleAttributes");
				String[] attrs = { "key", "value", "sequenceOffset" }; 
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("TagWithOptionalValue_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_TagWithOptionalValue", "ID", null, attrs));
					}
					
					attributes = Arrays.asList(attrs);
	
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false and leaves every field as it was.
					if ((result == null) || !result.next())
					{
						return false;
					}
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} 
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
					
			try
			{
				// While this is true, each setter's dbSave returns at once, so loading a field
				// does not write the row back; the finally block resets it even when an
				// SQLException is thrown.
				m_dbLoop = true;
				
				int idx;
				idx = attributes.indexOf("key") + 2;
				// A column whose metadata type is Types.NULL marks the attribute unset; otherwise
				// the value is read, and a null string from getString also leaves key unset,
				// because isKeyValid only tests for null.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setKey(result.getString(idx));
				} else
				{
					setKeyInvalid();
				}
				
				// Same rule as for key: value is unset when the column type is Types.NULL or the
				// string read is null.
				idx = attributes.indexOf("value") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setValue(result.getString(idx));
				} else
				{
					setValueInvalid();
				}
				
				idx = attributes.indexOf("sequenceOffset") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setSequenceOffset(result.getLong(idx));
				} else
				{
					setSequenceOffsetInvalid();
				}
				
				
				
				// Only a result set that this method opened is closed; a caller's result set stays
				// open so its loop can continue with next().
				if (ownQuery)
				{
					result.close();
				}

			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			
			
			// Clears the inherited custom-attribute field after every successful load.
			m_customAttributes = null;
			
			return true;
		}
	}
			
	
	
	/**
	 * Loads all three owning references without forcing a reload; each loader returns at once when
	 * the cache already flags its reference kind as loaded for this type.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadSdClientConfig(false);
		dbLoadSdServerConfig(false);
		dbLoadAbstractServiceInstance(false);
	}
	
	/**
	 * Does nothing for an entity that has no database or no id. Otherwise it saves to the current
	 * database, which for a persistent entity takes the update path. Every attribute setter goes
	 * through here.
	 */
	public void dbSave() throws TresosDBException
	{
		if ((m_tresosDB == null) || (m_dbId < 0))
			return;
		
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves into the given database; an entity without an id is inserted there.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	

	
	/**
	 * refs is a bit mask that must share a bit with DB_SAVE_BOTH. There are three paths:
	 * references only (this needs an id), insert (no id yet) and update (id present, null database
	 * argument). The method opens and commits its own transaction only when none is active, so a
	 * caller's transaction is joined, not committed.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Writes are held back while dbLoad is filling fields through the setters.
		if (m_dbLoop)
		{
			return; 
		}
		
		// An entity with an id belongs to its database, so saving it to a different one is
		// refused.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		
		// An entity already stored in the given database needs no insert. Only a references-only
		// save (refs == DB_SAVE_ASSOCIATIONS) goes on from here.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
		{
			return;
		}
		
		// A null argument means the current database; a given one is adopted. For example,
		// setKey("k") on a persistent entity calls dbSave(null, DB_SAVE_BOTH), which skips the
		// early return above and ends in the update branch.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		// The parent is the first non-null of the three references (see modelGetParent) and must
		// live in the same database.
		IEntity parentEntity = (IEntity)modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Records whether a caller's transaction is already open, so that only a transaction begun
		// here is committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// References cannot be saved for an entity that has no row yet.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveSdClientConfig(DB_SAVE_ASSOCIATIONS);
				dbSaveSdServerConfig(DB_SAVE_ASSOCIATIONS);
				dbSaveAbstractServiceInstance(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// Parameters 1 to 3 follow the column order key, value, sequenceOffset given when
				// the statement is built.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TagWithOptionalValue_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("TagWithOptionalValue_insertSingleAttributes", accessor.createInsertRow("CMN2_TagWithOptionalValue", null, new String[] { "key", "value", "sequenceOffset" } ));
					}
					
					if (isKeyValid())
					{
						insertSingleAttributes.setString(1, getKey());
					} else
					{
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					
					if (isValueValid())
					{
						insertSingleAttributes.setString(2, getValue());
					} else
					{
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					
					if (isSequenceOffsetValid())
					{
						insertSingleAttributes.setLong(3, getSequenceOffset());
					} else
					{
						// An unset offset is written as an SQL NULL of integer type, not as its
						// stale number.
						insertSingleAttributes.setNull(3, Types.INTEGER);
					}
										
					// Exactly one inserted row is expected. Otherwise the error is queued and the
					// return skips the commit, so the finally block rolls back the transaction
					// this call opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					
					// The generated id is read right after the insert; from here on the entity
					// counts as persistent.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// Custom attributes are saved only after the id has been assigned.
				dbSaveCustomAttributes();

				// Add to cache
				accessor.getPersistentEntityCache().addEntity(this);
				
				// save all referenced and contained classes
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					// With the association bit set, the three reference savers run; each acts only
					// when the entity is persistent and its reference is non-null.
					dbSaveSdClientConfig(DB_SAVE_ASSOCIATIONS);
					dbSaveSdServerConfig(DB_SAVE_ASSOCIATIONS);
					dbSaveAbstractServiceInstance(DB_SAVE_ASSOCIATIONS);
				}
			} else
			{
				// The update binds the same three value parameters, then the ID as parameter 4 for
				// the row selection.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TagWithOptionalValue_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("TagWithOptionalValue_updateSingleAttributes", accessor.createUpdateRow("CMN2_TagWithOptionalValue", "ID", null, new String[] { "key", "value", "sequenceOffset" } ));
					}
	
					if (isKeyValid())
					{
						updateSingleAttributes.setString(1, getKey());
					} else
					{
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					
					if (isValueValid())
					{
						updateSingleAttributes.setString(2, getValue());
					} else
					{
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					
					if (isSequenceOffsetValid())
					{
						updateSingleAttributes.setLong(3, getSequenceOffset());
					} else
					{
						updateSingleAttributes.setNull(3, Types.INTEGER);
					}
										
					updateSingleAttributes.setLong(4, m_dbId);
					// Any count other than one affected row, for example when the row was deleted
					// in the meantime, is queued as an error, and the transaction opened here is
					// rolled back in finally.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_TagWithOptionalValue"));
						return;
					}
		
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Commits only a transaction that this call began.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// After a commit hasTransaction() is false, so this rollback runs only when an early
			// return or an exception skipped the commit.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}


	
	/**
	 * Returns at once for an entity that is not persistent. Otherwise it clears the three
	 * references first, then deletes the custom attributes and the row inside a transaction,
	 * removes the entity from the cache, and finally detaches it from the database and resets the
	 * id to -1.
	 */
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		
		// Clearing a reference that is already null returns at once on the equality check.
		// Clearing one that is set calls dbUnset…, which calls dbDelete again: the nested call
		// finds all references null, deletes the row and resets the id and database, and the outer
		// call then stops at the next check.
		unsetAllSdClientConfig();
		unsetAllSdServerConfig();
		unsetAllAbstractServiceInstance();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			// remove from database
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TagWithOptionalValue_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("TagWithOptionalValue_removeSingleAttributes", accessor.deleteRowById("CMN2_TagWithOptionalValue", "ID"));
				}

				// The ID is the only parameter of the delete statement.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// Remove from cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// reset TresosDB and id
		m_tresosDB = null;
		// -1 is what the id < 0 checks treat as unsaved, so later setter saves return without
		// writing.
		m_dbId = -1;		
	}
	



	/**
	 * The three owning references. Each is filled lazily by its dbLoad… method, and modelGetParent
	 * returns the first one that is non-null.
	 */
	private ISdClientConfig m_sdClientConfig = null;

	private ISdServerConfig m_sdServerConfig = null;

	private IAbstractServiceInstance m_abstractServiceInstance = null;

	//----------------------------------
	// Attribute key
	//----------------------------------
		
	public synchronized void setKey(String key) throws TresosDBException 
	{
		// Every setter saves at once. During dbLoad, m_dbLoop makes this save a no-op.
		m_key = key;
		dbSave();
	}

	public synchronized String getKey()
	{
		return m_key;
	}

	
	/**
	 * Throws an invalid-query exception instead of returning null for an unset key.
	 */
	public synchronized String getValidKey() throws TresosDBException
	{
		if (!isKeyValid())
			throw newInvalidQueryException("Key");
		
		return getKey();
	}

	public synchronized boolean isKeyValid()
	{
		return m_key != null;
	}
	
	/**
	 * The key is the only one of the three attributes reported as not optional.
	 */
	public synchronized boolean isKeyOptional()
	{
		return false;
	}

	public synchronized void setKeyInvalid() throws TresosDBException 
	{
		m_key = null;
		dbSave();
	}
	
	//----------------------------------
	// Attribute value
	//----------------------------------
		
	public synchronized void setValue(String value) throws TresosDBException 
	{
		m_value = value;
		dbSave();
	}

	public synchronized String getValue()
	{
		return m_value;
	}

	
	public synchronized String getValidValue() throws TresosDBException
	{
		if (!isValueValid())
			throw newInvalidQueryException("Value");
		
		return getValue();
	}

	public synchronized boolean isValueValid()
	{
		return m_value != null;
	}
	
	public synchronized boolean isValueOptional()
	{
		return true;
	}

	public synchronized void setValueInvalid() throws TresosDBException 
	{
		m_value = null;
		dbSave();
	}
	
	//----------------------------------
	// Attribute sequenceOffset
	//----------------------------------
		
	public synchronized void setSequenceOffset(long sequenceOffset) throws TresosDBException 
	{
		m_sequenceOffset = sequenceOffset;
		// Setting the bit marks the offset as present, so any long, including 0, counts as a set
		// value.
		m_validMask |= 0x0001;
		dbSave();
	}

	public synchronized long getSequenceOffset()
	{
		return m_sequenceOffset;
	}

	
	public synchronized long getValidSequenceOffset() throws TresosDBException
	{
		if (!isSequenceOffsetValid())
			throw newInvalidQueryException("SequenceOffset");
		
		return getSequenceOffset();
	}

	public synchronized boolean isSequenceOffsetValid()
	{
		return (m_validMask & 0x0001) == 0x0001;
	}
	
	public synchronized boolean isSequenceOffsetOptional()
	{
		return true;
	}

	public synchronized void setSequenceOffsetInvalid() throws TresosDBException 
	{
		// Clears only the bit; getSequenceOffset still returns the previous number, so callers
		// must check isSequenceOffsetValid or use getValidSequenceOffset.
		m_validMask &= ~(0x0001);
		dbSave();
	}
	

	
	//----------------------------------
	// Reference SdClientConfig
	//----------------------------------
	
	protected void setSdClientConfig_(ISdClientConfig sdClientConfig)
	{
		// Protected entry that runs the full checked setter.
		setSdClientConfig(sdClientConfig);
	}
	
	/**
	 * Loads the reference first; the cast assumes the stored reference is the SdClientConfig
	 * implementation.
	 */
	protected SdClientConfig getSdClientConfig_()
	{
		dbLoadSdClientConfig(false);
		return (SdClientConfig)m_sdClientConfig;
	}
	
	/**
	 * Loads the current reference before comparing, so an unloaded reference is not mistaken for
	 * null. Assigning the same instance is a no-op; otherwise the database rules are checked
	 * before anything changes.
	 */
	public void setSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException
	{
		dbLoadSdClientConfig(false);
		if (m_sdClientConfig == sdClientConfig)
			return;
		
		checkSetSdClientConfig(sdClientConfig);
		nonRecursiveSetSdClientConfig(sdClientConfig);
	}
	
	/**
	 * Changes this side and the capability-record registration on the config itself, using the
	 * config's nonRecursive methods so that they do not call back here. It unregisters from the
	 * old config, deletes and detaches this entity when clearing, then registers with the new
	 * config and adopts its database.
	 */
	public void nonRecursiveSetSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException
	{
		dbLoadSdClientConfig(false);
		if (m_sdClientConfig == sdClientConfig)
			return;

		// remove from old association
		ISdClientConfig old = m_sdClientConfig;
		if (old instanceof SdClientConfig)
		{
			SdClientConfig.class.cast(old).nonRecursiveRemoveCapabilityRecord(this);
		}
		
		// Clearing the reference deletes this entity's row through dbUnsetSdClientConfig and then
		// detaches it from its TresosDB.
		if (sdClientConfig == null)
		{
			m_sdClientConfig = null;
			dbUnsetSdClientConfig(old);
			dbSetTresosDB(null);
		}
		
		// set value
		m_sdClientConfig = sdClientConfig;
		if (m_sdClientConfig != null)
		{
			if (m_sdClientConfig instanceof SdClientConfig)
			{
				SdClientConfig.class.cast(m_sdClientConfig).nonRecursiveAddCapabilityRecord(this);
			}
				
			// The entity moves to the new config's database; dbSetTresosDB returns early when that
			// is already the current one.
			dbSetTresosDB(m_sdClientConfig.dbGetTresosDB());
			dbSetSdClientConfig(m_sdClientConfig);
		}
	}

	/**
	 * Null is always accepted. An entity that is in a database but has no parent cannot be given
	 * one. When both sides are in databases they must be the same one: this tag in database A with
	 * a config in B throws, while a config in no database passes.
	 */
	private void checkSetSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException
	{
		if (sdClientConfig == null)
			return;
		
		if ((dbGetTresosDB() != null) && !this.modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		
		if ((dbGetTresosDB() != null) && (sdClientConfig.dbGetTresosDB() != null))
			if (dbGetTresosDB() != sdClientConfig.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		
	}
	
	/**
	 * Used by dbDelete to drop this reference before the row is removed.
	 */
	protected void unsetAllSdClientConfig() throws TresosDBException
	{
		setSdClientConfig(null);
	}
	
	
	@Override
	public ISdClientConfig getSdClientConfig() throws TresosDBException
	{
		dbLoadSdClientConfig(false);
		return m_sdClientConfig;
	}
	
	@Override
	public ISdClientConfig getValidSdClientConfig() throws TresosDBException
	{
		if (!isSdClientConfigValid())
			throw newInvalidQueryException("SdClientConfig");

		return getSdClientConfig();
	}
	
	/**
	 * Valid means non-null after the lazy load.
	 */
	@Override
	public boolean isSdClientConfigValid() throws TresosDBException
	{
		return getSdClientConfig() != null;
	}
	
	@Override
	public boolean isSdClientConfigOptional()
	{
		return true;
	}
	

	private void dbSetSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException
	{
		dbSetSdClientConfig(sdClientConfig, DB_SAVE_BOTH);
	}
		
	private void dbSetSdClientConfig(ISdClientConfig sdClientConfig, int ref) throws TresosDBException
	{
		// Nothing to store for this reference
	}
	
	/**
	 * Removing this reference removes the tag itself from the database.
	 */
	private void dbUnsetSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException
	{
		// Remove this element from the database
		dbDelete();
	}

	/**
	 * Loads this reference for every cached tag in one query. Each row yields an SdClientConfig
	 * plus, in its last column, the id of the tag that refers to it, and that tag's field is set
	 * directly. Slot 0 of the per-type loaded flag records that this was done; recurse=true
	 * ignores the flag and reloads.
	 */
	protected void dbLoadSdClientConfig(boolean recurse) {
		if (!dbIsPersistent())
		{
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) 
		{
			// The flag is per class, not per instance: once any tag has loaded this reference,
			// every tag's field is taken as filled.
			if (!recurse && cache.isLoaded(this.dbGetType(), 0))
			{
				return;
			}
			
			// These config columns come back in the join rows and fill the SdClientConfig entities
			// through the row-reading path.
			List<String> dbLoadAttributesSdClientConfig = Arrays.asList( new String[] {
				"clientServiceMajorVersion",
				"clientServiceMinorVersion",
				"ttl"
			});
				
			PreparedStatement query = accessor.getPreparedStatement("TagWithOptionalValue_dbLoadSdClientConfig");
			try 
			{
				if (query == null)
				{
					// The statement is built from the config table, the tag table and the join
					// column named here, and kept under its name for later calls.
					query = accessor.createPreparedStatement(
						"TagWithOptionalValue_dbLoadSdClientConfig",
						accessor.createSelectIdsFromJoin("SYS2_SdClientConfig","ID", null,
							"CMN2_TagWithOptionalValue", "ID", "TagWithOptionalValue_SdClientConfig_ID",
							dbLoadAttributesSdClientConfig.toArray(new String[dbLoadAttributesSdClientConfig.size()])));
				}
				List<Pair<Long, ISdClientConfig>> referencedIds = new ArrayList<Pair<Long, ISdClientConfig>>();
				SdClientConfig.dbClassLoadSdClientConfig(m_tresosDB, query, dbLoadAttributesSdClientConfig, recurse, referencedIds);
				// Only this instance's field is cleared before the loop; other cached tags are
				// overwritten only when a row names them.
				m_sdClientConfig = null;
				boolean isDbClassLoadTagWithOptionalValue = false;
				for (Pair<Long, ISdClientConfig> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					ITagWithOptionalValue other = ITagWithOptionalValue.class.cast(cache.getEntity(this.dbGetType(), id));
					// If the referring tag is not cached, all tags are loaded once per call (the
					// boolean prevents repeats) and the lookup is retried; a tag that is still
					// missing is skipped.
					if ((other == null) && !isDbClassLoadTagWithOptionalValue)
					{
						dbClassLoadTagWithOptionalValue(m_tresosDB, false);
						isDbClassLoadTagWithOptionalValue = true;
						other = ITagWithOptionalValue.class.cast(cache.getEntity(this.dbGetType(), id));
					}
					if (other instanceof TagWithOptionalValue)
					{
						// Assigns the other tag's field directly, so no capability record is
						// touched and no save runs.
						TagWithOptionalValue.class.cast(other).m_sdClientConfig = referencedId.getLast();
					}
				}
				// Set only after every row has been wired; on a TresosDBException the flag stays
				// unset, so the next call tries again.
				cache.setLoaded(this.dbGetType(), 0);
			} catch (TresosDBException e)
			{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Acts only for a persistent entity with a reference set, passing the caller's ref flags
	 * through.
	 */
	protected void dbSaveSdClientConfig(int ref) throws TresosDBException {
		if (!dbIsPersistent())
		{
			return;
		}
		
		if (m_sdClientConfig != null)
		{	
			dbSetSdClientConfig(m_sdClientConfig, ref);
		}
	}
	
	//----------------------------------
	// Reference SdServerConfig
	//----------------------------------
	
	protected void setSdServerConfig_(ISdServerConfig sdServerConfig)
	{
		// Protected entry that runs the full checked setter.
		setSdServerConfig(sdServerConfig);
	}
	
	/**
	 * Loads the reference first; the cast assumes the stored reference is the SdServerConfig
	 * implementation.
	 */
	protected SdServerConfig getSdServerConfig_()
	{
		dbLoadSdServerConfig(false);
		return (SdServerConfig)m_sdServerConfig;
	}
	
	/**
	 * Same order as the client-config setter: lazy load, identity no-op, database checks, then
	 * assignment.
	 */
	public void setSdServerConfig(ISdServerConfig sdServerConfig) throws TresosDBException
	{
		dbLoadSdServerConfig(false);
		if (m_sdServerConfig == sdServerConfig)
			return;
		
		checkSetSdServerConfig(sdServerConfig);
		nonRecursiveSetSdServerConfig(sdServerConfig);
	}
	
	/**
	 * Unregisters the capability record from the old server config, deletes and detaches this
	 * entity when clearing, then registers with the new config and adopts its database.
	 */
	public void nonRecursiveSetSdServerConfig(ISdServerConfig sdServerConfig) throws TresosDBException
	{
		dbLoadSdServerConfig(false);
		if (m_sdServerConfig == sdServerConfig)
			return;

		// remove from old association
		ISdServerConfig old = m_sdServerConfig;
		if (old instanceof SdServerConfig)
		{
			SdServerConfig.class.cast(old).nonRecursiveRemoveCapabilityRecord(this);
		}
		
		if (sdServerConfig == null)
		{
			m_sdServerConfig = null;
			dbUnsetSdServerConfig(old);
			dbSetTresosDB(null);
		}
		
		// set value
		m_sdServerConfig = sdServerConfig;
		if (m_sdServerConfig != null)
		{
			if (m_sdServerConfig instanceof SdServerConfig)
			{
				SdServerConfig.class.cast(m_sdServerConfig).nonRecursiveAddCapabilityRecord(this);
			}
				
			dbSetTresosDB(m_sdServerConfig.dbGetTresosDB());
			dbSetSdServerConfig(m_sdServerConfig);
		}
	}

	/**
	 * Same rules as checkSetSdClientConfig: null passes, a root entity in a database cannot gain a
	 * parent, and both databases must match when both are set.
	 */
	private void checkSetSdServerConfig(ISdServerConfig sdServerConfig) throws TresosDBException
	{
		if (sdServerConfig == null)
			return;
		
		if ((dbGetTresosDB() != null) && !this.modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		
		if ((dbGetTresosDB() != null) && (sdServerConfig.dbGetTresosDB() != null))
			if (dbGetTresosDB() != sdServerConfig.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		
	}
	
	/**
	 * Used by dbDelete to drop this reference before the row is removed.
	 */
	protected void unsetAllSdServerConfig() throws TresosDBException
	{
		setSdServerConfig(null);
	}
	
	
	@Override
	public ISdServerConfig getSdServerConfig() throws TresosDBException
	{
		dbLoadSdServerConfig(false);
		return m_sdServerConfig;
	}
	
	@Override
	public ISdServerConfig getValidSdServerConfig() throws TresosDBException
	{
		if (!isSdServerConfigValid())
			throw newInvalidQueryException("SdServerConfig");

		return getSdServerConfig();
	}
	
	@Override
	public boolean isSdServerConfigValid() throws TresosDBException
	{
		return getSdServerConfig() != null;
	}
	
	@Override
	public boolean isSdServerConfigOptional()
	{
		return true;
	}
	

	private void dbSetSdServerConfig(ISdServerConfig sdServerConfig) throws TresosDBException
	{
		dbSetSdServerConfig(sdServerConfig, DB_SAVE_BOTH);
	}
		
	private void dbSetSdServerConfig(ISdServerConfig sdServerConfig, int ref) throws TresosDBException
	{
		// Nothing to store for this reference
	}
	
	/**
	 * Removing this reference removes the tag itself from the database.
	 */
	private void dbUnsetSdServerConfig(ISdServerConfig sdServerConfig) throws TresosDBException
	{
		// Remove this element from the database
		dbDelete();
	}

	/**
	 * Same scheme as dbLoadSdClientConfig, using slot 1 of the per-type flag and the server-config
	 * table and join column.
	 */
	protected void dbLoadSdServerConfig(boolean recurse) {
		if (!dbIsPersistent())
		{
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) 
		{
			// The per-class flag in slot 1 skips the query for every tag once any tag has loaded
			// this reference.
			if (!recurse && cache.isLoaded(this.dbGetType(), 1))
			{
				return;
			}
			
			List<String> dbLoadAttributesSdServerConfig = Arrays.asList( new String[] {
				"offerCyclicDelay",
				"ttl",
				"serverServiceMinorVersion",
				"serverServiceMajorVersion"
			});
				
			PreparedStatement query = accessor.getPreparedStatement("TagWithOptionalValue_dbLoadSdServerConfig");
			try 
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement(
						"TagWithOptionalValue_dbLoadSdServerConfig",
						accessor.createSelectIdsFromJoin("SYS2_SdServerConfig","ID", null,
							"CMN2_TagWithOptionalValue", "ID", "TagWithOptionalValue_SdServerConfig_ID",
							dbLoadAttributesSdServerConfig.toArray(new String[dbLoadAttributesSdServerConfig.size()])));
				}
				List<Pair<Long, ISdServerConfig>> referencedIds = new ArrayList<Pair<Long, ISdServerConfig>>();
				SdServerConfig.dbClassLoadSdServerConfig(m_tresosDB, query, dbLoadAttributesSdServerConfig, recurse, referencedIds);
				// Clears only this instance's field; other tags change only when a row names them.
				m_sdServerConfig = null;
				boolean isDbClassLoadTagWithOptionalValue = false;
				for (Pair<Long, ISdServerConfig> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					ITagWithOptionalValue other = ITagWithOptionalValue.class.cast(cache.getEntity(this.dbGetType(), id));
					// Loads all tags at most once per call when a referring tag is not yet cached,
					// then retries the lookup.
					if ((other == null) && !isDbClassLoadTagWithOptionalValue)
					{
						dbClassLoadTagWithOptionalValue(m_tresosDB, false);
						isDbClassLoadTagWithOptionalValue = true;
						other = ITagWithOptionalValue.class.cast(cache.getEntity(this.dbGetType(), id));
					}
					if (other instanceof TagWithOptionalValue)
					{
						// Direct field write; no capability record or save is involved.
						TagWithOptionalValue.class.cast(other).m_sdServerConfig = referencedId.getLast();
					}
				}
				// Stays unset after a TresosDBException, so the next call runs the query again.
				cache.setLoaded(this.dbGetType(), 1);
			} catch (TresosDBException e)
			{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Acts only for a persistent entity with a server config set.
	 */
	protected void dbSaveSdServerConfig(int ref) throws TresosDBException {
		if (!dbIsPersistent())
		{
			return;
		}
		
		if (m_sdServerConfig != null)
		{	
			dbSetSdServerConfig(m_sdServerConfig, ref);
		}
	}
	
	//----------------------------------
	// Reference AbstractServiceInstance
	//----------------------------------
	
	protected void setAbstractServiceInstance_(IAbstractServiceInstance abstractServiceInstance)
	{
		// Protected entry that runs the full checked setter.
		setAbstractServiceInstance(abstractServiceInstance);
	}
	
	/**
	 * Loads the reference first; the cast assumes the stored reference is the
	 * AbstractServiceInstance implementation.
	 */
	protected AbstractServiceInstance getAbstractServiceInstance_()
	{
		dbLoadAbstractServiceInstance(false);
		return (AbstractServiceInstance)m_abstractServiceInstance;
	}
	
	/**
	 * Lazy load, identity no-op, database checks, then assignment, as for the two config
	 * references.
	 */
	public void setAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance) throws TresosDBException
	{
		dbLoadAbstractServiceInstance(false);
		if (m_abstractServiceInstance == abstractServiceInstance)
			return;
		
		checkSetAbstractServiceInstance(abstractServiceInstance);
		nonRecursiveSetAbstractServiceInstance(abstractServiceInstance);
	}
	
	/**
	 * Unregisters the capability record from the old service instance, deletes and detaches this
	 * entity when clearing, then registers with the new instance and adopts its database.
	 */
	public void nonRecursiveSetAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance) throws TresosDBException
	{
		dbLoadAbstractServiceInstance(false);
		if (m_abstractServiceInstance == abstractServiceInstance)
			return;

		// remove from old association
		IAbstractServiceInstance old = m_abstractServiceInstance;
		if (old instanceof AbstractServiceInstance)
		{
			AbstractServiceInstance.class.cast(old).nonRecursiveRemoveCapabilityRecord(this);
		}
		
		if (abstractServiceInstance == null)
		{
			m_abstractServiceInstance = null;
			dbUnsetAbstractServiceInstance(old);
			dbSetTresosDB(null);
		}
		
		// set value
		m_abstractServiceInstance = abstractServiceInstance;
		if (m_abstractServiceInstance != null)
		{
			if (m_abstractServiceInstance instanceof AbstractServiceInstance)
			{
				AbstractServiceInstance.class.cast(m_abstractServiceInstance).nonRecursiveAddCapabilityRecord(this);
			}
				
			dbSetTresosDB(m_abstractServiceInstance.dbGetTresosDB());
			dbSetAbstractServiceInstance(m_abstractServiceInstance);
		}
	}

	/**
	 * Null passes; a root entity in a database cannot gain a parent; both databases must match
	 * when both are set.
	 */
	private void checkSetAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance) throws TresosDBException
	{
		if (abstractServiceInstance == null)
			return;
		
		if ((dbGetTresosDB() != null) && !this.modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		
		if ((dbGetTresosDB() != null) && (abstractServiceInstance.dbGetTresosDB() != null))
			if (dbGetTresosDB() != abstractServiceInstance.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		
	}
	
	/**
	 * Used by dbDelete to drop this reference before the row is removed.
	 */
	protected void unsetAllAbstractServiceInstance() throws TresosDBException
	{
		setAbstractServiceInstance(null);
	}
	
	
	@Override
	public IAbstractServiceInstance getAbstractServiceInstance() throws TresosDBException
	{
		dbLoadAbstractServiceInstance(false);
		return m_abstractServiceInstance;
	}
	
	@Override
	public IAbstractServiceInstance getValidAbstractServiceInstance() throws TresosDBException
	{
		if (!isAbstractServiceInstanceValid())
			throw newInvalidQueryException("AbstractServiceInstance");

		return getAbstractServiceInstance();
	}
	
	@Override
	public boolean isAbstractServiceInstanceValid() throws TresosDBException
	{
		return getAbstractServiceInstance() != null;
	}
	
	@Override
	public boolean isAbstractServiceInstanceOptional()
	{
		return true;
	}
	

	private void dbSetAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance) throws TresosDBException
	{
		dbSetAbstractServiceInstance(abstractServiceInstance, DB_SAVE_BOTH);
	}
		
	private void dbSetAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, int ref) throws TresosDBException
	{
		// Nothing to store for this reference
	}
	
	/**
	 * Removing this reference removes the tag itself from the database.
	 */
	private void dbUnsetAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance) throws TresosDBException
	{
		// Remove this element from the database
		dbDelete();
	}

	/**
	 * Same scheme as the two config loaders, using slot 2 of the per-type flag. Unlike them, the
	 * join is also given the type column AbstractServiceInstance_Type.
	 */
	protected void dbLoadAbstractServiceInstance(boolean recurse) {
		if (!dbIsPersistent())
		{
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) 
		{
			if (!recurse && cache.isLoaded(this.dbGetType(), 2))
			{
				return;
			}
			
			// Columns of the service-instance rows, passed both to the statement and to the
			// row-reading loader.
			List<String> dbLoadAttributesAbstractServiceInstance = Arrays.asList( new String[] {
				"category",
				"uuid",
				"shortName",
				"majorVersion",
				"instanceIdentifier_AnyServiceInstanceId",
				"versionDrivenFindBehavior",
				"minorVersion_AnyVersionString",
				"serviceIdentifier",
				"autoRequire",
				"instanceIdentifier_Integer",
				"priority",
				"loadBalancingPriority",
				"loadBalancingWeight",
				"serviceIdentifier",
				"autoAvailable",
				"minorVersion_Integer"
			});
				
			PreparedStatement query = accessor.getPreparedStatement("TagWithOptionalValue_dbLoadAbstractServiceInstance");
			try 
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement(
						"TagWithOptionalValue_dbLoadAbstractServiceInstance",
						accessor.createSelectIdsFromJoin("SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type",
							"CMN2_TagWithOptionalValue", "ID", "TagWithOptionalValue_AbstractServiceInstance_ID",
							dbLoadAttributesAbstractServiceInstance.toArray(new String[dbLoadAttributesAbstractServiceInstance.size()])));
				}
				List<Pair<Long, IAbstractServiceInstance>> referencedIds = new ArrayList<Pair<Long, IAbstractServiceInstance>>();
				AbstractServiceInstance.dbClassLoadAbstractServiceInstance(m_tresosDB, query, dbLoadAttributesAbstractServiceInstance, recurse, referencedIds);
				// Only this instance's field is cleared before the rows are wired.
				m_abstractServiceInstance = null;
				boolean isDbClassLoadTagWithOptionalValue = false;
				for (Pair<Long, IAbstractServiceInstance> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					ITagWithOptionalValue other = ITagWithOptionalValue.class.cast(cache.getEntity(this.dbGetType(), id));
					// Loads all tags at most once per call when a referring tag is not yet cached.
					if ((other == null) && !isDbClassLoadTagWithOptionalValue)
					{
						dbClassLoadTagWithOptionalValue(m_tresosDB, false);
						isDbClassLoadTagWithOptionalValue = true;
						other = ITagWithOptionalValue.class.cast(cache.getEntity(this.dbGetType(), id));
					}
					if (other instanceof TagWithOptionalValue)
					{
						TagWithOptionalValue.class.cast(other).m_abstractServiceInstance = referencedId.getLast();
					}
				}
				// Stays unset when the query fails, so a later call retries.
				cache.setLoaded(this.dbGetType(), 2);
			} catch (TresosDBException e)
			{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Acts only for a persistent entity with a service instance set.
	 */
	protected void dbSaveAbstractServiceInstance(int ref) throws TresosDBException {
		if (!dbIsPersistent())
		{
			return;
		}
		
		if (m_abstractServiceInstance != null)
		{	
			dbSetAbstractServiceInstance(m_abstractServiceInstance, ref);
		}
	}
	

	
	//----------------------------------
	// Model handling
	//----------------------------------
	
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists fifteen interface types, more than the three references this class stores;
		// modelGetParent reports only those three.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAbstractServiceInstance.class, IApplicationEndpoint.class, ICommunicationCluster.class, IConsumedEventGroup.class, IConsumedServiceInstance.class, IEthernetPhysicalChannel.class, IEventHandler.class, IProvidedServiceInstance.class, ISdClientConfig.class, ISdServerConfig.class, IServiceInstanceCollectionSet.class, ISoAdConfig.class, ISocketAddress.class)
			;
	}
	
	/**
	 * Checks in a fixed priority: client config, then server config, then service instance. Each
	 * getter lazily loads its reference, so the first call may run up to three join queries.
	 */
	public IClassEntity modelGetParent() 
	{
		IClassEntity parent = (IClassEntity)getSdClientConfig();
		if (parent != null)
			return parent;
		
		parent = (IClassEntity)getSdServerConfig();
		if (parent != null)
			return parent;
		
		parent = (IClassEntity)getAbstractServiceInstance();
		if (parent != null)
			return parent;
		
		return null;
	}
	
	public boolean modelHasParent() 
	{
		return modelGetParent() != null;
	}
	
	/**
	 * A fresh instance with no database and no id.
	 */
	public IClassEntity newInstance() 
	{
		return new TagWithOptionalValue();
	}
	
	public String modelGetName( IClassEntity entity) 
	{

		// No name is given for any entity.
		return null;
	}
	
	/**
	 * A leaf in the model: child lists are empty, and every name-based child query throws, because
	 * no name is known.
	 */
	public boolean modelAcceptsChilds()
	{
		return false;
	}
	
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetChilds() 
	{
		LinkedList<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}
	
	public List<IClassEntity> modelGetChilds(String name) 
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}
	
	public void modelAddChild( String name,  IClassEntity child) 
	{
		switch (name)
		{
		default:
			// No child kinds exist, so every name falls to the default case and throws.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelRemoveChild( String name,  IClassEntity child) 
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	

	public boolean modelIsSingleValueChild( String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}
	
	public boolean modelIsChildAtpSplitable( String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}
	
	public boolean modelIsChildOrdered( String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}
	
	public Class<?> modelGetChildType( String name) 
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}
	
	public List<String> modelGetReferenceNames()
	{
		// This entity exposes no association references; its owners are handled through
		// modelGetParent instead.
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() 
	{
		LinkedList<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}
	
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Throws for every name, since no association references exist.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		default:
			// Every reference name is unknown and throws.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelAddReference( String name,  IClassEntity ref) 
	{
		switch (name)
		{
		default:
			// Adding any association throws, since none is defined.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public void modelRemoveReference( String name,  IClassEntity ref) 
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Built on first use by modelGetAttributeNames and then shared by all instances as an
	 * unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public  Class<?> modelGetReferenceType(String name) 
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
		
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// Same order as modelGetAttributes and the three database columns.
			List<String> modelAttributeNames = Arrays.asList(
				"key",
				"value",
				"sequenceOffset"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns a list of zero or one element; an unset attribute gives an empty list. For example,
	 * after setSequenceOffsetInvalid, "sequenceOffset" yields []. An unknown name throws.
	 */
	public List<Object> modelGetAttribute(String name) 
	{
		List<Object> results = new LinkedList<Object>();	
		switch (name)
		{
			case "key":
				if (isKeyValid())
					results.add(getKey());
				break;

			case "value":
				if (isValueValid())
					results.add(getValue());
				break;

			case "sequenceOffset":
				if (isSequenceOffsetValid())
					results.add(getSequenceOffset());
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}
	
	/**
	 * Unset attributes are skipped, so positions shift: with value unset, the result is [key,
	 * sequenceOffset] with no names attached.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		if (isKeyValid())
			results.add(getKey());
		
		if (isValueValid())
			results.add(getValue());
		
		if (isSequenceOffsetValid())
			results.add(getSequenceOffset());
		

		return results;
	}	
	
	/**
	 * Each case goes through the normal setter and so saves at once. sequenceOffset expects a Long
	 * that is unboxed, so a null value there throws a NullPointerException, while a null key or
	 * value just marks it unset.
	 */
	public void modelAddAttribute(String name, Object value) 
	{
		switch (name)
		{
			case "key":
				setKey((String)value);
				break;

			case "value":
				setValue((String)value);
				break;

			case "sequenceOffset":
				setSequenceOffset((Long)value);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * The value argument is not consulted; the named attribute is simply marked unset and saved.
	 */
	public void modelRemoveAttribute(String name, Object value) 
	{
		switch (name)
		{
			case "key":
				setKeyInvalid();
				break;

			case "value":
				setValueInvalid();
				break;

			case "sequenceOffset":
				setSequenceOffsetInvalid();
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * All three attributes hold a single value; any other name throws.
	 */
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "key":
				return true;

			case "value":
				return true;

			case "sequenceOffset":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) 
	{
		switch (name)
		{
			case "key":
				return String.class;
	
			case "value":
				return String.class;
	
			case "sequenceOffset":
				// The primitive long class, matching the field and getter type.
				return long.class;
	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}	
	}
	
	//---------------------------------------
	// IVerifiable
	//---------------------------------------
			
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) 
	{
		// Only an AbstractVerifier can check this entity. A null or different verifier just
		// records a status, and only when a status object is given.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifyTagWithOptionalValue(this, status);
		} 
		else if (verifier == null)
		{
			if ((status != null))
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.tagwithoptionalvalue.TagWithOptionalValue"));
		}
		else
		{
			if ((status != null))
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.tagwithoptionalvalue.TagWithOptionalValue"));
		}
	}
	

	
	
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Looks up definitions by the factory's model type and this entity's name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TagWithOptionalValue");

	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Returns the shared factory instance, whose model type keys the custom-attribute lookups.
		return TresosDBFactory.getInstance();
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Looks up one custom-attribute definition by name under the same model type and entity
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TagWithOptionalValue", attributeName);
	}
}
