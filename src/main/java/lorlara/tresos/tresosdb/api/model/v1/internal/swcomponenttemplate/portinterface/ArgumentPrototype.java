/*
 * Persists one argument prototype in the SWC_ArgumentPrototype table, keeping four scalar columns
 * (category, shortName, uuid, direction) and three links: a contained SwDataDefProps child, a type
 * reference to a datatype, and a parent OperationPrototype. The static dbClassLoad methods run a
 * query and turn each row into an entity through the accessor's PersistentEntityCache, so every
 * database id maps to a single in-memory instance. The lazy link loaders fill one link kind for
 * every cached argument prototype in a single query, then set a per-class flag in the cache so
 * later calls return at once. Scalar setters call dbSave, which inserts or updates the row inside
 * a transaction; the m_dbLoop flag mutes those saves while dbLoad fills the fields. The model
 * methods expose children, references and attributes by name, and unknown names throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.DirectionKind;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ArgumentPrototype extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IArgumentPrototype, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance: the entity gets a random UUID but no short name and no database, so its
	 * setters only change fields until it is saved.
	 */
	protected ArgumentPrototype()
	{
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The short name is checked before it is stored; because no database is bound yet, the setters
	 * called here do not reach the database.
	 */
	public ArgumentPrototype(String shortName) 
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	
	/**
	 * Returns the public interface, whereas dbGetType returns the implementation class, which is
	 * the key for PersistentEntityCache lookups and for the isLoaded/setLoaded flags used by the
	 * link loaders.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IArgumentPrototype.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return ArgumentPrototype.class;
	}

	/**
	 * Binds the instance to a database row and then reads its columns with dbLoad's own query;
	 * dbClassLoadCreateClassArgumentPrototype uses this form when the caller passed no attribute
	 * list.
	 */
	@Deprecated
	public ArgumentPrototype(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the columns from a row the caller has already positioned, so no second query is issued
	 * per row; attributes gives the order of the columns after the id.
	 */
	@Deprecated
	public ArgumentPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// If the database is unchanged, nothing is done, which also stops the propagation below
		// from repeating.
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
		
		// The contained SwDataDefProps follows this entity into the new database (or out of it
		// when tresosDB is null), so a child never stays bound to a database its owner has left.
		if (m_swDataDefProps != null) { ((AbstractARObject) m_swDataDefProps).dbSetTresosDB(tresosDB); }

	}



	/**
	 * Loads every row of the table; the lazy link loaders call this once when an owner id they
	 * read is not yet in the cache.
	 */
	public static LinkedHashSet<IArgumentPrototype> dbClassLoadArgumentPrototype(final TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select statement is cached in the accessor under MSelectIds and created only on
		// first use, so all instances share it.
		PreparedStatement selectIds = accessor.getPreparedStatement(MSelectIds);
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement(MSelectIds, accessor.createSelectIds("SWC_ArgumentPrototype", "ID", null, null));
		}
		return dbClassLoadArgumentPrototype(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the entity for one id, or null when the statement cannot be bound or the query
	 * yields no row.
	 */
	public static IArgumentPrototype dbClassLoadArgumentPrototype(final TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(MSelectClassById, accessor.createSelectRowById("SWC_ArgumentPrototype", "ID", null, null));

		try {
			// The id fills the single parameter of the by-id select; a failure here is queued as
			// an error, not thrown.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IArgumentPrototype> loadedClasses = dbClassLoadArgumentPrototype(tresosDB, selectClassById, null, recurse);
		// The loader returns a set, so the first element in row order is the result; an empty set
		// gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IArgumentPrototype> dbClassLoadArgumentPrototype(final TresosDB tresosDB, PreparedStatement statement, final List<String> attributes, boolean recurse)
	{
		return dbClassLoadArgumentPrototype(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core row loader that the other load methods delegate to. When referingIds is non-null, the
	 * last column of each row is read as the id of the entity that refers to the loaded one, and
	 * the pair (that id, entity) is appended so the caller can wire links back to their owners.
	 */
	public static LinkedHashSet<IArgumentPrototype> dbClassLoadArgumentPrototype(final TresosDB tresosDB, PreparedStatement statement, final List<String> attributes, boolean recurse, final List<Pair<Long, IArgumentPrototype>> referingIds)
	{
		// A LinkedHashSet keeps query order, and because the cache hands back the same instance
		// for a repeated id, duplicate rows collapse into one entry.
		final LinkedHashSet<IArgumentPrototype> classes = new LinkedHashSet<IArgumentPrototype>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Reading the result set holds the accessor lock, so no other query on the same
			// accessor runs while the rows are walked.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Query failures are queued on the database and an empty set is returned, so
					// callers see the same result for "no rows" and "failed" unless they inspect
					// the queued errors.
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				// Column count doubles as the index of the last column: with ID plus three
				// attributes plus the referring id, the count is 5 and getLong(5) reads the
				// referring id. It is -1 when no pairs are collected.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					// A null result means creating the entity hit an SQL error that was already
					// queued, so the row is skipped.
					IArgumentPrototype o = dbClassLoadCreateClassArgumentPrototype(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IArgumentPrototype>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Links are loaded only after the result set is closed and the lock is released, since
			// each dbLoadReferenced issues further queries.
			if (recurse)
			{
				for (IArgumentPrototype o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IArgumentPrototype> dbClassLoadIdentifiableArgumentPrototype(final TresosDB tresosDB, PreparedStatement statement, final List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableArgumentPrototype(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same loading as the set variant, but keyed by short name: if two rows share a short name,
	 * the later entity replaces the earlier value while the key keeps its first position in the
	 * map order.
	 */
	public static LinkedHashMap<String, IArgumentPrototype> dbClassLoadIdentifiableArgumentPrototype(final TresosDB tresosDB, PreparedStatement statement, final List<String> attributes, boolean recurse, final List<Pair<Long, IArgumentPrototype>> referingIds)
	{
		final LinkedHashMap<String, IArgumentPrototype> classes = new LinkedHashMap<String, IArgumentPrototype>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IArgumentPrototype o = dbClassLoadCreateClassArgumentPrototype(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IArgumentPrototype>(new Long(result.getLong(columns)), o));
					}

				}
				result.close();
			}
			if (recurse)
			{
				for (IArgumentPrototype o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 of every row is the entity id; checking the cache first keeps one in-memory
	 * instance per id and avoids re-reading a row that is already loaded.
	 */
	private static IArgumentPrototype dbClassLoadCreateClassArgumentPrototype(final TresosDB tresosDB, ResultSet result, final List<String> attributes) throws TresosDBException
	{
		try
		{
			// Check if this entity is already loaded
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IArgumentPrototype o = (IArgumentPrototype) accessor.getPersistentEntityCache().getEntity(ArgumentPrototype.class, id); 
			if (o == null)
			{
				// Without an attribute list the row layout is unknown, so the constructor runs its
				// own by-id query; with a list it reads from the current row.
				if (attributes == null)
				{
					o = new ArgumentPrototype(tresosDB, id);
				}
				else
				{
					o = new ArgumentPrototype(tresosDB, id, result, attributes);
				}
				// New instances are registered at once, so later lookups by the link loaders find
				// this exact object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Fills the scalar fields from the database. It needs an id of 0 or more and a bound database,
	 * otherwise it throws. It returns false when the row is missing or a query fails, after
	 * queuing the error.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the row or the column list is missing, both are replaced by a fresh by-id
			// select of the four scalar columns, and only that result is closed afterwards.
			if (result == null || attributes == null)
			{
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement(MSelectClassSingleAttributes);
				// The order of this array fixes the column order of the select, and the index
				// arithmetic below relies on it.
				String[] attrs = new String[] { "category", "shortName", "uuid", "direction" };
				try {
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(MSelectClassSingleAttributes, accessor.createSelectRowById("SWC_ArgumentPrototype", "ID", null, attrs));
					}
					
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next())
					{
						return false;
					}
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
			try {
				// While this flag is set, dbSave returns immediately and setShortName skips the
				// parent rename, so each setter below only changes the field; the finally block
				// clears it even on error.
				m_dbLoop = true;
				// Column index is the list position plus 2, because JDBC columns start at 1 and
				// column 1 holds the ID: "category" at position 0 reads column 2, and "direction"
				// at position 3 reads column 5.
				int idx = attributes.indexOf("category") + 2;
				// A column whose metadata reports Types.NULL makes the attribute invalid instead
				// of setting a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
					setCategoryInvalid();
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
					setShortNameInvalid();
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
					setUuidInvalid();
				idx = attributes.indexOf("direction") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// The stored text must equal a DirectionKind constant name, matching the
					// toString() value that dbSave writes; Enum.valueOf throws
					// IllegalArgumentException for any other text.
					setDirection(DirectionKind.valueOf(result.getString(idx)));
				}
				else
					setDirectionInvalid();

				// A result set passed in by the caller is left open, because the caller is still
				// walking its rows.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads the three links without forcing a reload, so each call does nothing if its per-class
	 * cache flag is already set.
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadSwDataDefProps(false);
		dbLoadType(false);
		dbLoadOperationPrototype(false);
	}

	/**
	 * Called by the scalar setters: it writes only when this entity is bound to a database and has
	 * an id, so detached objects just keep their field changes in memory.
	 */
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Writes this entity under rules chosen by refs: DB_SAVE_ENTITY writes the row,
	 * DB_SAVE_ASSOCIATIONS writes only the links, and DB_SAVE_BOTH does both. Errors during the
	 * write are queued on the database; only parameter and state violations throw.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// During dbLoad the setters call back into here, and returning keeps a load from writing
		// the values it is reading.
		if (m_dbLoop)
		{
			return;
		}
		// A persistent entity cannot be moved to a second database through a save.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// A persistent entity that is given an explicit database only accepts an associations-only
		// save. For example, dbSave(db, DB_SAVE_BOTH) on a saved entity returns here, while
		// dbSave() passes null and reaches the update path.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		// The parent check uses modelGetParent, which may lazily load the operation-prototype link
		// first.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An outer transaction is joined as is. Otherwise this method begins its own, commits it
		// at the end, and the finally block rolls it back if any early return or exception left it
		// open.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			// The associations-only path writes no columns of this row, so it requires a row that
			// already exists.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
				dbSaveType(DB_SAVE_ASSOCIATIONS);
				dbSaveOperationPrototype(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// Insert path for a new entity: the four parameters follow the column order
				// category, shortName, uuid, direction, and an invalid attribute is bound as SQL
				// NULL.
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(MInsertSingleAttributes);
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement(MInsertSingleAttributes, accessor.createInsertRow("SWC_ArgumentPrototype", null, new String[] {"category","shortName","uuid","direction" }));
						}
						if (isCategoryValid())
							insertSingleAttributes.setString(1, getCategory());
						else
							insertSingleAttributes.setNull(1, Types.VARCHAR);
					
						if (isShortNameValid())
							insertSingleAttributes.setString(2, getShortName());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
					
						if (isUuidValid())
							insertSingleAttributes.setString(3, getUuid());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
					
						if (isDirectionValid())
							insertSingleAttributes.setString(4, getDirection().toString());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
					
						// Exactly one inserted row is expected; any other count queues an error
						// and returns before commit, so the finally block rolls the insert back.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return; 
						}

						// Retrieve the new id
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Once the new id is known, custom attributes are written and the entity is
					// cached under that id before any link is saved, because the link writes need
					// the id and the loaders look up owners in the cache.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
				// The contained SwDataDefProps is saved even when only DB_SAVE_ENTITY was asked
				// for, since its row stores the owner id and a child must not exist without that
				// link.
				dbSaveSwDataDefProps(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
						dbSaveType(DB_SAVE_ASSOCIATIONS);
						dbSaveOperationPrototype(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// Update path for a persistent entity: the same four parameters as the insert,
					// plus the id in parameter 5 for the WHERE clause. Links are not touched on
					// this path.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(MUpdateSingleAttributes);
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement(MUpdateSingleAttributes, accessor.createUpdateRow("SWC_ArgumentPrototype", "ID", null, new String[] { "category", "shortName", "uuid", "direction" }));
						}
						if (isCategoryValid())
							updateSingleAttributes.setString(1, getCategory());
						else
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(2, getShortName());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(3, getUuid());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isDirectionValid())
							updateSingleAttributes.setString(4, getDirection().toString());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						updateSingleAttributes.setLong(5, m_dbId);
						// A count other than one, for example 0 when the row is gone, is queued as
						// an error and the own transaction is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ArgumentPrototype"));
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
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			if (!hasTransaction)
				if (accessor.hasTransaction())
					accessor.rollbackTransaction();
		}
	}
	
	/**
	 * Removes this entity from the database: links are unset first, then custom attributes, then
	 * the row. After that the instance is taken out of the cache and detached. A non-persistent
	 * entity is left unchanged.
	 */
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		// Remove references of this entity
		unsetAllSwDataDefProps();
		// Unsetting the operation prototype ends in dbUnsetOperationPrototype, which calls
		// dbDelete again; the inner call completes the deletion, and the check below stops the
		// outer call from deleting a second time.
		unsetAllType();
		unsetAllOperationPrototype();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Uses the same transaction pattern as dbSave: it joins an open transaction or runs and
		// commits its own.
		boolean hasTransaction = accessor.hasTransaction();

		{
			try
			{
				if (!hasTransaction)
					accessor.beginTransaction();
				try
				{
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(MRemoveSingleAttributes);
					if (removeSingleAttributes == null)
					{
						removeSingleAttributes = accessor.createPreparedStatement(MRemoveSingleAttributes, accessor.deleteRowById("SWC_ArgumentPrototype", "ID"));
					}

					removeSingleAttributes.setLong(1, m_dbId);
					// The update count is not checked here, so a row that is already gone produces
					// no error.
					accessor.executeUpdate(removeSingleAttributes);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				if (!hasTransaction)
					accessor.commitTransaction();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} finally {
				if (!hasTransaction)
					if (accessor.hasTransaction())
						accessor.rollbackTransaction();
			}
		}

		// Clearing the database and setting the id to -1 makes later dbSave() calls, which need
		// both, do nothing.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Link fields as last loaded or set; the getters fill them lazily through the dbLoad link
	 * methods before reading them.
	 */
	private ISwDataDefProps m_swDataDefProps = null;
	private IDatatype m_type = null;
	private IOperationPrototype m_operationPrototype = null;
	

  
	/**
	 * Keys under which prepared statements are cached in the DatabaseAccessor; each key maps to
	 * one statement shared by all instances of this class.
	 */
	private static final String MSelectIds = "ArgumentPrototype_selectIds";

	private static final String MSelectClassById = "ArgumentPrototype_selectClassById";

	private static final String MSelectClassSingleAttributes = "ArgumentPrototype_selectClassSingleAttributes";

	private static final String MInsertSingleAttributes = "ArgumentPrototype_insertSingleAttributes";

	private static final String MUpdateSingleAttributes = "ArgumentPrototype_updateSingleAttributes";

	private static final String MRemoveSingleAttributes = "ArgumentPrototype_removeSingleAttributes";

	/**
	 * Null means the direction is invalid (unset); that state is stored as SQL NULL and read back
	 * as invalid.
	 */
	protected DirectionKind m_direction;

	/**
	 * Like every scalar setter it calls dbSave, so on a persistent entity all four columns are
	 * rewritten, not only direction.
	 */
	public synchronized void setDirection(DirectionKind direction) throws TresosDBException
	{
		m_direction = direction;
		dbSave();
	}

	public synchronized DirectionKind getDirection()
	{
		return m_direction;
	}

	public synchronized boolean isDirectionValid()
	{
		return m_direction != null;
	}

	/**
	 * Reports model metadata only; setDirectionInvalid is still allowed and stores NULL.
	 */
	public synchronized boolean isDirectionOptional()
	{
		return false;
	}

	public synchronized void setDirectionInvalid() throws TresosDBException
	{
		m_direction = null;
		dbSave();
	}

	protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps)
	{
		setSwDataDefProps(swDataDefProps);
	}

	protected SwDataDefProps getSwDataDefProps_() 
	{
		dbLoadSwDataDefProps(false);
		return (SwDataDefProps) m_swDataDefProps;
	}

	/**
	 * The current child is loaded first so the identity comparison sees database state. The field
	 * itself is not assigned here: the change is handed to the new child, or with null to the old
	 * one, through nonRecursiveSetArgumentPrototype.
	 */
	public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		dbLoadSwDataDefProps(false);
		
		if (m_swDataDefProps == swDataDefProps)
		{
			return;
		}
		
		// Validation runs only after the no-change test, so setting the same child again never
		// throws.
		checkSetSwDataDefProps(swDataDefProps);
		
		if (swDataDefProps == null)
		{
			((SwDataDefProps)m_swDataDefProps).nonRecursiveSetArgumentPrototype(null);
		}
		else
		{
			((SwDataDefProps)swDataDefProps).nonRecursiveSetArgumentPrototype(this);
		}
	}
	
	/**
	 * Assigns the child field and, for a non-null child, writes the owner id into the child's row;
	 * clearing to null changes only the field here.
	 */
	public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		dbLoadSwDataDefProps(false);
		
		if (m_swDataDefProps == swDataDefProps)
		{
			return;
		}
		
		m_swDataDefProps = swDataDefProps;
		if (m_swDataDefProps != null)
		{
			dbSetSwDataDefProps(m_swDataDefProps);
		}
		// The short-name cache is cleared because the set of named children has changed.
		clearShortNameCache();
	}

	/**
	 * Rejects a child that is already in a database but has no parent (a root entity), a child
	 * from a different database, and, for identifiable children, any that fail the inherited
	 * short-name check. A null child passes.
	 */
	private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		if (swDataDefProps == null)
			return;

		IClassEntity parent = ((IClassEntity) swDataDefProps).modelGetParent();
		if (swDataDefProps.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null && dbGetTresosDB() != swDataDefProps.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (swDataDefProps instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) swDataDefProps);
		}
	}

	
	protected void unsetAllSwDataDefProps() throws TresosDBException
	{
		setSwDataDefProps((ISwDataDefProps)null);
	}
	
	public ISwDataDefProps getSwDataDefProps() throws TresosDBException
	{
		dbLoadSwDataDefProps(false);
		return m_swDataDefProps;
	}

	public boolean isSwDataDefPropsValid() throws TresosDBException
	{
		dbLoadSwDataDefProps(false);
		return m_swDataDefProps != null;
	}

	public boolean isSwDataDefPropsOptional()
	{
		return true;
	}

	private static final String MDbSetSwDataDefProps = "ArgumentPrototype_dbSetSwDataDefProps";

	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
	}

	/**
	 * Stores the link in the child's table, not this one. A child without a row is saved first
	 * into this database using ref; an existing child is re-saved only for an associations-only
	 * save. This entity must already be persistent, otherwise nothing is written and dbSave's
	 * insert path writes the link later.
	 */
	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!swDataDefProps.dbIsPersistent())
				{
					((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
				}
				else
				{
					if (ref == DB_SAVE_ASSOCIATIONS)
					{
						((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
					}
				}
				long otherId = swDataDefProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(MDbSetSwDataDefProps);
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(MDbSetSwDataDefProps, accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null, new String[] { "SwDataDefProps_ArgumentPrototype_ID" }));
					}
					// Parameter 1 is this entity's id for the SET of
					// SwDataDefProps_ArgumentPrototype_ID, and parameter 2 is the child's id for
					// the WHERE clause.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private static final String MDbLoadSwDataDefProps = "ArgumentPrototype_dbLoadSwDataDefProps";

	/**
	 * Loads the SwDataDefProps link for all argument prototypes at once. Slot 0 of the per-class
	 * cache flag records that this was done, so with recurse false later calls on any instance
	 * return immediately; recurse true forces a reload.
	 */
	protected void dbLoadSwDataDefProps(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse)
				{
					if (cache.isLoaded(dbGetType(), 0))
					{
						return;
					}
				}
				// These are the child's scalar columns; the select also returns the owner column,
				// which the child loader reads as the last column into referencedIds.
				List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(new String[] { "swCalibrationAccess", "swImplPolicy", "swVariableAccessImplPolicy" });
				PreparedStatement query = accessor.getPreparedStatement(MDbLoadSwDataDefProps);
				try {
					if (query == null)
					{
						query = accessor.createPreparedStatement(MDbLoadSwDataDefProps, accessor.createSelectRow("CMN_SwDataDefProps", "ID", null, "SwDataDefProps_ArgumentPrototype_ID", dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
					}

					List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
					SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
					// This instance is cleared first, so it ends up with null when no child row
					// names it; other instances keep their values unless a row sets them.
					m_swDataDefProps = null;
					boolean isDbClassLoadArgumentPrototype = false;
					for (Pair<Long, ISwDataDefProps> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IArgumentPrototype other = (IArgumentPrototype) cache.getEntity(dbGetType(), id);
						// An owner id missing from the cache triggers one full load of all
						// argument prototypes; the flag makes sure that happens at most once per
						// call. For example, with rows (owner 7, props A) and (owner 9, props B)
						// where 9 is not cached, 9 is loaded, and 7 gets A and 9 gets B.
						if (other == null && !isDbClassLoadArgumentPrototype)
						{
							dbClassLoadArgumentPrototype(m_tresosDB, false);
							isDbClassLoadArgumentPrototype = true;
							other = (IArgumentPrototype) cache.getEntity(dbGetType(), id);
						}
						// Ids that are still not found after the full load are skipped.
						if (other instanceof ArgumentPrototype)
						{
							((ArgumentPrototype) other).m_swDataDefProps = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveSwDataDefProps(int ref) throws TresosDBException 
	{
		if (dbIsPersistent() && m_swDataDefProps != null)
		{
			dbSetSwDataDefProps(m_swDataDefProps, ref);
		}
	}

	/**
	 * Protected wrapper for setType.
	 */
	protected void setType_(IDatatype type)
	{
		setType(type);
	}

	/**
	 * checkType may drop a reference to a datatype that is no longer persistent before the cast
	 * value is returned.
	 */
	protected AbstractDatatype getType_() 
	{
		dbLoadType(false);
		checkType();		
		return (AbstractDatatype) m_type;
	}

	/**
	 * The current reference is loaded first so the comparison is accurate. The old foreign key is
	 * cleared before the new one is written, so the row never points at two targets during the
	 * change.
	 */
	public void setType(IDatatype type) throws TresosDBException
	{
		dbLoadType(false);
		
		if (m_type == type)
		{
			return;
		}
		
		checkSetType(type);
		
		if (m_type != null)
		{
			dbUnsetType(m_type);
		}
		
		// The field takes the new value before dbSetType runs, so it keeps that value even if
		// dbSetType throws for a non-persistent target.
		m_type = type;
		if (m_type != null)
		{
			dbSetType(m_type);
		}
	}

	/**
	 * Only a cross-database reference is refused; null clears the reference and always passes.
	 */
	private void checkSetType(IDatatype type) throws TresosDBException
	{
		if (type == null)
			return;

		if (dbGetTresosDB() != null && type.dbGetTresosDB() != null && dbGetTresosDB() != type.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllType() throws TresosDBException
	{
		setType((IDatatype)null);
	}

	public IDatatype getType() throws TresosDBException
	{
		dbLoadType(false);
		checkType();
		return m_type;
	}

	public boolean isTypeValid() throws TresosDBException
	{
		dbLoadType(false);
		checkType();
		return m_type != null;
	}

	public boolean isTypeOptional()
	{
		return false;
	}

	/**
	 * When this entity is persistent but its datatype is not, for example after the datatype was
	 * deleted, the reference is dropped through setType(null), which also clears the stored
	 * foreign key.
	 */
	private void checkType() throws TresosDBException
	{
		if (dbIsPersistent() && m_type != null && !m_type.dbIsPersistent())
		{
			setType((IDatatype)null);
		}
	}

	private static final String MDbSetType = "ArgumentPrototype_dbSetType";

	private void dbSetType(IDatatype type) throws TresosDBException
	{
		dbSetType(type, DB_SAVE_BOTH);
	}
	/**
	 * True while the ArgumentPrototype_Type_ID column is known to hold the current target.
	 * dbSetType skips its UPDATE when it is set, dbUnsetType clears it, and the type loader sets
	 * it for every owner it wires.
	 */
	private boolean m_dbIsSetType = false;

	private void dbSetType(IDatatype type, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Unlike the SwDataDefProps child, a referenced datatype is not saved on demand:
				// it must already have a row, or this throws.
				if (!type.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ArgumentPrototype", "type", getNearestIdentifiableAsPath(), "IDatatype"));
				}
				else
				{
					if (!m_dbIsSetType)
					{
						long otherId = type.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement(MDbSetType);
						try
						{
							if (query == null)
							{
								query = accessor.createPreparedStatement(MDbSetType, accessor.createUpdateRow("SWC_ArgumentPrototype", "ID", null, new String[] { "ArgumentPrototype_Type_ID" }));
							}
							// Parameter 1 is the target datatype id for the SET; parameter 2 is
							// this row's id for the WHERE. For example, setType(A) then setType(B)
							// writes A's id, then NULL through dbUnsetType, then B's id.
							query.setLong(1, otherId);
							query.setLong(2, m_dbId);
							dbExecuteUpdate(query);
							m_dbIsSetType = true;
						} catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
						catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
		}
	}

	/**
	 * Writes NULL to the foreign key only when this entity is persistent and the column is known
	 * to be set; the flag is cleared in every case.
	 */
	private void dbUnsetType(IDatatype type)
	{
		if (dbIsPersistent())
		{
			if (m_dbIsSetType)
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement(MDbSetType);
					try {
						if (query == null)
						{
							query = accessor.createPreparedStatement(MDbSetType, accessor.createUpdateRow("SWC_ArgumentPrototype", "ID", null, new String[] { "ArgumentPrototype_Type_ID" }));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetType = false;
	}

	private static final String MDbLoadType = "ArgumentPrototype_dbLoadType";

	/**
	 * Loads the type reference for all argument prototypes in one join of SWC_Datatype with
	 * SWC_ArgumentPrototype on ArgumentPrototype_Type_ID, then marks slot 1 of the per-class cache
	 * flag.
	 */
	protected void dbLoadType(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse)
				{
					if (cache.isLoaded(dbGetType(), 1))
					{
						return;
					}
				}
				List<String> dbLoadAttributesType = Arrays.asList(new String[] { "category", "shortName", "uuid", "numberOfBits", "encoding", "maxNumberOfChars", "allowNaN", "encoding", "encoding" });
				PreparedStatement query = accessor.getPreparedStatement(MDbLoadType);
				try {
					if (query == null)
					{
						query = accessor.createPreparedStatement(MDbLoadType, accessor.createSelectIdsFromJoin("SWC_Datatype", "ID", "Datatype_Type", "SWC_ArgumentPrototype", "ID", "ArgumentPrototype_Type_ID", dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()])));
					}

					List<Pair<Long, IDatatype>> referencedIds = new ArrayList<Pair<Long, IDatatype>>();
					// The datatype loader fills referencedIds with pairs of (argument prototype id
					// from the last column, datatype), which the loop below hands to each owner.
					AbstractDatatype.dbClassLoadAbstractDatatype(m_tresosDB, query, dbLoadAttributesType, recurse, referencedIds);
					m_type = null;
					boolean isDbClassLoadArgumentPrototype = false;
					for (Pair<Long, IDatatype> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IArgumentPrototype other = (IArgumentPrototype) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadArgumentPrototype)
						{
							dbClassLoadArgumentPrototype(m_tresosDB, false);
							isDbClassLoadArgumentPrototype = true;
							other = (IArgumentPrototype) cache.getEntity(dbGetType(), id);
						}
						// Besides the reference, the owner's foreign-key flag is set, so a
						// following dbSaveType does not rewrite the same value.
						if (other instanceof ArgumentPrototype)
						{
							((ArgumentPrototype) other).m_type = referencedId.getLast();
							((ArgumentPrototype) other).m_dbIsSetType = true;
						}
					}
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Re-sends the current reference; if the foreign-key flag is set, no UPDATE is issued.
	 */
	protected void dbSaveType(int ref) throws TresosDBException 
	{
		if (dbIsPersistent() && m_type != null)
		{
			dbSetType(m_type, ref);
		}
	}

	protected void setOperationPrototype_(IOperationPrototype operationPrototype)
	{
		setOperationPrototype(operationPrototype);
	}

	protected OperationPrototype getOperationPrototype_() 
	{
		dbLoadOperationPrototype(false);
		return (OperationPrototype) m_operationPrototype;
	}

	/**
	 * Only the checks and the no-change test happen here; the two-sided update with the parent's
	 * argument list is done by nonRecursiveSetOperationPrototype.
	 */
	public void setOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException
	{
		dbLoadOperationPrototype(false);
		
		if (m_operationPrototype == operationPrototype)
		{
			return;
		}
		
		checkSetOperationPrototype(operationPrototype);
		
		nonRecursiveSetOperationPrototype(operationPrototype);
	}
	
	/**
	 * Moves this argument between parents: it leaves the old parent's argument list, joins the new
	 * one's, and adopts the new parent's database. Setting null deletes this entity from the
	 * database through dbUnsetOperationPrototype and then detaches it.
	 */
	public void nonRecursiveSetOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException
	{
		dbLoadOperationPrototype(false);
		
		if (m_operationPrototype == operationPrototype)
		{
			return;
		}
		
		IOperationPrototype old = m_operationPrototype;
			
		// Only OperationPrototype implementations keep an argument list that can be updated here;
		// other IOperationPrototype implementations are just referenced.
		if (old instanceof OperationPrototype)
		{
			((OperationPrototype)old).nonRecursiveRemoveArgument(this);
		}
		
		if (operationPrototype == null)
		{
			m_operationPrototype = null;
			// The field is cleared before this call, so the nested dbDelete, when it unsets the
			// parent again, finds nothing to change and does not recurse further.
			dbUnsetOperationPrototype(old);
			dbSetTresosDB(null);
		}
		
		// With null this assignment only repeats the clearing above, and the block below is
		// skipped.
		m_operationPrototype = operationPrototype;

		if (m_operationPrototype != null)
		{
			if (m_operationPrototype instanceof OperationPrototype)
			{
				((OperationPrototype) m_operationPrototype).nonRecursiveAddArgument(this);
			}
			// The database is adopted before the link is stored, so the dbSetTresosDB override
			// also moves the contained SwDataDefProps into the parent's database.
			dbSetTresosDB(m_operationPrototype.dbGetTresosDB());
			dbSetOperationPrototype(m_operationPrototype);
		}
	}
	
	/**
	 * A persistent entity without a parent counts as a root and cannot be given one, and a parent
	 * from another database is refused; null passes both checks.
	 */
	private void checkSetOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException
	{
		if (operationPrototype == null)
			return;

		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && operationPrototype.dbGetTresosDB() != null && dbGetTresosDB() != operationPrototype.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllOperationPrototype() throws TresosDBException
	{
		setOperationPrototype((IOperationPrototype)null);
	}
	
	public IOperationPrototype getOperationPrototype() throws TresosDBException
	{
		dbLoadOperationPrototype(false);
		return m_operationPrototype;
	}

	public boolean isOperationPrototypeValid() throws TresosDBException
	{
		return getOperationPrototype() != null;
	}

	public boolean isOperationPrototypeOptional()
	{
		return true;
	}

	private void dbSetOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException
	{
		dbSetOperationPrototype(operationPrototype, DB_SAVE_BOTH);
	}

	private void dbSetOperationPrototype(IOperationPrototype operationPrototype, int ref) throws TresosDBException
	{
	}

	private void dbUnsetOperationPrototype(IOperationPrototype operationPrototype)
	{
        dbDelete();
	}

	private static final String MDbLoadOperationPrototype = "ArgumentPrototype_dbLoadOperationPrototype";

	/**
	 * Loads the parent link for all argument prototypes through a join on
	 * OperationPrototype_Argument_ID and marks slot 2 of the per-class cache flag; the owner
	 * wiring matches the other two link loaders.
	 */
	protected void dbLoadOperationPrototype(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse)
				{
					if (cache.isLoaded(dbGetType(), 2))
					{
						return;
					}
				}
				List<String> dbLoadAttributesOperationPrototype = Arrays.asList(new String[] { "category", "shortName", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement(MDbLoadOperationPrototype);
				try {
					if (query == null)
					{
						query = accessor.createPreparedStatement(MDbLoadOperationPrototype, accessor.createSelectIdsFromJoin("SWC_OperationPrototype", "ID", null, "SWC_ArgumentPrototype", "ID", "OperationPrototype_Argument_ID", dbLoadAttributesOperationPrototype.toArray(new String[dbLoadAttributesOperationPrototype.size()])));
					}

					List<Pair<Long, IOperationPrototype>> referencedIds = new ArrayList<Pair<Long, IOperationPrototype>>();
					OperationPrototype.dbClassLoadOperationPrototype(m_tresosDB, query, dbLoadAttributesOperationPrototype, recurse, referencedIds);
					// This instance is cleared before the loop, so it has no parent unless a
					// returned pair names it.
					m_operationPrototype = null;
					boolean isDbClassLoadArgumentPrototype = false;
					for (Pair<Long, IOperationPrototype> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IArgumentPrototype other = (IArgumentPrototype) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadArgumentPrototype)
						{
							dbClassLoadArgumentPrototype(m_tresosDB, false);
							isDbClassLoadArgumentPrototype = true;
							other = (IArgumentPrototype) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ArgumentPrototype)
						{
							((ArgumentPrototype) other).m_operationPrototype = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveOperationPrototype(int ref) throws TresosDBException 
	{
		if (dbIsPersistent() && m_operationPrototype != null)
		{
			dbSetOperationPrototype(m_operationPrototype, ref);
		}
	}

	// Model-CM interface		
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Returns four interface types: package, AUTOSAR root, client-server interface and
		// operation prototype.
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			IClientServerInterface.class,
		IOperationPrototype.class 			});
	}
	
	/**
	 * Only the operation prototype is consulted as the parent, and reading it may trigger the lazy
	 * parent load; dbSave and checkSetOperationPrototype rely on this through modelHasParent.
	 */
	public IClassEntity modelGetParent()
	{				
		IClassEntity parent = null;
			parent = (IClassEntity) getOperationPrototype();
		if (parent != null)
		{
			return parent;
		}
    	return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	/**
	 * The new instance comes from the protected constructor: random UUID, no short name, no
	 * database.
	 */
	public IClassEntity newInstance()
	{
		return new ArgumentPrototype();		
	}

	/**
	 * Returns "swDataDefProps" only when the given entity is the current child instance; any other
	 * entity gives null.
	 */
	public String modelGetName(IClassEntity entity)
	{
		if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity) return "swDataDefProps";
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;
	
	/**
	 * Built once into a static unmodifiable list, which holds the single entry "swDataDefProps".
	 */
	public List<String> modelGetChildNames() 
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[] {
			});
		modelChildNames = new ArrayList<String>(modelChildNames);
			modelChildNames.add("swDataDefProps");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
			
	/**
	 * The list holds zero or one element, because the only child slot is single-valued.
	 */
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
		if (swDataDefProps != null) results.add(swDataDefProps);
		return results;
	}

	/**
	 * Unknown names throw TresosDBException instead of returning an empty list; the other
	 * name-based model methods follow the same rule.
	 */
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch(name)
		{
			case "swDataDefProps":
				IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
				if (swDataDefProps != null) results.add(swDataDefProps);
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		};
		return results;
	}

	/**
	 * The only child slot is single-valued, so adding replaces any existing SwDataDefProps through
	 * setSwDataDefProps.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name)
		{
			case "swDataDefProps":
				if (!(child instanceof ISwDataDefProps))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				setSwDataDefProps((ISwDataDefProps)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		};
	}

	/**
	 * After the type check the current child is cleared, whichever SwDataDefProps instance was
	 * passed.
	 */
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
			case "swDataDefProps":
				if (!(child instanceof ISwDataDefProps))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				setSwDataDefProps((ISwDataDefProps)null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		};
	}

	/**
	 * Answers are fixed per name and come from the model, not from the current state.
	 */
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
			case "swDataDefProps":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
			case "swDataDefProps":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
			case "swDataDefProps":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Every branch throws, because the only child slot is unordered.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
			case "swDataDefProps":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

			public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
			case "swDataDefProps":
				return ISwDataDefProps.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Built once into a static unmodifiable list holding the single reference name "type".
	 */
	public List<String> modelGetReferenceNames() 
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"type",
			});
		modelReferenceNames = new ArrayList<String>(modelReferenceNames);
			
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
			
	/**
	 * getType is called twice, and each call runs checkType, which may drop a stale datatype
	 * before it is added.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getType() != null) results.add((IClassEntity)getType());
		
			
		return results;
	}
	
	/**
	 * Returns zero or one datatype for "type"; any other name throws.
	 */
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch(name)
		{
			case "type":
				if (getType() != null) results.add((IClassEntity)getType());
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		};
		return results;
	}
	
	
	
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
			case "type":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	

	/**
	 * Fixed answer per reference name; "type" is reported true.
	 */
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
			case "type":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
			case "type":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Every branch throws, because the "type" reference is unordered.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
			case "type":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * The reference is type-checked before setType, which replaces any current datatype.
	 */
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "type":
				if (!(ref instanceof IDatatype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
				setType((IDatatype)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		};	
	}
	
	/**
	 * Clears the current datatype after the type check, whichever IDatatype instance was passed.
	 */
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "type":
				if (!(ref instanceof IDatatype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
				setType((IDatatype)null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		};	
	}
	
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
			case "type":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;
			
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
			case "type":
				return IDatatype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * The names follow the same order as the columns that dbLoad and dbSave use: category,
	 * shortName, uuid, direction.
	 */
	public List<String> modelGetAttributeNames() 
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {
			});
		modelAttributeNames = new ArrayList<String>(modelAttributeNames);
			modelAttributeNames.add("category");
			modelAttributeNames.add("shortName");
			modelAttributeNames.add("uuid");
			modelAttributeNames.add("direction");
	
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns a list with one value, or an empty list when the attribute is invalid; unknown names
	 * throw.
	 */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch(name)
		{
			case "category":
				if (isCategoryValid()) results.add(getCategory());
				break;
			case "shortName":
				if (isShortNameValid()) results.add(getShortName());
				break;
			case "uuid":
				if (isUuidValid()) results.add(getUuid());
				break;
			case "direction":
				if (isDirectionValid()) results.add(getDirection());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		};
		return results;
	}

	/**
	 * Only values are returned and invalid attributes are left out, so positions shift: with an
	 * invalid category the first element is the short name.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) results.add(getCategory());
		if (isShortNameValid()) results.add(getShortName());
		if (isUuidValid()) results.add(getUuid());
		if (isDirectionValid()) results.add(getDirection());
		return results;
	}

	/**
	 * The value is cast to the attribute's type, so a wrong type fails with ClassCastException.
	 * Each case goes through the normal setter, which saves a persistent entity.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
			case "category":
				setCategory((java.lang.String)value);
				break;
			case "shortName":
				setShortName((java.lang.String)value);
				break;
			case "uuid":
				setUuid((java.lang.String)value);
				break;
			case "direction":
				setDirection((lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.DirectionKind)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		};
	}

	
	/**
	 * The value argument is ignored; the named attribute is made invalid, which stores NULL for a
	 * persistent entity.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
		{
			case "category":
				setCategoryInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "direction":
				setDirectionInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		};
	}
	
	/**
	 * Every known attribute is single-valued; unknown names throw.
	 */
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
			case "category":
				return true;
			case "shortName":
				return true;
			case "uuid":
				return true;
			case "direction":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
			case "category":
				return String.class;
			case "shortName":
				return String.class;
			case "uuid":
				return String.class;
			case "direction":
				return DirectionKind.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * With an AbstractVerifier, the superclass checks run first, then the argument-prototype
	 * check, then, if recursive, the SwDataDefProps child. Any other verifier only adds a status
	 * entry, and only when status is non-null; nothing is thrown.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			
			((AbstractVerifier)verifier).verifyArgumentPrototype(this, status);
		if (recursive && getSwDataDefProps() != null)
			getSwDataDefProps().verify(verifier, true, status);
		}
		else
		{
			// A null verifier is reported as missing, and any other non-AbstractVerifier as
			// incompatible, with the fully qualified class name in the status.
			if (verifier == null)
			{
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.ArgumentPrototype"));
			}
			else
			{
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.ArgumentPrototype"));
		}
		}
	}
	

	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name
	 * "ArgumentPrototype".
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ArgumentPrototype");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ArgumentPrototype", attributeName);
	}

	
	
	/**
	 * Renames this argument while keeping its parent's name index in step. Outside of dbLoad and
	 * with a parent present, the parent's renameArgument and the field change run under the
	 * parent's lock; otherwise only the field changes.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// Skips the work when the name is the same reference or equal by equals, which includes
		// two nulls.
		if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName)))
		{
			// During dbLoad the parent is not looked up, which avoids starting the lazy parent
			// load while a row is being read.
			if (!m_dbLoop)
			{
				IEntity parent = getOperationPrototype();
				
				if (parent != null)
				{
					// A parent that is not an OperationPrototype cannot update its argument index,
					// so the rename is refused.
					if (!(parent instanceof OperationPrototype))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + OperationPrototype.class.getSimpleName());
					
					// Holding the parent's lock makes the parent's index update and the name
					// change a single step for other code that locks the same parent. For example,
					// renaming "x" to "y" first updates the parent's index and then sets "y" here.
					synchronized(parent)
					{
						((OperationPrototype)parent).renameArgument(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			// Reached during dbLoad or when there is no parent, so only the inherited field update
			// takes place.
			super.setShortName(shortName);
		}
	}

	
	
}
