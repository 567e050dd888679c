/*
 * Maps a required port prototype to rows of the SWC2_PortPrototype table and exposes it to generic
 * model code. The static dbClassLoad methods run a SELECT, turn each row into a cached instance
 * through reflection, and can then load that instance's references. dbLoad reads the four single
 * attributes, and dbSave inserts or updates them, opening its own transaction only when none is
 * active. The requiredInterface reference is a foreign key column that is loaded lazily, in one
 * batch for all prototypes of the type. The model-definition methods let generic code reach
 * children, references and attributes by name, and m_dbLoop keeps setters from writing back while
 * a row is being read.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.AbstractPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Adds the mayBeUnconnected attribute and the requiredInterface reference to the inherited port
 * prototype state. Both are persisted in the same table row as the inherited attributes, told
 * apart by the discriminator column.
 */
@SuppressWarnings("PMD.AvoidConstantsInterface")
public class RPortPrototype extends AbstractRequiredPortPrototype implements IPersistentEntity, IIdentifiableClassEntity, IRPortPrototype, IConstants, IModelElementNames
{
	/**
	 * Holds validity bits for attributes declared here. Bit value 1 marks mayBeUnconnected as
	 * valid: setMayBeUnconnected sets it and setMayBeUnconnectedInvalid clears it. No other bit is
	 * read in this class.
	 */
	private long m_validMask;
	/**
	 * Constructor
	 *
	 * Required attributes:
	 *
	 * <ul>
	 * <li><code>m_uuid</code>: automatically set to random value.</li>
	 * </ul>
	 *
	 * @see setUuid
	 */
	protected RPortPrototype()
	{
		// Used by newInstance. The mask starts at 0, so mayBeUnconnected is invalid until it is
		// set, and each instance gets a fresh random UUID.
		super();
		m_validMask = 0;
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor
	 *
	 * Required attributes:
	 *
	 * <ul>
	 * <li><code>m_uuid</code>: automatically set to random value.</li>
	 * <li><code>m_shortName</code>: Use parameter <code>p_shortName</code>.</li>
	 * </ul>
	 *
	 * @param p_shortName short name
	 *
	 * @see setUuid
	 * @see setShortName
	 */
	public RPortPrototype(String p_shortName)
	{
		super();
		// The short name is checked before any state is touched, so an empty or null name fails
		// without creating a half-initialised object.
		Assert.assertNotEmpty("shortName", p_shortName);
		setShortName(p_shortName);
		m_validMask = 0;
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the public interface type, not this implementation class, so callers compare
		// entities by model type.
		return IRPortPrototype.class;
	}


	/**
	 * Only meaningful while bit 1 of m_validMask is set. Otherwise getMayBeUnconnected still
	 * returns this field, which defaults to false.
	 */
	protected boolean m_mayBeUnconnected;

	// *********************************************************************
	// PERSISTENCE
	// *********************************************************************

	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RPortPrototype.class);

	/**
	 * Reflective loading constructor, looked up by the exact (TresosDB, long) signature in
	 * dbClassLoadCreateClassRPortPrototype when no attribute list is given. It sets the database
	 * and id before dbLoad, because dbLoad rejects a negative id or a null database.
	 */
	@Deprecated
	@SuppressWarnings("PMD.NullAssignment")
	public RPortPrototype(TresosDB p_tresosDB, long p_id)
	{
		m_tresosDB = p_tresosDB;
		m_dbId = p_id;
		dbLoad();
	}

