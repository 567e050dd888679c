/*
 * Maps one PDU entity kind onto rows of the shared SYS2_Pdu table, where the Pdu_Type column holds
 * DB_DISCRIMINATOR_VALUE to tell the kinds apart. It also exposes the entity's seven single-value
 * attributes and its one child through a generic, name-driven model interface. Static loaders run
 * a query, turn each row into an entity through the accessor's entity cache or a reflective
 * constructor call, and may then load referenced entities. dbLoad fills the fields from a row, and
 * setters call dbSave, which inserts the row on first save and updates it afterwards. The m_dbLoop
 * flag is set while dbLoad runs, so the saves that its setters trigger write nothing, and dbDelete
 * detaches the child and parent, removes the row and resets the id to -1.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.DiagPduType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Load, insert and update all use the same column order: length, metaDataLength, hasDynamicLength,
 * category, uuid, shortName, diagPduType. Keeping that order identical in all three places keeps
 * parameter and column indexes aligned.
 */
public class DcmIPdu extends AbstractIPdu implements IPersistentEntity, IIdentifiableClassEntity, IDcmIPdu, IConstants, IModelElementNames
{
	/**
	 * newInstance uses this constructor. It assigns a random UUID but no short name and no
	 * database, so the new object is not attached to any store.
	 */
	protected DcmIPdu()
	{
		this.setUuid(UUID.randomUUID().toString());
	}

	public DcmIPdu(final String shortName)
	{
		// A null or empty short name is rejected here, before any field is set.
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IDcmIPdu.class;
	}

	/**
	 * Computed once at class initialisation from the factory. It is bound as parameter 1 of both
	 * insert and update, and column 2 must equal it exactly for dbLoad to accept a row.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
			.getType(DcmIPdu.class);

	/**
	 * Null means the attribute is invalid, and isDiagPduTypeValid tests exactly that.
	 */
	protected DiagPduType m_diagPduType;

