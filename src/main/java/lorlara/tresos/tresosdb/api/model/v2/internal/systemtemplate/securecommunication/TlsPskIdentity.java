/*
 * Maps one PSK-identity model entity to rows of the SYS2_TlsPskIdentity table and keeps an
 * in-memory copy: two string attributes, a single-valued reference to a crypto service key held in
 * a foreign-key column, and a parent link to a TLS cipher suite. The static class loaders run a
 * prepared select under the accessor's lock. For each row they reuse the instance already in the
 * PersistentEntityCache or build and cache a new one, and can then resolve its references.
 * Attribute setters write through at once via dbSave, which inserts on the first save and updates
 * after that, opening a transaction only when none is already open. The association getters load
 * lazily, once per class through the cache's loaded flags, and each load fills every matching
 * cached instance in one query.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsPskIdentity;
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

/*
 * users can access methods of this class by using ITlsPskIdentity
 */
public class TlsPskIdentity extends AbstractARObject implements IPersistentEntity, ITlsPskIdentity, IConstants, IModelElementNames
{
	/*
	 * default constructor
	 */
	public TlsPskIdentity()
	{
	}

	@Override
	public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
	{
		return ITlsPskIdentity.class;
	}

	/**
	 * Returns the concrete class, which is the key used for cache lookups such as
	 * getEntity(TlsPskIdentity.class, id) and for the per-type loaded flags of both associations;
	 * getClassType above returns the public interface instead.
	 */
	@Override
	public Class<?> dbGetType()
	{
		return TlsPskIdentity.class;
	}

	/*
	 * creates the entity with the given id and loads it from the database
	 */
	@Deprecated
	public TlsPskIdentity(TresosDB tresosDB, long id)
	{
		// Both fields must be set before dbLoad runs, because dbLoad throws when the id is
		// negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;

		// Runs its own select by id; when no row matches, dbLoad returns false and the object
		// keeps its default attribute values.
		dbLoad();
	}