	/**
	 * Reflective loading constructor for the case where the caller already holds the row. dbLoad
	 * reads the current row of the caller's result set and neither advances nor closes it.
	 */
	@Deprecated
	@SuppressWarnings("PMD.NullAssignment")
	public RPortPrototype(TresosDB p_tresosDB, long p_id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = p_tresosDB;
		m_dbId = p_id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns early when the database is unchanged, so the inherited handling runs only on a
		// real change.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the port prototype table. The prepared statement is cached by name in the
	 * accessor and built on first use. Rows whose discriminator does not map to an IRPortPrototype
	 * are dropped later during creation.
	 */
	public static LinkedHashSet<IRPortPrototype> dbClassLoadRPortPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("RPortPrototype_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("RPortPrototype_selectIds",
					accessor.createSelectIds("SWC2_PortPrototype", "ID", "PortPrototype_Type", null));
		}
		return dbClassLoadRPortPrototype(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Builds a fresh statement on every call rather than reusing a cached one. It returns the
	 * first loaded entity, or null when no row matches, when the row is of another type, or when
	 * binding the id fails (that error is queued).
	 */
	public static IRPortPrototype dbClassLoadRPortPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("RPortPrototype_selectClassById", accessor
				.createSelectRowById("SWC2_PortPrototype", "ID", "PortPrototype_Type", null));

		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IRPortPrototype> loadedClasses = dbClassLoadRPortPrototype(tresosDB, selectClassById, null, recurse);
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that collects no referring ids.
	 */
	public static LinkedHashSet<IRPortPrototype> dbClassLoadRPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse)
	{
		return dbClassLoadRPortPrototype(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Errors are queued on the database rather than thrown, so callers may get an empty or partial
	 * set. The result set is read and closed while holding the accessor lock, the same lock dbLoad
	 * and the reference methods take. Referenced entities are loaded only after that lock is
	 * released. The LinkedHashSet keeps row order and collapses rows that resolve to the same
	 * cached instance.
	 */
	public static LinkedHashSet<IRPortPrototype> dbClassLoadRPortPrototype(TresosDB p_tresosDB, PreparedStatement statement, List<String> attributes,
			boolean p_recurse, List<Pair<Long, IRPortPrototype>> referingIds)
	{
		LinkedHashSet<IRPortPrototype> classes = new LinkedHashSet<>();

		ResultSet result;
		int columns;
		try
		{
			DatabaseAccessor accessor = p_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					p_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
				{
					return classes;
				}

				// When referring ids are wanted, the last column of the query holds the id of the
				// referring row. For example, with 5 columns each pair takes getLong(5). The value
				// -1 is never used as a column.
				columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					// A null result means the row's discriminator belongs to another type, so the
					// row is skipped.
					IRPortPrototype o = dbClassLoadCreateClassRPortPrototype(p_tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}

					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Runs after the result set is closed and the lock is released; each entity then loads
			// its own component type, com specs and interface.
			if (p_recurse)
			{
				for (IRPortPrototype o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			p_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IRPortPrototype> dbClassLoadIdentifiableRPortPrototype(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableRPortPrototype(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set loader, but keyed by short name. When two rows share a short name, the later
	 * entity replaces the earlier one in the map, while referingIds still records both.
	 */
	public static LinkedHashMap<String, IRPortPrototype> dbClassLoadIdentifiableRPortPrototype(TresosDB p_tresosDB, PreparedStatement statement,
			List<String> attributes, boolean p_recurse, List<Pair<Long, IRPortPrototype>> referingIds)
	{
		LinkedHashMap<String, IRPortPrototype> classes = new LinkedHashMap<>();


		ResultSet result;
		int columns;
		try
		{
			DatabaseAccessor accessor = p_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					p_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
				{
					return classes;
				}

				columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					IRPortPrototype o = dbClassLoadCreateClassRPortPrototype(p_tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}

					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (p_recurse)
			{
				for (IRPortPrototype o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			p_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Column 1 is the row id and column 2 the discriminator, which the factory maps to a class.
	 * The cache is keyed by AbstractPortPrototype.class and id, so an instance already in memory
	 * is returned as is and not reloaded from this row. Reflection failures become an
	 * IllegalStateException; SQL failures are queued and yield null.
	 */
	private static IRPortPrototype dbClassLoadCreateClassRPortPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);

			Class<?> type = (Class<?>) tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || !IRPortPrototype.class.isAssignableFrom(type))
			{
				return null;
			}

			IRPortPrototype o = (IRPortPrototype) accessor.getPersistentEntityCache().getEntity(AbstractPortPrototype.class, id);
			if (o == null)
			{
				try
				{
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IRPortPrototype) c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IRPortPrototype) c.newInstance(tresosDB, id, result, attributes);
					}

					// Registers the new instance so later lookups of the same id, from any loader,
					// return this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Needs a non-negative id and a database, or it throws. It returns false, with an error
	 * queued, when the query fails or the row's discriminator differs from this class's value. It
	 * also returns false, with no error queued, when no row exists for the id.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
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
			boolean ownQuery = false;
			// The caller's row is used only when both the result set and the attribute list are
			// given. If either is null, this method runs its own query for the four attributes and
			// reads that row instead.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("RPortPrototype_selectClassSingleAttributes");
				String[] attrs =
					{ "category", "uuid", "shortName", "mayBeUnconnected" };

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(
								"RPortPrototype_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC2_PortPrototype", "ID", 
										"PortPrototype_Type", attrs));
					}
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if ((result == null) || !result.next())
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

			try
			{
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try
			{
				// While m_dbLoop is true, dbSave returns at once, so the setters below do not
				// write the values just read back to the database. Each column index is the
				// attribute's position in the list plus 3, because columns are 1-based and the id
				// and discriminator come first. With the default list, category reads column 3 and
				// mayBeUnconnected reads column 6.
				m_dbLoop = true;
				// attribute columns follow the ID and discriminator columns (1-based)
				int idx = attributes.indexOf("category") + 3;
				// Validity is decided from the column type in the result metadata. A Types.NULL
				// column marks the attribute invalid; any other type sets its value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}

				idx = attributes.indexOf("mayBeUnconnected") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setMayBeUnconnected(result.getBoolean(idx));
				}
				else
				{
					setMayBeUnconnectedInvalid();
				}

				// Only a result set opened here is closed; a caller's result set stays open for
				// its own next() loop.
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
				// Reset in finally so a failed read does not leave later saves suppressed.
				m_dbLoop = false;
			}

			// The custom attribute state is reset after each successful load.
			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Each call is non-recursive and, after the first load of the type, is answered from the
		// cache's loaded flags.
		dbLoadSwComponentType(false);
		dbLoadRequiredComSpec(false);
		dbLoadRequiredInterface(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Writes only when the entity is already persistent. An entity that was never saved is not
		// inserted as a side effect of a setter.
		if ((m_tresosDB != null) && (m_dbId >= 0))
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Does nothing during dbLoad. It rejects a database other than the one the entity is saved in,
	 * and rejects refs with no bit of DB_SAVE_BOTH set. When a database is passed and the entity
	 * is already persistent, only DB_SAVE_ASSOCIATIONS goes on; any other refs returns without
	 * writing. The UPDATE branch is therefore reached only through the null-database path used by
	 * dbSave().
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop)
		{
			return;
		}

		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
		{
			return;
		}
		// A null argument means the stored database; an explicit one is adopted for the entity.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// A parent is allowed to be missing, but if there is one it must already live in the
		// target database. A parent with no database fails this check too.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, and only that one is committed here.
		// If an early return or an exception skips the commit, finally rolls back the transaction
		// this call opened. An outer transaction is left to its owner.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// Association-only saves need an existing row; they rewrite the component type, com
			// spec and interface links.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				else
				{
					dbSaveSwComponentType(DB_SAVE_ASSOCIATIONS);
					dbSaveRequiredComSpec(DB_SAVE_ASSOCIATIONS);
					dbSaveRequiredInterface(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Statement parameter 1 is the discriminator and parameters 2 to 5 are the four
				// attributes. Invalid attributes are written as SQL NULL of the matching type.
				if (m_dbId < 0)
				{
					// INSERT into table SWC2_PortPrototype
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RPortPrototype_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("RPortPrototype_insertSingleAttributes",
									accessor.createInsertRow("SWC2_PortPrototype", "PortPrototype_Type",
											new String[]
									{ "category", "uuid", "shortName", "mayBeUnconnected" }));
						}

						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isCategoryValid())
							insertSingleAttributes.setString(2, getCategory());
						else
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);

						if (isUuidValid())
							insertSingleAttributes.setString(3, getUuid());
						else
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

						if (isShortNameValid())
							insertSingleAttributes.setString(4, getShortName());
						else
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);

						if (isMayBeUnconnectedValid())
							insertSingleAttributes.setBoolean(5, getMayBeUnconnected());
						else
							insertSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);

						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB
									.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}

						// Assigning the id makes the entity persistent. The steps below need this:
						// the custom attributes, the cache entry, and the com specs and
						// associations that refer to this row.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);
					// Com specs are always saved as entities here. Their links, the component type
					// and the interface are written only when refs includes DB_SAVE_ASSOCIATIONS.
					dbSaveRequiredComSpec(DB_SAVE_ENTITY);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveSwComponentType(DB_SAVE_ASSOCIATIONS);
						dbSaveRequiredComSpec(DB_SAVE_ASSOCIATIONS);
						dbSaveRequiredInterface(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// UPDATE table SWC2_PortPrototype
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RPortPrototype_updateSingleAttributes");

					try
					{
						if (updateSingleAttributes == null)
						{

							updateSingleAttributes = accessor.createPreparedStatement("RPortPrototype_updateSingleAttributes",
									accessor.createUpdateRow("SWC2_PortPrototype", "ID", "PortPrototype_Type",
											new String[]
									{ "category", "uuid", "shortName", "mayBeUnconnected" }));
						}


						// Uses the same parameter layout as the insert, with the row id as
						// parameter 6 for the WHERE clause.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
							updateSingleAttributes.setString(2, getCategory());
						else
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);

						if (isUuidValid())
							updateSingleAttributes.setString(3, getUuid());
						else
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

						if (isShortNameValid())
							updateSingleAttributes.setString(4, getShortName());
						else
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);

						if (isMayBeUnconnectedValid())
							updateSingleAttributes.setBoolean(5, getMayBeUnconnected());
						else
							updateSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);

						updateSingleAttributes.setLong(6, m_dbId);

						// Any count other than exactly one row is treated as failure. The error is
						// queued and, if the transaction is this call's own, finally rolls it
						// back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_PortPrototype"));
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
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Does nothing for an entity that is not persistent. Child com specs and references are
		// unset first. Then custom attributes and the row are removed, and the entity is detached
		// from the cache and the database. Statement and SQL failures are queued, not thrown.
		if (!dbIsPersistent())
		{
			return;
		}

		unsetAllRequiredComSpec();
		unsetAllRequiredInterface();

		unsetAllSwComponentType();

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
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("RPortPrototype_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("RPortPrototype_removeSingleAttributes",
						accessor.deleteRowById("SWC2_PortPrototype", "ID"));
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
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}

		// Runs even when the delete above queued an error, so the in-memory entity is always
		// detached afterwards.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	// *********************************************************************
	// ATTRIBUTE
	// *********************************************************************

	@Override
	public synchronized void setMayBeUnconnected(boolean p_mayBeUnconnected) throws TresosDBException
	{
		// Value, then validity bit, then the write, in that order, so dbSave stores the new state.
		// The write happens only for persistent entities and is skipped during dbLoad.
		m_mayBeUnconnected = p_mayBeUnconnected;
		m_validMask |= 1;
		dbSave();
	}

	@Override
	public synchronized boolean getMayBeUnconnected()
	{
		return m_mayBeUnconnected;
	}

	@Override
	public synchronized boolean getValidMayBeUnconnected() throws TresosDBException
	{
		if (!isMayBeUnconnectedValid())
		{
			// Throws for an invalid attribute instead of returning the field's default.
			throw newInvalidQueryException("MayBeUnconnected");
		}
		return getMayBeUnconnected();
	}

	@Override
	public synchronized boolean isMayBeUnconnectedValid()
	{
		return (m_validMask & 1) == 1;
	}

	@Override
	public synchronized boolean isMayBeUnconnectedOptional()
	{
		// mayBeUnconnected may always be left invalid.
		return true;
	}

	@Override
	public synchronized void setMayBeUnconnectedInvalid() throws TresosDBException
	{
		// Clears only the validity bit. The old boolean stays in the field, but the next save
		// writes SQL NULL.
		m_validMask &= ~1L;
		dbSave();
	}

	// *********************************************************************
	// REFERENCE
	// *********************************************************************
	private IPortInterface m_requiredInterface = null;

	/**
	 * Protected alias of setRequiredInterface.
	 */
	protected void setRequiredInterface_(IPortInterface p_requiredInterface)
	{
		setRequiredInterface(p_requiredInterface);
	}

	/**
	 * Same lazy load and persistence check as getRequiredInterface, with the result cast to
	 * AbstractPortInterface.
	 */
	protected AbstractPortInterface getRequiredInterface_()
	{
		dbLoadRequiredInterface(false);
		checkRequiredInterface();
		return (AbstractPortInterface) m_requiredInterface;
	}

	/**
	 * Loads first so the comparison uses the stored reference. Passing the current instance is a
	 * no-op. The old foreign key is cleared before the new one is written, and null simply clears
	 * the reference.
	 */
	@Override
	public void setRequiredInterface(IPortInterface p_requiredInterface) throws TresosDBException
	{
		dbLoadRequiredInterface(false);

		if (m_requiredInterface == p_requiredInterface)
		{
			return;
		}

		checkSetRequiredInterface(p_requiredInterface);

		if (m_requiredInterface != null)
		{
			dbUnsetRequiredInterface(m_requiredInterface);
		}

		m_requiredInterface = p_requiredInterface;

		if (m_requiredInterface != null)
		{
			dbSetRequiredInterface(m_requiredInterface);
		}
	}

	/**
	 * Null is always accepted. A mismatch is reported only when both sides already belong to a
	 * database and the databases differ.
	 */
	private void checkSetRequiredInterface(IPortInterface p_requiredInterface) throws TresosDBException
	{
		if (p_requiredInterface == null)
		{
			return;
		}

		if ((dbGetTresosDB() != null) && (p_requiredInterface.dbGetTresosDB() != null) && (dbGetTresosDB() != p_requiredInterface.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clears the single interface reference; used by dbDelete.
	 */
	protected void unsetAllRequiredInterface() throws TresosDBException
	{
		setRequiredInterface(null);
	}

	/**
	 * Drops the reference, which also writes NULL to the foreign key, when this entity is
	 * persistent but the interface no longer is.
	 */
	@Override
	public IPortInterface getRequiredInterface() throws TresosDBException
	{
		dbLoadRequiredInterface(false);

		checkRequiredInterface();

		return m_requiredInterface;
	}

	@Override
	public IPortInterface getValidRequiredInterface() throws TresosDBException
	{
		if (!isRequiredInterfaceValid())
		{
			throw newInvalidQueryException("RequiredInterface");
		}
		return getRequiredInterface();
	}

	/**
	 * Valid means non-null after the lazy load and the persistence check.
	 */
	@Override
	public boolean isRequiredInterfaceValid() throws TresosDBException
	{
		dbLoadRequiredInterface(false);

		checkRequiredInterface();

		return m_requiredInterface != null;
	}

	@Override
	public boolean isRequiredInterfaceOptional()
	{
		// The interface reference is mandatory, so it is never reported as optional.
		return false;
	}

	/**
	 * Not a pure check: calling setRequiredInterface(null) clears the field and the stored foreign
	 * key.
	 */
	private void checkRequiredInterface() throws TresosDBException
	{
		if (dbIsPersistent() && (m_requiredInterface != null) && !m_requiredInterface.dbIsPersistent())
		{
			setRequiredInterface(null);
		}
	}

	/**
	 * INSERT/UPDATE foreign key of reference
	 */
	private void dbSetRequiredInterface(IPortInterface p_requiredInterface) throws TresosDBException
	{
		dbSetRequiredInterface(p_requiredInterface, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetRequiredInterface = false; // true while the foreign key column holds the reference

	/**
	 * Silently skips a non-persistent owner, but throws when the target is not persistent.
	 * Parameter 1 is the interface id and parameter 2 this row's id.
	 */
	private void dbSetRequiredInterface(IPortInterface p_requiredInterface, int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			if (!p_requiredInterface.dbIsPersistent())
			{
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RPortPrototype", "requiredInterface", getNearestIdentifiableAsPath(), "IPortInterface"));
			}

			// When the flag says the column already holds the reference, nothing is written.
			// setRequiredInterface clears the flag through dbUnsetRequiredInterface before calling
			// this, so a replacement is still written.
			if (!m_dbIsSetRequiredInterface)
			{
				long otherId = p_requiredInterface.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("RPortPrototype_dbSetRequiredInterface");

				try
				{
					if (query == null)
					{
						String[] foreignColumns = new String[1];
						foreignColumns[0] = "RPortPrototype_RequiredInterface_ID";
						query = accessor.createPreparedStatement(
								"RPortPrototype_dbSetRequiredInterface",
								accessor.createUpdateRow("SWC2_PortPrototype", "ID", null, foreignColumns));
					}

					query.setLong(1, otherId);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
					// Set only after the update returns, so a failed write leaves the flag false
					// and a later save tries again.
					m_dbIsSetRequiredInterface = true;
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

	/**
	 * NULL is written only when this entity is persistent and the flag is set. The flag is cleared
	 * in every case, so the next set writes the column again.
	 */
	private void dbUnsetRequiredInterface(IPortInterface p_requiredInterface)
	{
		if (dbIsPersistent())
		{
			if (m_dbIsSetRequiredInterface)
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("RPortPrototype_dbSetRequiredInterface");

					try
					{
						if (query == null)
						{
							String[] foreignColumns = new String[1];
							foreignColumns[0] = "RPortPrototype_RequiredInterface_ID";
							query = accessor.createPreparedStatement(
									"RPortPrototype_dbSetRequiredInterface",
									accessor.createUpdateRow("SWC2_PortPrototype", "ID", null,
											foreignColumns));
						}

						// Reuses the same cached statement as the set path, binding SQL NULL as
						// the foreign key.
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
		m_dbIsSetRequiredInterface = false;
	}

	/**
	 * Batch loader. Unless recurse is true, the join runs at most once per entity type until the
	 * cache's loaded flag is reset. It fetches every interface referenced by any port prototype
	 * row, paired with the referring row's id. For non-persistent entities nothing happens and the
	 * in-memory reference is kept.
	 */
	protected void dbLoadRequiredInterface(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 1))
				{
					List<String> dbLoadAttributesRequiredInterface = Arrays.asList("category", "uuid", "shortName", "isService", "serviceKind");

					PreparedStatement query = accessor.getPreparedStatement("RPortPrototype_dbLoadRequiredInterface");

					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement(
									"RPortPrototype_dbLoadRequiredInterface",
									accessor.createSelectIdsFromJoin(
											"SWC2_PortInterface", "ID", "PortInterface_Type", 
											"SWC2_PortPrototype", "ID", 
											"RPortPrototype_RequiredInterface_ID", 
											dbLoadAttributesRequiredInterface.toArray(new String[
									                           dbLoadAttributesRequiredInterface.size()])));
						}

						List<Pair<Long, IPortInterface>> referencedIds = new ArrayList<>();
						AbstractPortInterface.dbClassLoadAbstractPortInterface(m_tresosDB, query, dbLoadAttributesRequiredInterface, recurse, referencedIds);

						// Assign the loaded interfaces to all referring port prototypes, loading them into the cache if needed.
						m_requiredInterface = null;
						// This instance's field was nulled just above, so it stays null when no
						// row links it to an interface. The flag limits the full table load to
						// once per call: if three pairs name uncached prototypes, only the first
						// triggers dbClassLoadRPortPrototype and the other two read the now-filled
						// cache.
						boolean loadedRPortPrototypes = false;
						for (Pair<Long, IPortInterface> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IRPortPrototype other = (IRPortPrototype)cache.getEntity(dbGetType(), id); 
							if((other == null) && !loadedRPortPrototypes)
							{
								RPortPrototype.dbClassLoadRPortPrototype(m_tresosDB, false);
								loadedRPortPrototypes = true;
								other = (IRPortPrototype)cache.getEntity(dbGetType(), id);
							}
							
							// Assigns the fields directly rather than through the setter, so no
							// database write happens. The instanceof test also skips ids that
							// could not be loaded.
							if (other instanceof RPortPrototype)
							{
								((RPortPrototype) other).m_requiredInterface = referencedId.getLast();
								((RPortPrototype) other).m_dbIsSetRequiredInterface = true;
							}
						}
						// Marks the type as loaded, so later calls from any instance of the same
						// type skip the query.
						cache.setLoaded(dbGetType(), 1);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
					return;
				}
			}
		}
	}

	/**
	 * Writes the foreign key only for a persistent entity with a non-null interface. An already
	 * written key is left alone because of the flag.
	 */
	protected void dbSaveRequiredInterface(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && (m_requiredInterface != null))
		{
			dbSetRequiredInterface(m_requiredInterface, ref);
		}
	}

	// *********************************************************************
	// MODEL-DEFINITION
	// *********************************************************************
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the entity types allowed as parents in the model definition.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class,
				ISwComponentType.class);
	}

	/**
	 * Only the owning component type is consulted, so this returns null when none is set.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		parent = (IClassEntity) getSwComponentType();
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
		// The new instance has a random UUID, no short name and no database, like the protected
		// constructor.
		return new RPortPrototype();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// A com spec is named as a child only when its own parent is this prototype; any other
		// entity yields null.
		if ((entity instanceof IRPortComSpec) && (entity.modelGetParent() == this))
		{
			return "requiredComSpec";
		}

		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		// Built lazily without locking. Concurrent first calls may each build a list, but the
		// lists are equal and unmodifiable.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList("requiredComSpec");

			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<>();

		// Com specs are the only child kind.
		results.addAll(getRequiredComSpecs_());

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<>();

		// Unknown names throw a TresosDBException; a null name fails the string switch with a
		// NullPointerException.
		switch(name)
		{
		case "requiredComSpec":
			results.addAll(getRequiredComSpecs_());
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name)
		{
		case "requiredComSpec":
			// The type is checked before adding, so a wrong child throws instead of being added.
			if (!(child instanceof IRPortComSpec))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRPortComSpec.class.getSimpleName());
			}
			addRequiredComSpec((IRPortComSpec) child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
		case "requiredComSpec":
			if (!(child instanceof IRPortComSpec))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRPortComSpec.class.getSimpleName());
			}
			removeRequiredComSpec((IRPortComSpec) child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Com specs are multi-valued, not splittable and unordered, matching the three metadata
	 * queries here.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
		case "requiredComSpec":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
		case "requiredComSpec":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
		case "requiredComSpec":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * Reports the interface type expected for each child name.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
		case "requiredComSpec":
			return IRPortComSpec.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList("requiredInterface");

			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	/**
	 * The second getRequiredInterface call repeats the lazy load, which the cache's loaded flag
	 * usually short-circuits.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<>();

		if (getRequiredInterface() != null)
		{
			results.add((IClassEntity) getRequiredInterface());
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<>();

		switch(name)
		{
		case "requiredInterface":
			if (getRequiredInterface() != null)
			{
				results.add((IClassEntity) getRequiredInterface());
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
		case "requiredInterface":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * The interface reference is the only one and is reported as an original AUTOSAR reference.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
		case "requiredInterface":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
		case "requiredInterface":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Checks the type, then replaces the single reference through setRequiredInterface.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		case "requiredInterface":
			if (!(ref instanceof IPortInterface))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortInterface.class.getSimpleName());
			}
			setRequiredInterface((IPortInterface) ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		// The passed interface only has to be an IPortInterface. It is not compared with the
		// current one before the reference is cleared.
		case "requiredInterface":
			if (!(ref instanceof IPortInterface))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortInterface.class.getSimpleName());
			}
			setRequiredInterface(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * A single-valued reference, matching the one field it is stored in.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
		case "requiredInterface":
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
		case "requiredInterface":
			return IPortInterface.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		// Same order as the database columns and modelGetAttributes.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList("category",
					"uuid",
					"shortName",
					"mayBeUnconnected");

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<>();

		switch(name)
		{
		case "category":
			if (isCategoryValid())
			{
				results.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid())
			{
				results.add(getUuid());
			}
			break;
		case "shortName":
			if (isShortNameValid())
			{
				results.add(getShortName());
			}
			break;
		case "mayBeUnconnected":
			if (isMayBeUnconnectedValid())
			{
				results.add(getMayBeUnconnected());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Invalid attributes are skipped, so positions shift. With category invalid, the first element
	 * is the uuid.
	 */
	@SuppressWarnings("PMD.AccessorMethodGeneration")
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<>();

		if (isCategoryValid())
		{
			results.add(getCategory());
		}
		if (isUuidValid())
		{
			results.add(getUuid());
		}
		if (isShortNameValid())
		{
			results.add(getShortName());
		}
		if (isMayBeUnconnectedValid())
		{
			results.add(getMayBeUnconnected());
		}

		return results;
	}

	/**
	 * The value is cast to the attribute's type. A null value for mayBeUnconnected throws a
	 * NullPointerException when the Boolean is unboxed.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "mayBeUnconnected":
			setMayBeUnconnected((Boolean) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the named attribute is just marked invalid, which also
	 * triggers a save.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
		{
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "mayBeUnconnected":
			setMayBeUnconnectedInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "mayBeUnconnected":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Reports the primitive boolean type for mayBeUnconnected, unlike the boxed value held in
	 * attribute lists.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "mayBeUnconnected":
			return boolean.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// *********************************************************************
	@SuppressWarnings("PMD.AvoidInstanceofChecksInCatchClause")
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier runs both the inherited checks and the prototype-specific ones.
		// A null or foreign verifier records a status entry instead, and only when a status object
		// is given.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);

			((AbstractVerifier) verifier).verifyRPortPrototype(this, status);
		}
		else
		{
			if (verifier == null)
			{
				if (status != null)
				{
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.RPortPrototype"));
				}
			}
			else
			{
				if (status != null)
				{
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.RPortPrototype"));
				}
			}
		}
	}

	/**
	 * Definitions are looked up by model type and the literal class name, so the string must match
	 * the registry key.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RPortPrototype"); // class name of RPortPrototype, do not modify!
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RPortPrototype", attributeName); // class name of RPortPrototype, do not modify!
	}

	/**
	 * getInterface and setInterface are generic aliases for the required interface reference.
	 */
	@Override
	public IPortInterface getInterface()
	{
		return getRequiredInterface();
	}

	@Override
	public void setInterface(IPortInterface p_portInterface) throws TresosDBException
	{
		setRequiredInterface(p_portInterface);
	}



}