	/**
	 * dbClassLoadCreateClassDcmIPdu finds this constructor by its (TresosDB, long) signature and
	 * calls it reflectively, so changing the parameter list breaks that loader. The constructor
	 * loads all attributes with its own query.
	 */
	@Deprecated
	public DcmIPdu(final TresosDB tresosDB, final long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * The loader calls this when it already holds a row. The caller's ResultSet must sit on that
	 * row, and attributes gives the column order that dbLoad reads.
	 */
	@Deprecated
	public DcmIPdu(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB)
	{
		// Reattaching to the same database does nothing, so the superclass attach logic runs only
		// on a real change.
		if (this.m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IDcmIPdu> dbClassLoadDcmIPdu(final TresosDB tresosDB, final boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DcmIPdu_selectIds");
		// The statement is cached on the accessor under a fixed key and built only on first use;
		// later calls reuse it.
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("DcmIPdu_selectIds", accessor.createSelectIds("SYS2_Pdu", "ID", "Pdu_Type", null));
		}
		// Rows of other PDU kinds in the same table are dropped in dbClassLoadCreateClassDcmIPdu.
		// The set therefore holds only entities whose type is assignable to IDcmIPdu.
		return dbClassLoadDcmIPdu(tresosDB, selectIds, null, recurse);
	}

	public static IDcmIPdu dbClassLoadDcmIPdu(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DcmIPdu_selectClassById",
				accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", null));
		try
		{
			// Binds the single placeholder of the by-id query. A bind failure is queued as an
			// error and reported as null rather than thrown.
			selectClassById.setLong(1, id);
		} catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IDcmIPdu> loadedClasses = dbClassLoadDcmIPdu(tresosDB, selectClassById, null, recurse);
		// A missing row, a row of another kind or a failed query all give null; otherwise the
		// first entity of the set is returned.
		return ((loadedClasses == null) || (loadedClasses.size() <= 0)) ? null : loadedClasses.iterator().next();
	}

	public static LinkedHashSet<IDcmIPdu> dbClassLoadDcmIPdu(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse)
	{
		return dbClassLoadDcmIPdu(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IDcmIPdu> dbClassLoadDcmIPdu(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse, final List<Pair<Long, IDcmIPdu>> referingIds)
	{
		final LinkedHashSet<IDcmIPdu> classes = new LinkedHashSet<>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor keeps this query and the walk over its cursor from
			// interleaving with other work that locks the same accessor.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}

				// When referingIds is requested, the last column of each row is read as a long and
				// paired with the entity; for a five-column row that is column 5. Without it, the
				// column count is not queried and stays -1.
				final int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
				while (result.next())
				{
					final IDcmIPdu o = dbClassLoadCreateClassDcmIPdu(tresosDB, result, attributes);
					// Null means the row's discriminator maps to a type outside IDcmIPdu, or a SQL
					// error was queued. Such rows are skipped and the loop goes on.
					if (o == null)
					{
						continue;
					}
					// The LinkedHashSet keeps query order. A repeated id yields the cached
					// instance, so it is added to the set only once, while referingIds still gets
					// a pair for every row.
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded only after the cursor is closed and the lock
			// released, so their own queries do not run while this result is open.
			if (recurse == true)
			{
				for (final IDcmIPdu o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (final SQLException e)
		{
			// A SQL failure part-way through returns the entities built so far rather than an
			// empty set.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Follows the same flow as dbClassLoadDcmIPdu, but the result is keyed by short name.
	 */
	public static LinkedHashMap<String, IDcmIPdu> dbClassLoadIdentifiableDcmIPdu(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse)
	{
		return dbClassLoadIdentifiableDcmIPdu(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IDcmIPdu> dbClassLoadIdentifiableDcmIPdu(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse, final List<Pair<Long, IDcmIPdu>> referingIds)
	{
		final LinkedHashMap<String, IDcmIPdu> classes = new LinkedHashMap<>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}

				final int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
				while (result.next())
				{
					final IDcmIPdu o = dbClassLoadCreateClassDcmIPdu(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					// When two rows share a short name, the later entity replaces the earlier one
					// but keeps the first one's position in the map. referingIds still receives a
					// pair for each row.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse == true)
			{
				for (final IDcmIPdu o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Builds or reuses the entity for the current row. Column 1 holds the id and column 2 the
	 * discriminator, which the factory maps to a concrete class.
	 */
	private static IDcmIPdu dbClassLoadCreateClassDcmIPdu(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException
	{
		try
		{
			final long id = result.getLong(1);

			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Returning null here, rather than throwing, lets the loaders skip rows of sibling PDU
			// kinds stored in the same table.
			if ((type == null) || (!IDcmIPdu.class.isAssignableFrom(type)))
			{
				return null;
			}
			// The cache is looked up by AbstractPdu.class and id, so all PDU kinds share one id
			// space. A row already in memory comes back as the same object, and its fields are not
			// read again.
			IDcmIPdu o = (IDcmIPdu) accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
			if (o == null)
			{
				try
				{
					// Without an attribute list, the (TresosDB, long) constructor runs its own
					// query. With one, the four-argument constructor reads the current row
					// directly and avoids a second query.
					if (attributes == null)
					{
						final Constructor<?> c = type.getConstructor(new Class[]
						{ TresosDB.class, Long.TYPE });
						o = (IDcmIPdu) c.newInstance(new Object[]
						{ tresosDB, Long.valueOf(id) });
					} else
					{
						final Constructor<?> c = type.getConstructor(new Class[]
						{ TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						o = (IDcmIPdu) c.newInstance(new Object[]
						{ tresosDB, Long.valueOf(id), result, attributes });
					}
					// Registering the entity in the cache makes later loads of the same id return
					// this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (final Exception e)
				{
					// Any reflection failure, including a missing constructor on the resolved
					// class, becomes an unchecked IllegalStateException that is not caught by the
					// loaders' SQL handling.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Fills the fields from one row. It throws if the id is negative or no database is attached,
	 * and it queues an error and returns false if the row is missing, of another kind or
	 * unreadable.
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
			// A caller-supplied result is used only together with its attribute list. If either is
			// missing, the method runs its own by-id query and records that it owns the cursor.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DcmIPdu_selectClassSingleAttributes");
				final String[] attrs = new String[]
				{ "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "diagPduType" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DcmIPdu_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_Pdu",
								"ID", "Pdu_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Here next() positions the method's own cursor. A supplied cursor must
					// already be on its row, as it is inside the loaders' while loops.
					if ((result == null) || (!result.next()))
					{
						return false;
					}
				} catch (final SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try
			{
				final String discriminator = result.getString(2);
				// Unlike the loaders' isAssignableFrom test, this is exact equality: a row stored
				// under any other discriminator is refused with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (final SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try
			{
				// While this flag is set, the setters below still call dbSave, but dbSave returns
				// at once, so reading a row never writes it back.
				m_dbLoop = true;

				// Columns 1 and 2 hold the id and the discriminator, so attribute columns start at
				// 3. For example, length at list index 0 reads column 3, and diagPduType at index
				// 6 reads column 9. An attribute absent from the list gives index -1, which maps
				// to column 2.
				int idx = attributes.indexOf("length") + 3;
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// reading a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setLength(result.getLong(idx));
				} else
				{
					setLengthInvalid();
				}
				idx = attributes.indexOf("metaDataLength") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setMetaDataLength(result.getLong(idx));
				} else
				{
					setMetaDataLengthInvalid();
				}
				idx = attributes.indexOf("hasDynamicLength") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setHasDynamicLength(result.getBoolean(idx));
				} else
				{
					setHasDynamicLengthInvalid();
				}
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				} else
				{
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				} else
				{
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				} else
				{
					setShortNameInvalid();
				}
				idx = attributes.indexOf("diagPduType") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// valueOf throws IllegalArgumentException for stored text that names no
					// DiagPduType constant, and that exception is not caught in this method.
					setDiagPduType(DiagPduType.valueOf(result.getString(idx)));
				} else
				{
					setDiagPduTypeInvalid();
				}
				// Only a cursor this method opened is closed; a supplied cursor stays open for the
				// caller's loop.
				if (ownQuery == true)
				{
					result.close();
				}
			} catch (final SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally
			{
				// The flag is cleared in finally, so a failed read does not leave later setter
				// saves silenced.
				m_dbLoop = false;
			}

			// Drops any custom attributes held from before, once the load has succeeded.
			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// The loaders call this when recurse is true, after their cursor has been closed.
		dbLoadARPackage(false);
		dbLoadContainedIPduProps(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Setters reach this method. A detached or never-saved entity is not written, so its edits
		// stay in memory until dbSave is called with a database.
		if ((m_tresosDB != null) && (m_dbId >= 0))
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
	{
		// dbLoad sets this flag, and returning here keeps setter calls during a load from writing.
		if (m_dbLoop)
		{
			return;
		}

		// A persistent entity cannot move to a different database. An unsaved entity takes the
		// database given here, replacing any it held.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (this.m_dbId >= 0))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persistent entity with an explicit database does nothing unless only
		// associations are requested. The plain dbSave() passes null and so reaches the update
		// branch.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
		{
			return;
		}

		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		} else
		{
			m_tresosDB = tresosDB;
		}

		// The parent package must belong to the same database. A parent stored elsewhere, or not
		// stored at all, stops the save before any SQL runs.
		final IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here; an enclosing
		// transaction is left to its owner.
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// An associations-only save requires the row to exist already, and a negative id
			// throws CODE_STATE.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0)
			{
				// Insert path: parameter 1 is the discriminator, and parameters 2 to 8 follow the
				// shared column order, with SQL NULL for invalid attributes.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DcmIPdu_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("DcmIPdu_insertSingleAttributes", accessor.createInsertRow("SYS2_Pdu",
								"Pdu_Type", new String[]
								{ "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName",
										"diagPduType" }));
					}
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isLengthValid())
					{
						insertSingleAttributes.setLong(2, getLength());
					} else
					{
						insertSingleAttributes.setNull(2, Types.INTEGER);
					}
					if (isMetaDataLengthValid())
					{
						insertSingleAttributes.setLong(3, getMetaDataLength());
					} else
					{
						insertSingleAttributes.setNull(3, Types.INTEGER);
					}
					if (isHasDynamicLengthValid())
					{
						insertSingleAttributes.setBoolean(4, getHasDynamicLength());
					} else
					{
						insertSingleAttributes.setNull(4, Types.BOOLEAN);
					}
					if (isCategoryValid())
					{
						insertSingleAttributes.setString(5, getCategory());
					} else
					{
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if (isUuidValid())
					{
						insertSingleAttributes.setString(6, getUuid());
					} else
					{
						insertSingleAttributes.setNull(6, Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						insertSingleAttributes.setString(7, getShortName());
					} else
					{
						insertSingleAttributes.setNull(7, Types.VARCHAR);
					}
					if (isDiagPduTypeValid())
					{
						insertSingleAttributes.setString(8, getDiagPduType().toString());
					} else
					{
						insertSingleAttributes.setNull(8, Types.VARCHAR);
					}
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						// Returning here skips the commit, so the finally block rolls back any
						// transaction this call opened.
						return;
					}
					// The new row's id is read back right after the insert. From here on the
					// checks above treat the entity as persistent.
					m_dbId = accessor.queryId();
				} catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes, cache registration and the contained child's own save all
				// follow the insert, because they need the id. Associations are written last, and
				// only when refs includes the association flag.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				dbSaveContainedIPduProps(DB_SAVE_ENTITY);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
				}
			} else
			{
				// Update path: parameters 1 to 8 match the insert, and the id is bound as
				// parameter 9 to select the row by ID.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DcmIPdu_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("DcmIPdu_updateSingleAttributes", accessor.createUpdateRow("SYS2_Pdu",
								"ID", "Pdu_Type", new String[]
								{ "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName",
										"diagPduType" }));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isLengthValid())
					{
						updateSingleAttributes.setLong(2, getLength());
					} else
					{
						updateSingleAttributes.setNull(2, Types.INTEGER);
					}
					if (isMetaDataLengthValid())
					{
						updateSingleAttributes.setLong(3, getMetaDataLength());
					} else
					{
						updateSingleAttributes.setNull(3, Types.INTEGER);
					}
					if (isHasDynamicLengthValid())
					{
						updateSingleAttributes.setBoolean(4, getHasDynamicLength());
					} else
					{
						updateSingleAttributes.setNull(4, Types.BOOLEAN);
					}
					if (isCategoryValid())
					{
						updateSingleAttributes.setString(5, getCategory());
					} else
					{
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if (isUuidValid())
					{
						updateSingleAttributes.setString(6, getUuid());
					} else
					{
						updateSingleAttributes.setNull(6, Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						updateSingleAttributes.setString(7, getShortName());
					} else
					{
						updateSingleAttributes.setNull(7, Types.VARCHAR);
					}
					if (isDiagPduTypeValid())
					{
						updateSingleAttributes.setString(8, getDiagPduType().toString());
					} else
					{
						updateSingleAttributes.setNull(8, Types.VARCHAR);
					}
					updateSingleAttributes.setLong(9, m_dbId);
					// Any count other than exactly one changed row is queued as FAILED_UPDATE. The
					// return then skips the commit, so a transaction owned by this call is rolled
					// back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_Pdu"));
						return;
					}
				} catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		} catch (final SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			// After a commit this block finds no open transaction. After an early return or an
			// exception, it undoes the work of a transaction this call opened.
			if ((!hasTransaction) && accessor.hasTransaction() == true)
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// A detached or unsaved entity has nothing to delete.
		if (!dbIsPersistent() == true)
		{
			return;
		}

		// The child and the parent link are cleared before the row itself is removed.
		unsetAllContainedIPduProps();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are deleted before the entity row.
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DcmIPdu_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("DcmIPdu_removeSingleAttributes", accessor.deleteRowById("SYS2_Pdu",
							"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (final TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		} catch (final SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			if ((!hasTransaction) && accessor.hasTransaction() == true)
			{
				accessor.rollbackTransaction();
			}
		}
		// Cache removal and the reset run after the transaction block, whatever its outcome. With
		// m_dbId at -1, dbSave() and dbLoad treat the object as unsaved.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	@Override
	public synchronized void setDiagPduType(final DiagPduType diagPduType) throws TresosDBException
	{
		// The value is stored first and then saved, so an attached, persistent entity writes the
		// new value at once; during dbLoad the save is skipped.
		m_diagPduType = diagPduType;
		dbSave();
	}

	@Override
	public synchronized DiagPduType getDiagPduType()
	{
		return m_diagPduType;
	}

	@Override
	public synchronized DiagPduType getValidDiagPduType() throws TresosDBException
	{
		if (!isDiagPduTypeValid())
		{
			// A null value throws the exception built by newInvalidQueryException instead of
			// returning null.
			throw newInvalidQueryException("DiagPduType");
		}
		return getDiagPduType();
	}

	@Override
	public synchronized boolean isDiagPduTypeValid()
	{
		return m_diagPduType != null;
	}

	@Override
	public synchronized boolean isDiagPduTypeOptional()
	{
		// The attribute is reported as required, even though the field may still hold null in
		// memory.
		return false;
	}

	@Override
	public synchronized void setDiagPduTypeInvalid() throws TresosDBException
	{
		// Null marks the attribute invalid, and dbSave then stores it as SQL NULL.
		m_diagPduType = null;
		dbSave();
	}

	// Model Interface

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the accepted parent types; modelGetParent below reads only the package link.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// Returns the package or null; no other kind of parent is looked up.
		IClassEntity parent = (IClassEntity) getARPackage();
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
		return new DcmIPdu();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// This is an identity comparison, so only the very instance held as the child gets a name.
		// An equal but distinct object gets null.
		if (entity instanceof IContainedIPduProps && getContainedIPduProps() == entity)
		{
			return "containedIPduProps";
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
		// Built on the first call and then shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList("containedIPduProps");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// At most one child exists, so the list has zero or one element.
		List<IClassEntity> results = new LinkedList<>();
		IClassEntity containedIPduProps = (IClassEntity) getContainedIPduProps();
		if (containedIPduProps != null)
		{
			results.add(containedIPduProps);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name)
	{
		List<IClassEntity> results = new LinkedList<>();
		switch (name)
		{
		case "containedIPduProps":
		{
			IClassEntity containedIPduProps = (IClassEntity) getContainedIPduProps();
			if (containedIPduProps != null)
			{
				results.add(containedIPduProps);
			}
			break;
		}
		default:
		{
			// Any name other than containedIPduProps throws an unchecked TresosDBException, and
			// the child methods below follow the same rule.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
		return results;
	}

	@Override
	public void modelAddChild(final String name, final IClassEntity child)
	{
		switch (name)
		{
		case "containedIPduProps":
		{
			// The type check comes first, so a wrong child type throws before the slot changes.
			if (!(child instanceof IContainedIPduProps))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IContainedIPduProps.class.getSimpleName());
			}
			setContainedIPduProps((IContainedIPduProps) child);
			break;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
	}

	@Override
	public void modelRemoveChild(final String name, final IClassEntity child)
	{
		switch (name)
		{
		case "containedIPduProps":
		{
			if (!(child instanceof IContainedIPduProps))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IContainedIPduProps.class.getSimpleName());
			}
			// Clears the slot without comparing the child argument to the held instance.
			setContainedIPduProps(null);
			break;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
	}

	@Override
	public boolean modelIsSingleValueChild(final String name)
	{
		switch (name)
		{
		case "containedIPduProps":
		{
			// The slot is single-valued and holds at most one child.
			return true;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name)
	{
		switch (name)
		{
		case "containedIPduProps":
		{
			return false;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
	}

	@Override
	public boolean modelIsChildOrdered(final String name)
	{
		switch (name)
		{
		case "containedIPduProps":
		{
			return false;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
	}

	public Class<?> modelGetChildType(final String name)
	{
		switch (name)
		{
		case "containedIPduProps":
		{
			return IContainedIPduProps.class;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// No reference names are defined, so every reference lookup below fails for any name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name)
	{
		String referenceName = name;
		// The switch has only a default branch, so every name, including a null one, ends in an
		// exception.
		switch (referenceName.hashCode())
		{

		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(final String name)
	{
		String referenceName = name;
		switch (referenceName.hashCode())
		{

		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name)
	{
		String referenceName = name;
		switch (referenceName.hashCode())
		{

		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		}
	}

	@Override
	public void modelAddReference(final String name, final IClassEntity ref)
	{
		String referenceName = name;
		switch (referenceName.hashCode())
		{

		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		}
	}

	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref)
	{
		String referenceName = name;
		switch (referenceName.hashCode())
		{

		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name)
	{
		String referenceName = name;
		switch (referenceName.hashCode())
		{

		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		}
	}

	/**
	 * Holds the shared list of attribute names, filled on the first modelGetAttributeNames call.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(final String name)
	{
		String referenceName = name;
		switch (referenceName.hashCode())
		{
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// The names follow the same order as the columns read and written by the persistence
			// methods.
			List<String> modelAttributeNames = Arrays.asList("length", "metaDataLength", "hasDynamicLength", "category", "uuid",
					"shortName", "diagPduType");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(final String name)
	{
		// Yields an empty list for an invalid attribute and a one-element list otherwise, so
		// callers can tell an unset attribute from a set one.
		List<Object> results = new LinkedList<>();
		switch (name)
		{
		case "length":
		{
			if (isLengthValid())
			{
				results.add(getLength());
			}
			break;
		}
		case "metaDataLength":
		{
			if (isMetaDataLengthValid())
			{
				results.add(getMetaDataLength());
			}
			break;
		}
		case "hasDynamicLength":
		{
			if (isHasDynamicLengthValid())
			{
				results.add(getHasDynamicLength());
			}
			break;
		}
		case "category":
		{
			if (isCategoryValid())
			{
				results.add(getCategory());
			}
			break;
		}
		case "uuid":
		{
			if (isUuidValid())
			{
				results.add(getUuid());
			}
			break;
		}
		case "shortName":
		{
			if (isShortNameValid())
			{
				results.add(getShortName());
			}
			break;
		}
		case "diagPduType":
		{
			if (isDiagPduTypeValid())
			{
				results.add(getDiagPduType());
			}
			break;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		// Values come without names, in the fixed attribute order, and invalid ones are skipped,
		// so positions shift. For example, with length invalid and the rest valid, element 0 is
		// metaDataLength and the list has six entries.
		List<Object> results = new LinkedList<>();
		if (isLengthValid())
		{
			results.add(getLength());
		}
		if (isMetaDataLengthValid())
		{
			results.add(getMetaDataLength());
		}
		if (isHasDynamicLengthValid())
		{
			results.add(getHasDynamicLength());
		}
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
		if (isDiagPduTypeValid())
		{
			results.add(getDiagPduType());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(final String name, final Object value)
	{
		switch (name)
		{
		case "length":
		{
			// The value is cast to the wrapper type, so a value of another type throws
			// ClassCastException before the setter runs.
			setLength((Long) value);
			break;
		}
		case "metaDataLength":
		{
			setMetaDataLength((Long) value);
			break;
		}
		case "hasDynamicLength":
		{
			setHasDynamicLength((Boolean) value);
			break;
		}
		case "category":
		{
			setCategory((String) value);
			break;
		}
		case "uuid":
		{
			setUuid((String) value);
			break;
		}
		case "shortName":
		{
			setShortName((String) value);
			break;
		}
		case "diagPduType":
		{
			setDiagPduType((DiagPduType) value);
			break;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		}
	}

	@Override
	public void modelRemoveAttribute(final String name, final Object value)
	{
		// The value argument is ignored; the named attribute is marked invalid whatever value is
		// passed.
		switch (name)
		{
		case "length":
		{
			setLengthInvalid();
			break;
		}
		case "metaDataLength":
		{
			setMetaDataLengthInvalid();
			break;
		}
		case "hasDynamicLength":
		{
			setHasDynamicLengthInvalid();
			break;
		}
		case "category":
		{
			setCategoryInvalid();
			break;
		}
		case "uuid":
		{
			setUuidInvalid();
			break;
		}
		case "shortName":
		{
			setShortNameInvalid();
			break;
		}
		case "diagPduType":
		{
			setDiagPduTypeInvalid();
			break;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name)
	{
		switch (name)
		{
		case "length":
		{
			return true;
		}
		case "metaDataLength":
		{
			return true;
		}
		case "hasDynamicLength":
		{
			return true;
		}
		case "category":
		{
			return true;
		}
		case "uuid":
		{
			return true;
		}
		case "shortName":
		{
			return true;
		}
		case "diagPduType":
		{
			return true;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		}
	}

	public Class<?> modelGetAttributeType(final String name)
	{
		switch (name)
		{
		case "length":
		{
			// Primitive classes are returned for length and hasDynamicLength, while
			// modelGetAttribute yields boxed values.
			return long.class;
		}
		case "metaDataLength":
		{
			return long.class;
		}
		case "hasDynamicLength":
		{
			return boolean.class;
		}
		case "category":
		{
			return String.class;
		}
		case "uuid":
		{
			return String.class;
		}
		case "shortName":
		{
			return String.class;
		}
		case "diagPduType":
		{
			return DiagPduType.class;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier runs checks, with the superclass checks first and then the
		// kind-specific ones. A null or foreign verifier only adds a status entry, and only when
		// status is not null.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDcmIPdu(this, status);
		} else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.DcmIPdu"));
			}
		} else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.DcmIPdu"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type together with the fixed entity
		// name DcmIPdu.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DcmIPdu");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DcmIPdu", attributeName);
	}
}