	/*
	 * creates the entity with the given id and loads its attributes from the given result
	 */
	@Deprecated
	public TlsPskIdentity(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		// The result set must already sit on this entity's row, and attributes gives the order of
		// the attribute columns that follow the ID column.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips the inherited handling when the entity is already bound to this same database.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. The select is built once and then reused through its statement
	 * name, and the returned set keeps the row order of the query.
	 */
	public static LinkedHashSet<ITlsPskIdentity> dbClassLoadTlsPskIdentity(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("TlsPskIdentity_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("TlsPskIdentity_selectIds", accessor.createSelectIds("SYS2_TlsPskIdentity", "ID", null, null));
		}

		return TlsPskIdentity.dbClassLoadTlsPskIdentity(tresosDB, selectIds, null, recurse);
	}

	/**
	 * This statement is created on every call instead of being looked up by name first. Binding
	 * the id can fail with an SQLException, which is queued as a select error and gives null.
	 */
	public static ITlsPskIdentity dbClassLoadTlsPskIdentity(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// select the requested class
		PreparedStatement selectClassById = accessor.createPreparedStatement("TlsPskIdentity_selectClassById", accessor.createSelectRowById("SYS2_TlsPskIdentity", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ITlsPskIdentity> loadedClasses = TlsPskIdentity.dbClassLoadTlsPskIdentity(tresosDB, selectClassById, null, recurse);
		// Returns null both when no row matches and when the load queued an error; otherwise it
		// returns the single entity for that id.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/*
	 * loads the classes specified by the PreparedStatement and all classes in the class hierarchie of TlsPskIdentity this method is sychronized by the lock of the DatabaseAccessor.
	 */
	public static LinkedHashSet<ITlsPskIdentity> dbClassLoadTlsPskIdentity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Passing null for the referring-id list means the extra join column is never read.
		return dbClassLoadTlsPskIdentity(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Errors are queued on the TresosDB rather than thrown, so callers always get a set, which may
	 * be empty. The accessor lock is held only while the query runs and its rows are turned into
	 * entities. When referingIds is given, the last column of each row is taken as the id of the
	 * entity that refers to the loaded one, so associations can be wired back.
	 */
	public static LinkedHashSet<ITlsPskIdentity> dbClassLoadTlsPskIdentity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITlsPskIdentity>> referingIds)
	{
		LinkedHashSet<ITlsPskIdentity> classes = new LinkedHashSet<ITlsPskIdentity>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// execute the select statement
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// The column count is read only when the last column is needed; -1 marks it as
				// unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				// create the objects
				while (result.next())
				{
					ITlsPskIdentity o = TlsPskIdentity.dbClassLoadCreateClassTlsPskIdentity(tresosDB, result, attributes);
					if (o == null) // load failed, we already have an error entry in the TresosDB
						continue;

					classes.add(o);

					if (referingIds != null)
					{
						// Pairs the referring row's id from the last column with the loaded
						// entity. For example, with four columns, getLong(4) supplies the first
						// element of the pair.
						referingIds.add(new Pair<Long, ITlsPskIdentity>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// load the references and indirect childs
			if (recurse)
			{
				// Resolving references happens after the synchronized block ends; each association
				// loader takes the accessor lock itself.
				for (ITlsPskIdentity o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Column 1 holds the ID. A cache hit returns the existing instance, so each id maps to one
	 * object per cache. On a miss with no attribute list, the constructor runs its own select by
	 * id; otherwise it reads the current row of the given result.
	 */
	private static ITlsPskIdentity dbClassLoadCreateClassTlsPskIdentity(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ITlsPskIdentity o = (ITlsPskIdentity) accessor.getPersistentEntityCache().getEntity(TlsPskIdentity.class, id);
			if (o == null)
			{
				if (attributes == null)
				{
					o = new TlsPskIdentity(tresosDB, id);
				}
				else
				{
					o = new TlsPskIdentity(tresosDB, id, result, attributes);
				}

				// The new instance is cached only once it is fully built, so later loads of the
				// same id reuse it.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/*
	 * non-Javadoc
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls makes the overload below run its own select by id.
		return dbLoad(null, null);
	}

	/**
	 * Returns false when no row exists or a query fails, after queuing the error, and throws only
	 * when the id or database is not set. A caller-supplied result is read at its current row and
	 * left open.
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
			// Load all single value attributes of this element
			boolean ownQuery = false;
			// Both a result and an attribute list are needed to read a caller's row; if either is
			// missing, the attributes are fetched here.
			if (result == null || attributes == null)
			{
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("TlsPskIdentity_selectClassSingleAttributes");
				String[] attrs = new String[] { "pskIdentity", "pskIdentityHint" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("TlsPskIdentity_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_TlsPskIdentity", "ID", null, attrs));
					}

					// execute the select statement
					attributes = Arrays.asList(attrs);
					// The select has a single parameter, the row id, which becomes the WHERE
					// value.
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);

					// nothing found
					if (result == null || !result.next())
						return false;
				}
				catch (SQLException e)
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
				// While this flag is set, the setters below call dbSave, which returns at once, so
				// loading never writes the values straight back to the database.
				m_dbLoop = true;

				// JDBC columns count from 1 and column 1 is the ID, so an attribute's position in
				// the list plus 2 gives its column. With [pskIdentity, pskIdentityHint],
				// pskIdentity reads column 2 and pskIdentityHint reads column 3.
				int idx = attributes.indexOf("pskIdentity") + 2;
				// The metadata type describes the column, not this row's value. A SQL NULL in a
				// VARCHAR column still takes the first branch, where getString returns null, and
				// that leaves the field null just as the invalid setter would.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					this.setPskIdentity(result.getString(idx));
				}
				else
				// value is set to NULL?
				{
					this.setPskIdentityInvalid();
				}

				idx = attributes.indexOf("pskIdentityHint") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					this.setPskIdentityHint(result.getString(idx));
				}
				else
				// value is set to NULL?
				{
					this.setPskIdentityHintInvalid();
				}

				// Only a result set opened here is closed; a caller's set stays open so it can
				// move on to its next rows.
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
				// The flag is cleared in finally so that an SQL failure does not leave later saves
				// turned off.
				m_dbLoop = false;
			}
		}

		// Runs only after a successful attribute load, and drops any custom attributes held in
		// memory on this object.
		this.m_customAttributes = null;

		return true;
	}

	/**
	 * Both loaders are called without recurse, so each returns at once when its association is
	 * already marked as loaded for this class.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadPreSharedKey(false);
		dbLoadTlsCryptoCipherSuite(false);

	}

	/**
	 * Does nothing for an entity that is not yet stored, so setters on an in-memory object only
	 * change fields. The null database sends the next overload down its normal update path.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * For an entity that is already persistent, the overload below returns at once because refs is
	 * not DB_SAVE_ASSOCIATIONS, so this call only stores entities that are not saved yet.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set only while dbLoad is copying column values into the fields.
		if (m_dbLoop)
			return;
		// A stored entity cannot be written into a second database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// if tresosDB == null, we just save the references (otherwise we are already saved to a database and it is updated by the normal
		// call of dbSave())
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null argument means the current database; a non-null one is adopted by an entity that
		// is still in memory.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		// m_tresosDB is not set --> still in memory
		{
			m_tresosDB = tresosDB;
		}

		// The parent is the cipher suite, and reading it may lazily load that association. This
		// check throws before any transaction is opened.
		IEntity parentEntity = (IEntity) this.modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only the outermost caller begins, commits or rolls back, so saves nested in a wider
		// transaction join it.
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// Association-only mode rewrites the reference columns of an entity that already has a
			// row.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				this.dbSavePreSharedKey(DB_SAVE_ASSOCIATIONS);
				this.dbSaveTlsCryptoCipherSuite(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) // not saved yet
			{
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TlsPskIdentity_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						// Insert parameters follow the column array: 1 is pskIdentity and 2 is
						// pskIdentityHint, and an invalid (null) value is bound as SQL NULL.
						insertSingleAttributes = accessor.createPreparedStatement("TlsPskIdentity_insertSingleAttributes", accessor.createInsertRow("SYS2_TlsPskIdentity", null, new String[] {
								"pskIdentity", "pskIdentityHint" }));
					}

					// Persist all single value attributes of this element
					if (this.isPskIdentityValid())
					{
						insertSingleAttributes.setString(1, this.getPskIdentity());
					}
					else
					{
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (this.isPskIdentityHintValid())
					{
						insertSingleAttributes.setString(2, this.getPskIdentityHint());
					}
					else
					{
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}

					// execute the insert statement
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						// Returning here skips the commit, so the finally block rolls back a
						// transaction opened by this call.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}

					// The generated id is read straight after the insert; from here on,
					// dbIsPersistent-based paths treat the entity as stored.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// store the custom attributes
				dbSaveCustomAttributes();

				// The entity is cached only once it has its id, so later class loads for that id
				// find this instance.
				accessor.getPersistentEntityCache().addEntity(this);

				// store father-link if necessary
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					// Reached when refs includes the association bit, for example with
					// DB_SAVE_BOTH from dbSave().
					this.dbSavePreSharedKey(DB_SAVE_ASSOCIATIONS);
					this.dbSaveTlsCryptoCipherSuite(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TlsPskIdentity_updateSingleAttributes");
				// Persist all single value attributes of this element
				try
				{
					if (updateSingleAttributes == null)
					{
						// Parameters 1 and 2 take the attribute values and parameter 3 takes the
						// ID for the WHERE clause.
						updateSingleAttributes = accessor.createPreparedStatement("TlsPskIdentity_updateSingleAttributes", accessor.createUpdateRow("SYS2_TlsPskIdentity", "ID", null,
								new String[] { "pskIdentity", "pskIdentityHint" }));
					}

					// single value attributes
					if (this.isPskIdentityValid())
					{
						updateSingleAttributes.setString(1, this.getPskIdentity());
					}
					else
					{
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (this.isPskIdentityHintValid())
					{
						updateSingleAttributes.setString(2, this.getPskIdentityHint());
					}
					else
					{
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}

					// id
					updateSingleAttributes.setLong(3, m_dbId);

					// execute the update statement
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						// Any row count other than exactly one is reported, including zero when
						// the row no longer exists.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SYS2_TlsPskIdentity"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// A transaction owned by an outer caller is left for that caller to commit.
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
			// If this call opened a transaction and it is still open, because of an early return
			// or an SQLException, it is rolled back here.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes the row and its associations, then removes the entity from the cache and detaches
	 * it; does nothing for an entity that is not stored.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!this.dbIsPersistent())
			return;

		// remove all associations
		this.unsetAllPreSharedKey();
		// Clearing a non-null cipher-suite parent runs nonRecursiveSetTlsCryptoCipherSuite, which
		// calls dbDelete on this entity again. That nested call finds the parent already cleared,
		// deletes the row, and resets the database and id.
		this.unsetAllTlsCryptoCipherSuite();

		// Unsetting the parent may already have deleted this entity.
		if (!this.dbIsPersistent())
			return;
		// remove all custom attributes
		this.dbDeleteCustomAttributes();

		// remove the object
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// delete single value attributes
			try
			{
				// Deletes by ID without checking the affected row count; a failure is queued
				// rather than thrown.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TlsPskIdentity_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("TlsPskIdentity_removeSingleAttributes", accessor.deleteRowById("SYS2_TlsPskIdentity", "ID"));
				}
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

		// Cache removal and detaching happen even if the delete queued an error. Afterwards the
		// entity counts as not persistent, so dbSave() and the association writers do nothing.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance returns the same shared factory.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Both links start null and are filled lazily by their dbLoad methods; the cipher suite is the
	 * parent that modelGetParent reports.
	 */
	private ICryptoServiceKey m_preSharedKey = null;
	private ITlsCryptoCipherSuite m_tlsCryptoCipherSuite = null;

	/**
	 * Write-through setter: a stored entity is saved at once, while an in-memory one only changes
	 * the field. Passing null has the same effect as setPskIdentityInvalid.
	 */
	@Override
	public synchronized void setPskIdentity(String pskIdentity) throws TresosDBException
	{
		m_pskIdentity = pskIdentity;
		dbSave();
	}

	@Override
	public synchronized String getPskIdentity()
	{
		return m_pskIdentity;
	}

	/**
	 * Throws when no identity is set, instead of returning null as getPskIdentity does.
	 */
	@Override
	public synchronized String getValidPskIdentity() throws TresosDBException
	{
		if (!this.isPskIdentityValid())
			throw this.newInvalidQueryException("PskIdentity");
		return this.getPskIdentity();
	}

	@Override
	public synchronized boolean isPskIdentityValid()
	{
		return m_pskIdentity != null;
	}

	/**
	 * The identity is reported as mandatory, while the hint below is optional.
	 */
	@Override
	public synchronized boolean isPskIdentityOptional()
	{
		return false;
	}

	@Override
	public synchronized void setPskIdentityInvalid() throws TresosDBException
	{
		m_pskIdentity = null;
		dbSave();
	}

	/**
	 * Writes through in the same way as setPskIdentity; null makes the hint invalid.
	 */
	@Override
	public synchronized void setPskIdentityHint(String pskIdentityHint) throws TresosDBException
	{
		m_pskIdentityHint = pskIdentityHint;
		dbSave();
	}

	@Override
	public synchronized String getPskIdentityHint()
	{
		return m_pskIdentityHint;
	}

	@Override
	public synchronized String getValidPskIdentityHint() throws TresosDBException
	{
		if (!this.isPskIdentityHintValid())
			throw this.newInvalidQueryException("PskIdentityHint");
		return this.getPskIdentityHint();
	}

	@Override
	public synchronized boolean isPskIdentityHintValid()
	{
		return m_pskIdentityHint != null;
	}

	@Override
	public synchronized boolean isPskIdentityHintOptional()
	{
		return true;
	}

	@Override
	public synchronized void setPskIdentityHintInvalid() throws TresosDBException
	{
		m_pskIdentityHint = null;
		dbSave();
	}

	// association getter + setter
	// PreSharedKey
	protected void setPreSharedKey_(ICryptoServiceKey preSharedKey)
	{
		// Protected entry point that delegates to the public setter, including its checks and
		// database writes.
		setPreSharedKey(preSharedKey);
	}
	/**
	 * Casts to the concrete key class, so a key of any other ICryptoServiceKey implementation
	 * raises ClassCastException.
	 */
	protected CryptoServiceKey getPreSharedKey_()
	{
		dbLoadPreSharedKey(false);
		checkPreSharedKey();
		return (CryptoServiceKey) m_preSharedKey;
	}
	/**
	 * The association is loaded first so that the identity check compares against the stored
	 * value. The old foreign key is cleared before the new one is written, so the column never
	 * briefly holds both states.
	 */
	@Override
	public void setPreSharedKey(ICryptoServiceKey preSharedKey) throws TresosDBException
	{
		dbLoadPreSharedKey(false);
		if (m_preSharedKey == preSharedKey)
			return;

		checkSetPreSharedKey(preSharedKey);

		if (m_preSharedKey != null)
		{
			dbUnsetPreSharedKey(m_preSharedKey);

		}
		m_preSharedKey = preSharedKey;
		if (m_preSharedKey != null)
		{
			// db operation
			dbSetPreSharedKey(m_preSharedKey);

		}

	}

	/**
	 * Null is always accepted. The database check fails only when both entities belong to a
	 * database and the two differ.
	 */
	private void checkSetPreSharedKey(ICryptoServiceKey preSharedKey) throws TresosDBException
	{
		if (preSharedKey == null)
			return;

		if (dbGetTresosDB() != null && preSharedKey.dbGetTresosDB() != null && dbGetTresosDB() != preSharedKey.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Used by dbDelete so the foreign-key column is nulled before the row goes.
	 */
	protected void unsetAllPreSharedKey() throws TresosDBException
	{
		setPreSharedKey(null);
	}

	/**
	 * May change state: a key that has since been deleted is dropped, and its column is cleared
	 * here.
	 */
	@Override
	public ICryptoServiceKey getPreSharedKey() throws TresosDBException
	{
		dbLoadPreSharedKey(false);
		checkPreSharedKey();
		return m_preSharedKey;
	}
	
	@Override
	public ICryptoServiceKey getValidPreSharedKey() throws TresosDBException
	{
		if (!isPreSharedKeyValid())
			throw newInvalidQueryException("PreSharedKey");
		return getPreSharedKey();
	}

	@Override
	public boolean isPreSharedKeyValid() throws TresosDBException
	{
		dbLoadPreSharedKey(false);
		checkPreSharedKey();
		return this.m_preSharedKey != null;
	}
	
	@Override
	public boolean isPreSharedKeyOptional()
	{
		return false;
	}

	/**
	 * Applies only while this entity is stored, and turns a link to a deleted key into no link.
	 */
	private void checkPreSharedKey() throws TresosDBException
	{
		// check whether this item does still exist
		if (dbIsPersistent() && m_preSharedKey != null && !m_preSharedKey.dbIsPersistent())
		{
			// this object has been deleted --> also remove the association to it
			setPreSharedKey(null);
		}
	}

	private void dbSetPreSharedKey(ICryptoServiceKey preSharedKey) throws TresosDBException
	{
		this.dbSetPreSharedKey(preSharedKey, DB_SAVE_BOTH);
	}

	/**
	 * Records whether the foreign-key column currently holds the key. setPreSharedKey always calls
	 * dbUnsetPreSharedKey first, which clears this flag, so a new key is written.
	 */
	private boolean m_dbIsSetPreSharedKey = false;

	/**
	 * Writes only for a stored entity, and throws rather than queuing an error when the key itself
	 * is not stored. Parameter 1 takes the key's id and parameter 2 takes this row's ID, in a
	 * statement shared by name with dbUnsetPreSharedKey.
	 */
	private void dbSetPreSharedKey(ICryptoServiceKey preSharedKey, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{

				if (!preSharedKey.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsPskIdentity", "preSharedKey",this.getNearestIdentifiableAsPath(), "ICryptoServiceKey"));

				if (!m_dbIsSetPreSharedKey)
				{

					long otherId = preSharedKey.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("TlsPskIdentity_dbSetPreSharedKey");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("TlsPskIdentity_dbSetPreSharedKey", accessor.createUpdateRow("SYS2_TlsPskIdentity", "ID", null, new String[] {"TlsPskIdentity_PreSharedKey_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);

						// The flag is set only after the update succeeds, so a queued failure lets
						// a later save try again.
						m_dbIsSetPreSharedKey = true;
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

	/**
	 * Writes SQL NULL only if the column is marked as set. The flag is reset in every case,
	 * including for entities that are not stored.
	 */
	private void dbUnsetPreSharedKey(ICryptoServiceKey preSharedKey)
	{
		if (dbIsPersistent())
		{
			if (m_dbIsSetPreSharedKey)
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{

					PreparedStatement query = accessor.getPreparedStatement("TlsPskIdentity_dbSetPreSharedKey");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("TlsPskIdentity_dbSetPreSharedKey", accessor.createUpdateRow("SYS2_TlsPskIdentity", "ID", null, new String[] {"TlsPskIdentity_PreSharedKey_ID" }));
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
		}
		m_dbIsSetPreSharedKey = false;
	}

	/**
	 * Loads this association for every stored instance in one join query, under slot 0 of the
	 * class's loaded flags. With recurse false, a second call returns at once; with recurse true,
	 * the query runs again.
	 */
	protected void dbLoadPreSharedKey(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(dbGetType(), 0))
				{
					return;
				}

				// The statement is cached under its name after the first build, so this list must
				// stay in step with the columns it was created with.
				List<String> dbLoadAttributesPreSharedKey = Arrays.asList("category", "uuid", "shortName", "algorithmFamily", "length", "keyGeneration", "keyStorageType");
				PreparedStatement query = accessor.getPreparedStatement("TlsPskIdentity_dbLoadPreSharedKey");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("TlsPskIdentity_dbLoadPreSharedKey", accessor.createSelectIdsFromJoin("SYS2_CryptoServiceKey", "ID", null, "SYS2_TlsPskIdentity", "ID", "TlsPskIdentity_PreSharedKey_ID", dbLoadAttributesPreSharedKey.toArray(new String[dbLoadAttributesPreSharedKey.size()])));
					}

					List<Pair<Long, ICryptoServiceKey>> referencedIds = new ArrayList<Pair<Long, ICryptoServiceKey>>();
					CryptoServiceKey.dbClassLoadCryptoServiceKey(m_tresosDB, query, dbLoadAttributesPreSharedKey, recurse, referencedIds);
					// Cleared before repopulating, so an entity whose row has no key ends up with
					// null.
					this.m_preSharedKey = null;

					// When a referring id is not cached, all rows of this class are loaded at most
					// once per call. For example, three missing ids cause one full load followed
					// by three cache lookups.
					boolean isDbClassLoadTlsPskIdentity = false;
					for (Pair<Long, ICryptoServiceKey> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ITlsPskIdentity other = (ITlsPskIdentity) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadTlsPskIdentity)
						{
							TlsPskIdentity.dbClassLoadTlsPskIdentity(m_tresosDB, false);
							isDbClassLoadTlsPskIdentity = true;

							other = (ITlsPskIdentity) cache.getEntity(this.dbGetType(), id);
						}

						// instanceof is false for null, so ids that are still not found after the
						// full load are skipped.
						if (other instanceof TlsPskIdentity)
						{
							((TlsPskIdentity) other).m_preSharedKey = referencedId.getLast();
							((TlsPskIdentity) other).m_dbIsSetPreSharedKey = true;

						}
					}
					// Marked as loaded only when no TresosDBException occurred, so a failed load
					// is tried again on the next access.
					cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Rewrites the foreign key for a non-null key; this does nothing when the column is already
	 * marked as set.
	 */
	protected void dbSavePreSharedKey(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_preSharedKey != null)
			{
				dbSetPreSharedKey(m_preSharedKey, ref);

			}

		}
	}

	// association getter + setter
	//TlsCryptoCipherSuite
	protected void setTlsCryptoCipherSuite_(ITlsCryptoCipherSuite tlsCryptoCipherSuite)
	{
		this.setTlsCryptoCipherSuite(tlsCryptoCipherSuite);
	}
	/**
	 * Unlike getPreSharedKey_, there is no check for a deleted target here, and the cast rejects
	 * other implementations.
	 */
	protected TlsCryptoCipherSuite getTlsCryptoCipherSuite_()
	{
		dbLoadTlsCryptoCipherSuite(false);
		return (TlsCryptoCipherSuite) m_tlsCryptoCipherSuite;
	}
	/**
	 * The checks run here, not in the non-recursive variant, which the cipher suite side calls
	 * directly.
	 */
	@Override
	public void setTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite) throws TresosDBException
	{
		dbLoadTlsCryptoCipherSuite(false);
		if (m_tlsCryptoCipherSuite == tlsCryptoCipherSuite)
			return;

		checkSetTlsCryptoCipherSuite(tlsCryptoCipherSuite);
		nonRecursiveSetTlsCryptoCipherSuite(tlsCryptoCipherSuite);
	}

	/**
	 * Keeps both sides of the parent link consistent without the two classes calling each other in
	 * a loop. The old parent's back-link is cleared first. Moving A to a suite S that holds B
	 * first detaches B, which deletes B's row, and then points S at A.
	 */
	public void nonRecursiveSetTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite) throws TresosDBException
	{
		dbLoadTlsCryptoCipherSuite(false);
		if (this.m_tlsCryptoCipherSuite == tlsCryptoCipherSuite)
			return;

		// unset the old parent locally (bidirectional association handling)
		ITlsCryptoCipherSuite old = m_tlsCryptoCipherSuite;
		if (old instanceof TlsCryptoCipherSuite)
		{
			((TlsCryptoCipherSuite) old).nonRecursiveSetPskIdentity(null);
		}

		if (tlsCryptoCipherSuite == null)
		{
			m_tlsCryptoCipherSuite = null;

			// here the object is removed from the database completly
			dbUnsetTlsCryptoCipherSuite(old);
			// The cast picks the TresosDB-typed overload for the null argument, leaving the entity
			// detached after its delete.
			dbSetTresosDB((lorlara.tresos.tresosdb.api.model.TresosDB) null);
		}

		m_tlsCryptoCipherSuite = tlsCryptoCipherSuite;
		if (m_tlsCryptoCipherSuite != null)
		{
			// A suite holds one identity, so its current identity is detached before this one
			// takes its place.
			if (m_tlsCryptoCipherSuite.getPskIdentity() instanceof TlsPskIdentity)
			{
				((TlsPskIdentity) m_tlsCryptoCipherSuite.getPskIdentity()).nonRecursiveSetTlsCryptoCipherSuite(null);
			}
			if (m_tlsCryptoCipherSuite instanceof TlsCryptoCipherSuite)
			{
				((TlsCryptoCipherSuite) m_tlsCryptoCipherSuite).nonRecursiveSetPskIdentity(this);
			}

			// db operation
			dbSetTresosDB(m_tlsCryptoCipherSuite.dbGetTresosDB());
			// The two-argument overload this calls has an empty body, so only the in-memory link
			// and the database handle change on this side.
			dbSetTlsCryptoCipherSuite(m_tlsCryptoCipherSuite);
		}
	}

	/**
	 * A stored entity that has no parent cannot be given one, and a parent in a different database
	 * is rejected. Reading the parent may trigger a lazy load.
	 */
	private void checkSetTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite) throws TresosDBException
	{
		if (tlsCryptoCipherSuite == null)
			return;

		if (this.dbGetTresosDB() != null && !this.modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (this.dbGetTresosDB() != null && tlsCryptoCipherSuite.dbGetTresosDB() != null && this.dbGetTresosDB() != tlsCryptoCipherSuite.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllTlsCryptoCipherSuite() throws TresosDBException
	{
		// Clearing a set parent deletes this entity through nonRecursiveSetTlsCryptoCipherSuite.
		setTlsCryptoCipherSuite(null);
	}

	@Override
	public ITlsCryptoCipherSuite getTlsCryptoCipherSuite() throws TresosDBException
	{
		// A lazy load with no check for a deleted target, unlike getPreSharedKey.
		dbLoadTlsCryptoCipherSuite(false);
		return this.m_tlsCryptoCipherSuite;
	}
	@Override
	public ITlsCryptoCipherSuite getValidTlsCryptoCipherSuite() throws TresosDBException
	{
		if (!isTlsCryptoCipherSuiteValid())
			throw newInvalidQueryException("TlsCryptoCipherSuite");
		return getTlsCryptoCipherSuite();
	}

	@Override
	public boolean isTlsCryptoCipherSuiteValid() throws TresosDBException
	{
		dbLoadTlsCryptoCipherSuite(false);
		return m_tlsCryptoCipherSuite != null;
	}
	
	@Override
	public boolean isTlsCryptoCipherSuiteOptional()
	{
		return true;
	}

	private void dbSetTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite) throws TresosDBException
	{
		this.dbSetTlsCryptoCipherSuite(tlsCryptoCipherSuite, DB_SAVE_BOTH);
	}
	private void dbSetTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite, int ref) throws TresosDBException
	{
		// intentionally empty
	}

	/**
	 * Detaching from the cipher suite removes this entity's row, custom attributes and cache entry
	 * through dbDelete.
	 */
	private void dbUnsetTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite)
	{
		this.dbDelete();
	}

	/**
	 * Uses the same one-query pattern as the key loader, under loaded slot 1. Here failures are
	 * queued as update errors, and no write-tracking flag is kept for this link.
	 */
	protected void dbLoadTlsCryptoCipherSuite(boolean recurse) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(this.dbGetType(), 1))
				{
					return;
				}

				List<String> dbLoadAttributesTlsCryptoCipherSuite = Arrays.asList("category", "uuid", "shortName", "priority", "version", "cipherSuiteId", "cipherSuiteShortLabel");

				//select ids
				PreparedStatement query = accessor.getPreparedStatement("TlsPskIdentity_dbLoadTlsCryptoCipherSuite");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("TlsPskIdentity_dbLoadTlsCryptoCipherSuite", accessor.createSelectIdsFromJoin("SYS2_TlsCryptoCipherSuite", "ID", null, "SYS2_TlsPskIdentity", "ID", "TlsPskIdentity_TlsCryptoCipherSuite_ID", dbLoadAttributesTlsCryptoCipherSuite.toArray(new String[dbLoadAttributesTlsCryptoCipherSuite.size()])));
					}
					List<Pair<Long, ITlsCryptoCipherSuite>> referencedIds = new ArrayList<Pair<Long, ITlsCryptoCipherSuite>>();

					//get referenced objects
					TlsCryptoCipherSuite.dbClassLoadTlsCryptoCipherSuite(m_tresosDB, query, dbLoadAttributesTlsCryptoCipherSuite, recurse, referencedIds);
					// Reset first, so an entity that no joined row refers to ends up with no
					// parent.
					this.m_tlsCryptoCipherSuite = null;
					boolean isDbClassLoadTlsPskIdentity = false;

					//set for all referenced objects
					for (Pair<Long, ITlsCryptoCipherSuite> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						ITlsPskIdentity other = (ITlsPskIdentity) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadTlsPskIdentity)
						{
							dbClassLoadTlsPskIdentity(m_tresosDB, false);
							isDbClassLoadTlsPskIdentity = true;

							other = (ITlsPskIdentity) cache.getEntity(this.dbGetType(), id);
						}

						if (other instanceof TlsPskIdentity)
						{
							((TlsPskIdentity) other).m_tlsCryptoCipherSuite = referencedId.getLast();
						}
					}
					// As with the key loader, the flag is set only when no TresosDBException
					// occurred.
					cache.setLoaded(this.dbGetType(), 1);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveTlsCryptoCipherSuite(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_tlsCryptoCipherSuite != null)
			{
				dbSetTlsCryptoCipherSuite(m_tlsCryptoCipherSuite, ref);
			}
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists six types that may contain this entity; modelGetParent consults only the
		// cipher-suite link.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class, ITlsCryptoCipherSuite.class, ITlsCryptoServiceMapping.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// Reading the link may lazily load it, and a null result makes the entity a root for
		// checkSetTlsCryptoCipherSuite.
		IClassEntity parent = (IClassEntity) this.getTlsCryptoCipherSuite();// childs advice their parents
		if (parent != null)
			return parent;

		return null;
	}

	public boolean modelHasParent()
	{
		return this.modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		// Returns an unsaved instance with no database, so dbSave() on it does nothing until it is
		// saved with a database.
		return new TlsPskIdentity();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Gives no name for any entity passed in.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// This entity has no children: the list methods return empty lists, and each name-based
		// child method throws for every name.
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}	

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{

			default:
				// The switch has no cases, so every name, known or not, ends in this exception.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on first use without locking; concurrent first calls may each build a list, and all of
	 * them hold the same single name.
	 */
	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList("preSharedKey");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Each call to getPreSharedKey may load the association and drop a deleted key.
		if (this.getPreSharedKey() != null)
			results.add((IClassEntity) this.getPreSharedKey());

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "preSharedKey":
				if (this.getPreSharedKey() != null)
					results.add((IClassEntity) this.getPreSharedKey());
				return results;

			default:
				// Only preSharedKey is accepted; the reference methods below reject all other
				// names the same way.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			case "preSharedKey":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			case "preSharedKey":
				// Only the key reference answers true here.
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			case "preSharedKey":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "preSharedKey":
				if (!(ref instanceof ICryptoServiceKey))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICryptoServiceKey.class.getSimpleName());
				// The reference is single-valued, so adding a key replaces any current one.
				this.setPreSharedKey((ICryptoServiceKey) ref);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "preSharedKey":
				if (!(ref instanceof ICryptoServiceKey))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICryptoServiceKey.class.getSimpleName());
				// Clears the link whatever key is passed; only the argument's type is checked.
				this.setPreSharedKey(null);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			case "preSharedKey":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			case "preSharedKey":
				return ICryptoServiceKey.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList("pskIdentity", "pskIdentityHint");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		// Built lazily in the same way as the reference-name list.
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Returns an empty list for an unset attribute and one element otherwise.
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "pskIdentity":
				if (this.isPskIdentityValid())
					results.add(this.getPskIdentity());
				break;

			case "pskIdentityHint":
				if (this.isPskIdentityHintValid())
					results.add(this.getPskIdentityHint());
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}
	
	public List<Object> modelGetAttributes()
	{
		// The list is positional without names: with only the hint set, it holds just the hint, in
		// the place where the identity would otherwise be.
		List<Object> results = new LinkedList<Object>();
		if (this.isPskIdentityValid())
			results.add(this.getPskIdentity());
		if (this.isPskIdentityHintValid())
			results.add(this.getPskIdentityHint());

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "pskIdentity":
				// A value that is not a String raises ClassCastException, and a null value makes
				// the attribute invalid.
				this.setPskIdentity((String) value);
				break;

			case "pskIdentityHint":
				this.setPskIdentityHint((String) value);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "pskIdentity":
				// The value argument is ignored; the named attribute is cleared whatever was
				// passed.
				this.setPskIdentityInvalid();
				break;

			case "pskIdentityHint":
				this.setPskIdentityHintInvalid();
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "pskIdentity":
				return true;

			case "pskIdentityHint":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "pskIdentity":
				return String.class;

			case "pskIdentityHint":
				return String.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier subclasses can check this entity. A missing or foreign verifier is
		// reported through status when one is given, and nothing happens otherwise.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier) verifier).verifyTlsPskIdentity(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(TlsPskIdentity.class.getName()));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), TlsPskIdentity.class.getName()));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and this class's simple name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), TlsPskIdentity.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), TlsPskIdentity.class.getSimpleName(), attributeName);
	}

	/**
	 * Null means unset: the is...Valid methods test these fields against null, and dbSave binds
	 * them as SQL NULL.
	 */
	protected String m_pskIdentity;
	protected String m_pskIdentityHint;

}
