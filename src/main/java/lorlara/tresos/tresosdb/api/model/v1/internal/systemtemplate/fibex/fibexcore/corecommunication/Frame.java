package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Frame extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
        IFrame, IConstants, IModelElementNames {
	/** property mask for the single valued attributes/references */
	private long m_validMask = 0;

	/** Default constructor used to create an empty instance */
	protected Frame() {
		// set UUID
		setUuid(UUID.randomUUID().toString());
	}

	/** Constructor creating an instance with the given short name */
	public Frame(String shortName) {
		// An empty or null name is rejected. Frame() leaves the short name unset for newInstance.
		Assert.assertNotEmpty("shortName", shortName);
		// set SHORT-NAME
		setShortName(shortName);
		// set UUID
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 *
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IFrame.class;
	}

	public static final String DB_DISCRIMINATOR_VALUE;
	static {
		// The factory maps Frame.class to the value stored in the type column. It is written on
		// insert and update, and checked on load.
		DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
				.getType(Frame.class);
	}

	/** frameLength */
	protected long m_frameLength;

	@Override
	public Class<?> dbGetType() {
		return Frame.class;
	}

	/**
	 * Constructs a TresosDBObject and loads it from the given database and id
	 * from database
	 */
	@Deprecated
	public Frame(TresosDB tresosDB, long id) {
		// The boolean from dbLoad is ignored. If loading fails, the instance keeps only its id and
		// database.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructs a TresosDBObject and loads only first row of the result set
	 */
	@Deprecated
	public Frame(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id; // must be set before the next call
		dbLoad(result, attributes);
	}

	/** @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB) */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The same database stops the recursion. Only children already loaded into memory are
		// rebound.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);

		// update children
		if (m_pduToFrameMappings != null)
			for (IPduToFrameMapping child : m_pduToFrameMappings.values())
				((AbstractARObject) child).dbSetTresosDB(tresosDB);

	}

	/**
	 * Util function which loads all available instances from the database
	 *
	 * @param tresosDB
	 * @return LinkedHashSet<IFrame> all objects loaded from database
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IFrame> dbClassLoadFrame(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// get next id
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("Frame_selectIds");
		if (selectIds == null) {
			// Without attributes the query returns only id and discriminator. Each row is then
			// loaded by a second query in the constructor.
			PreparedStatement stmnt = accessor.createSelectIds("SYS_Frame", "ID", "Frame_Type", null);
			selectIds = accessor.createPreparedStatement("Frame_selectIds", stmnt);
		}
		return dbClassLoadFrame(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Util function which loads an instance with a specific Id from the database
	 *
	 * @param tresosDB
	 * @param id
	 * @return IFrame
	 * @throws TresosDBException
	 */
	public static IFrame dbClassLoadFrame(
			TresosDB tresosDB, long id, boolean recurse)
					throws TresosDBException {
		/* get next id */
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created anew on each call instead of being looked up by name first.
		PreparedStatement stmnt = accessor.createSelectRowById("SYS_Frame", "ID", "Frame_Type", null);
		PreparedStatement selectClassById = accessor
				.createPreparedStatement("Frame_selectClassById", stmnt);
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IFrame> loadedClasses = dbClassLoadFrame(
				tresosDB, selectClassById, null, recurse);
		// Null is returned for no row, a skipped discriminator, or a queued SQL error. With
		// several rows, the first one in result order wins.
		return (loadedClasses == null || loadedClasses.size() <= 0) ?
				null : loadedClasses.iterator().next();
	}

	/**
	 * Util function which loads all available instances from the database
	 *
	 * @param tresosDB
	 * @return LinkedHashSet<IFrame> all objects loaded from database
	 */
	public static LinkedHashSet<IFrame> dbClassLoadFrame(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse) {
		return dbClassLoadFrame(tresosDB, statement, attributes, recurse, null);
	}


	/**
	 * Util function which loads all available instances from the database
	 *
	 * @param tresosDB
	 * @return LinkedHashSet<IFrame> all objects loaded from database
	 */
	public static LinkedHashSet<IFrame> dbClassLoadFrame(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, IFrame>> referingIds) {
		LinkedHashSet<IFrame> classes = new LinkedHashSet<>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					// Errors are queued on the TresosDB rather than thrown. The caller gets an
					// empty set, or on SQLException the rows collected so far.
					return classes;
				}

				if (result == null)
					return classes;

				// When referring ids are wanted, the owner id is read from the last column of each
				// row. -1 marks that it is not needed.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IFrame frame = dbClassLoadCreateClassFrame(tresosDB, result,
							attributes);
					if (frame == null)
						continue;
					classes.add(frame);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IFrame>(new Long(result.getLong(columns)), frame));
				}
				result.close();
			}

			// Referenced entities are loaded only after the result set is closed. Their loads run
			// their own queries through cached prepared statements, and JDBC closes a ResultSet
			// when its statement is re-executed.
			if (recurse) {
				for (IFrame frame : classes) {
					((IPersistentEntity) frame).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/** @see #dbClassLoadFrame(TresosDB, PreparedStatement, List, boolean) */
	public static LinkedHashMap<String, IFrame> dbClassLoadIdentifiableFrame(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse) {
		return dbClassLoadIdentifiableFrame(tresosDB, statement, attributes, recurse, null);
	}

	/** @see #dbClassLoadFrame(TresosDB, PreparedStatement, List, boolean, List) */
	public static LinkedHashMap<String, IFrame> dbClassLoadIdentifiableFrame(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, IFrame>> referingIds) {
		LinkedHashMap<String, IFrame> classes = new LinkedHashMap<>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
					return classes;

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IFrame frame = dbClassLoadCreateClassFrame(tresosDB, result,
							attributes);
					if (frame == null)
						continue;
					// Keyed by short name, so a later row with the same name replaces an earlier
					// one. referingIds still receives both.
					classes.put(frame.getShortName(), frame);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IFrame>(new Long(result.getLong(columns)), frame));
				}
				result.close();
			}

			if (recurse) {
				for (IFrame frame : classes.values()) {
					((IPersistentEntity) frame).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IFrame dbClassLoadCreateClassFrame(
			TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// discriminator
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows whose discriminator names no class, or a class that is not an IFrame, yield
			// null. Callers skip them.
			if (type == null || !IFrame.class.isAssignableFrom(type)) {
				return null;
			}

			// check if cached
			IFrame frame = (IFrame) accessor.getPersistentEntityCache()
					.getEntity(Frame.class, id);

			// create object if not in cache
			if (frame == null) {
				// An instance found in the cache is returned as is, and this row's values are not
				// applied to it. The cache key is Frame.class, whatever subclass the discriminator
				// names.
				try {
					// Without an attribute list, the (TresosDB, long) constructor runs its own
					// query per row. With a list, the 4-argument constructor reads the current
					// row. Every class a discriminator names must provide the constructor used
					// here.
					if (attributes == null) {
						Constructor<?> constructor = type.getConstructor(
								TresosDB.class, long.class);
						frame = (IFrame) constructor
								.newInstance(tresosDB, id);
					} else // used inside dbClassLoadIdentifiableFrame()
					{
						Constructor<?> constructor = type.getConstructor(
								TresosDB.class, long.class, ResultSet.class,
								List.class);
						frame = (IFrame) constructor.newInstance(
								tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity(
							(IPersistentEntity) frame);
				} catch (Exception e) {
					// Any reflective failure, including an exception thrown inside dbLoad, is
					// turned into an unchecked exception rather than a queued error.
					throw new IllegalStateException("Cannot access class "
							+ type.getName() + ": " + e.getMessage(), e);
				}

			}
			return frame;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads or refresh the a row from the database (only single attributes)
	 *
	 * @throws TresosDBException
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Loads or refresh the a row from the database (only single attributes)
	 *
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// When either argument is null, a fresh single-row query is run and the attribute list
			// is replaced by the one built here. A passed-in result is read at its current row and
			// left open for the caller.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("Frame_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "shortName",
						"uuid", "frameLength" };
				try {
					if (stmnt == null) {
						PreparedStatement stmntAttrs = accessor.createSelectRowById(
								"SYS_Frame", "ID", "Frame_Type", attrs); //$NON-NLS-1$
						stmnt = accessor
								.createPreparedStatement(
										"Frame_selectClassSingleAttributes",
										stmntAttrs);
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error.
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			// check discriminator
			try {
				String discriminator = result.getString(2);
				// The discriminator must equal Frame's own value exactly. A row of another type is
				// rejected with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.INVALID_TYPE(this.getClass().getSimpleName(),
									Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While m_dbLoop is set, the setters called below do not write back:
				// dbSave(TresosDB, int) returns at once, and setShortName skips renaming in the
				// parent. The finally block always clears it, on success and on SQLException.
				m_dbLoop = true;
				// Result columns are laid out as 1 = ID, 2 = discriminator, then the attributes in
				// list order, so a name's column is indexOf(name) + 3. With the list built below,
				// "category" is column 3 and "frameLength" is column 6. Every name read here must
				// be in the list: a missing name gives -1 + 3 = 2, the discriminator column.
				int idx;

				// category (internal local attribute)
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				// short-name
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				// uuid
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				// frameLength
				idx = attributes.indexOf("frameLength") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setFrameLength(result.getLong(idx));
				else
					setFrameLengthInvalid();

				// Only a result opened here is closed.
				if (ownQuery)
					result.close();

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null; // reload on demand

			return true;
		}
	}

	/**
	 * Loads or updates the children and the parent of this object
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadPduToFrameMapping(false);
		dbLoadARPackage(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0)
			return;

		// Transient or deleted entities are not written. Setters on them only change memory until
		// dbSave(TresosDB) is called.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;

		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");

		// refs is a bit mask: 1 writes the row itself (insert or update), 2 writes the relations,
		// 3 does both. A value with neither bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// An already persistent entity that is saved with an explicit database only goes on for
		// refs == DB_SAVE_ASSOCIATIONS (relations only). For refs 1 or 3 nothing is written.
		if (tresosDB != null && m_dbId >= 0
				&& (refs != DB_SAVE_ASSOCIATIONS))
			return;

		// A null argument means the current database. A non-null one binds this entity to it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The transaction is begun, committed and rolled back here only if none was open.
		// Otherwise this save becomes part of the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction(); // open transactions

		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// This is relations only. It requires a row that already exists.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");

				dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else
				if (m_dbId < 0) {
					// insert
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("Frame_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							// Parameter 1 is the discriminator, and 2 to 5 follow this array
							// order. Keep the setX calls below in step with it.
							String[] attributes = new String[] { "category", "shortName",
									"uuid", "frameLength" }; //$NON-NLS-1$
							PreparedStatement stmnt = accessor.createInsertRow(
									"SYS_Frame", "Frame_Type", attributes); //$NON-NLS-1$
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"Frame_insertSingleAttributes",
											stmnt);
						}

						// discriminator
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						// category (internal local attribute)
						if (isCategoryValid())
							insertSingleAttributes.setString(2, getCategory());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);

						// shortName
						if (isShortNameValid())
							insertSingleAttributes.setString(3, getShortName());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);

						// uuid
						if (isUuidValid())
							insertSingleAttributes.setString(4, getUuid());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);

						// frameLength
						if (isFrameLengthValid())
							insertSingleAttributes.setLong(5, getFrameLength());
						else
							insertSingleAttributes.setNull(5, Types.INTEGER);

						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + this.getClass().getSimpleName()
									+ " to database"));
							return;
						} else {
							// The generated id must be fetched straight after the insert and
							// before any other statement on this accessor. The cache entry and the
							// child relations below depend on it.
							m_dbId = accessor.queryId();
						}

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes(); // save new attributes

					accessor.getPersistentEntityCache().addEntity(this);

					// The children are linked only after the id and the cache entry exist, because
					// their foreign key column receives m_dbId. Bit 2 then also re-saves the
					// children's and the parent's relations.
					dbSavePduToFrameMapping(DB_SAVE_ENTITY);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// update
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("Frame_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							String[] attributes = new String[] { "category", "shortName",
									"uuid", "frameLength" };
							PreparedStatement stmnt = accessor.createUpdateRow(
									"SYS_Frame", "ID", "Frame_Type", //$NON-NLS-1$ //$NON-NLS-2$
									attributes);
							updateSingleAttributes = accessor
									.createPreparedStatement(
											"Frame_updateSingleAttributes",
											stmnt);
						}

						// discriminator
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						// category (internal local attribute)
						if (isCategoryValid())
							updateSingleAttributes.setString(2, getCategory());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);

						// shortName
						if (isShortNameValid())
							updateSingleAttributes.setString(3, getShortName());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);

						// uuid
						if (isUuidValid())
							updateSingleAttributes.setString(4, getUuid());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);

						// frameLength
						if (isFrameLengthValid())
							updateSingleAttributes.setLong(5, getFrameLength());
						else
							updateSingleAttributes.setNull(5, Types.INTEGER);

						// The row id is bound after the five values, to the WHERE placeholder of
						// the update.
						updateSingleAttributes.setLong(6, m_dbId);

						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							// error handling
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of SYS_Frame"));
							return;
						}

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}

			if (!hasTransaction)
				accessor.commitTransaction();

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus
					.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Every early return above happens before the commit. The transaction opened here is
			// therefore still open at this point and is rolled back, undoing a partial insert.
			if (!hasTransaction && accessor.hasTransaction()) {
				// rollback all modifications if error is thrown before
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a transient or already deleted entity is a no-op.
		if (!dbIsPersistent()) // already deleted?
			return;

		// unset all relations before the row is removed
		unsetAllPduToFrameMapping();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction(); // open transactions

		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// remove single attributes
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("Frame_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					PreparedStatement stmnt = accessor.deleteRowById("SYS_Frame", "ID");
					removeSingleAttributes = accessor.createPreparedStatement(
							"Frame_removeSingleAttributes", stmnt);
				}
				removeSingleAttributes.setLong(1, m_dbId);

				accessor.executeUpdate(removeSingleAttributes);

			} catch (TresosDBException e) {
				// A failed delete is only queued. The method still commits and drops the entity
				// from the cache.
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();

		} catch (SQLException t) {
			m_tresosDB.queueError(TresosDBOperationStatus
					.FAILED_UPDATE(t.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				// rollback all modifications if error is thrown before
				accessor.rollbackTransaction();
			}
		}

		// remove entity from cache
		accessor.getPersistentEntityCache().removeEntity(this);
		// remove from TresosDB
		m_tresosDB = null;
		// With m_dbId at -1, a later dbSave() returns early until dbSave(TresosDB) inserts the
		// entity again.
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	private LinkedHashMap<String, IPduToFrameMapping> m_pduToFrameMappings = null;

	private IARPackage m_aRPackage = null;

	@Override
	public synchronized void setFrameLength(long frameLength) throws TresosDBException {
		m_frameLength = frameLength;
		// Bit 0x1 of m_validMask marks frameLength as set. The other attributes keep their
		// validity in the superclass. dbSave() writes right away only for a persistent entity.
		m_validMask |= 0x1; // modification to be saved
		dbSave();
	}

	@Override
	public synchronized long getFrameLength() {
		return m_frameLength;
	}


	@Override
	public synchronized boolean isFrameLengthValid() {
		return (m_validMask & 0x1) == 0x1;
	}

	@Override
	public synchronized boolean isFrameLengthOptional() {
		return true;
	}

	@Override
	public synchronized void setFrameLengthInvalid() throws TresosDBException {
		// Only the valid bit is cleared. getFrameLength still returns the last value, but it is
		// saved as NULL and left out of modelGetAttribute.
		m_validMask &= ~0x1;
		dbSave();
	}


	/** internal setter for m_pduToFrameMappings */
	protected void setPduToFrameMappings_(Map<String, IPduToFrameMapping> pduToFrameMappings) {
		Map<String, ? extends IPduToFrameMapping> entities = getPduToFrameMappings();
		if (entities != null)
			for (IPduToFrameMapping entity : new ArrayList<IPduToFrameMapping>(entities.values()))
				removePduToFrameMapping(entity);
		if (pduToFrameMappings != null)
			for (IPduToFrameMapping entity : pduToFrameMappings.values())
				addPduToFrameMapping(entity);
	}


	/**
	 * internal getter for m_pduToFrameMappings; returns the modifiable collection itself
	 */
	protected LinkedHashMap<String, PduToFrameMapping> getPduToFrameMappings_() {
		dbLoadPduToFrameMapping(false);
		// The cast is unchecked and succeeds at runtime whatever the values are. A value that is
		// not a PduToFrameMapping only fails with ClassCastException when it is read as one.
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, PduToFrameMapping> result = (LinkedHashMap<String, PduToFrameMapping>)
		(Object) m_pduToFrameMappings;
		return result;
	}


	@Override
	public void addPduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException {
		Assert.assertNotNull("pduToFrameMapping", pduToFrameMapping);
		Assert.assertNotEmpty("pduToFrameMapping.getShortName()", pduToFrameMapping.getShortName());
		dbLoadPduToFrameMapping(false);


		// Adding the same instance again is a no-op. Adding another instance under a taken short
		// name throws with code 1.
		if (m_pduToFrameMappings.containsKey(pduToFrameMapping.getShortName())) {
			if (m_pduToFrameMappings.get(pduToFrameMapping.getShortName()) == pduToFrameMapping)
				return;
			else
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
						"A child with this short name already exists");
		}


		// check for multiple databases and short name conflicts
		checkAddPduToFrameMapping(pduToFrameMapping);

		// set this frame as parent of the child
		((PduToFrameMapping) pduToFrameMapping).nonRecursiveSetFrame(this);
	}

	/** Does not perform any checks. Only technical methods should be used (internally).
	 */
	public void nonRecursiveAddPduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException {
		dbLoadPduToFrameMapping(false);
		// put replaces any child already stored under this short name, with no check.
		m_pduToFrameMappings.put(pduToFrameMapping.getShortName(), pduToFrameMapping);
		dbSetPduToFrameMapping(pduToFrameMapping);
		clearShortNameCache();
	}


	/**
	 * This method checks all relevant constraints, which should be verified, when an
	 * element is to be added. Called by addPduToFrameMapping(aPduToFrameMapping).
	 */
	private void checkAddPduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException {

		if (pduToFrameMapping == null)
			return;

		// a persistent child without parent is a root entity
		IClassEntity parent = ((IClassEntity) pduToFrameMapping).modelGetParent();

		if (pduToFrameMapping.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");

		// only one TresosDB
		if (dbGetTresosDB() != null && pduToFrameMapping.dbGetTresosDB() != null &&
				dbGetTresosDB() != pduToFrameMapping.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");

		// short name check
		if (pduToFrameMapping instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) pduToFrameMapping);

	}

	@Override
	public void removePduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException {
		Assert.assertNotNull("pduToFrameMapping", pduToFrameMapping);
		Assert.assertNotEmpty("pduToFrameMapping.getShortName()", pduToFrameMapping.getShortName());
		dbLoadPduToFrameMapping(false);


		// A name that is not present is a no-op. Matching is by short name only.
		if (m_pduToFrameMappings.containsKey(pduToFrameMapping.getShortName())) {
			m_pduToFrameMappings.remove(pduToFrameMapping.getShortName());
			pduToFrameMapping.setFrame(null); // remove parent
			dbUnsetPduToFrameMapping(pduToFrameMapping);
			clearShortNameCache();
		}
	}

	/** Does not perform any checks and does not reset the parent of the child.
	 * Only technical methods should be used (internally).
	 */
	public void nonRecursiveRemovePduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException {
		Assert.assertNotNull("pduToFrameMapping", pduToFrameMapping);
		Assert.assertNotEmpty("pduToFrameMapping.getShortName()", pduToFrameMapping.getShortName());
		dbLoadPduToFrameMapping(false);


		if (m_pduToFrameMappings.containsKey(pduToFrameMapping.getShortName())) {
			m_pduToFrameMappings.remove(pduToFrameMapping.getShortName());
			dbUnsetPduToFrameMapping(pduToFrameMapping);
			clearShortNameCache();
		}
	}


	/**
	 * Change the ShortName of a child element. The SHORT-NAME simulates an identifier,
	 * and must thus be unique among sibling elements in a model.
	 *
	 * @param pduToFrameMapping The child to be renamed
	 * @param newShortName The new SHORT-NAME the element will be assigned
	 *
	 * @throws TresosDBException
	 */
	@Deprecated
	@Internal
	public void renamePduToFrameMapping(IPduToFrameMapping pduToFrameMapping, String newShortName) throws TresosDBException {
		Assert.assertNotNull("pduToFrameMapping", pduToFrameMapping);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadPduToFrameMapping(false);


		if (m_pduToFrameMappings.get(pduToFrameMapping.getShortName()) != pduToFrameMapping)
			throw new TresosDBException(TresosDBException.CODE_MODEL,
					"unknown child");

		if (m_pduToFrameMappings.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");

		// update new short name
		LinkedHashMap<String, IPduToFrameMapping> newPduToFrameMappings =
				new LinkedHashMap<>(m_pduToFrameMappings.size());
		for (IPduToFrameMapping child : m_pduToFrameMappings.values()) {
			// The child still reports its old short name here, so its new key is taken from the
			// parameter. Rebuilding the map keeps the child at its old position in the iteration
			// order.
			String shortname = (child == pduToFrameMapping) ?
					newShortName :
						child.getShortName();
			newPduToFrameMappings.put(shortname, child);
		}
		m_pduToFrameMappings = newPduToFrameMappings;
		clearShortNameCache();
	}


	protected void unsetAllPduToFrameMapping() throws TresosDBException {
		dbLoadPduToFrameMapping(false);
		if (m_pduToFrameMappings == null)
			return;

		// The loop runs over a copy because setFrame(null) on a child may change
		// m_pduToFrameMappings while looping.
		for (IPduToFrameMapping pduToFrameMapping : new ArrayList<>(m_pduToFrameMappings.values())) {
			pduToFrameMapping.setFrame(null);
			dbUnsetPduToFrameMapping(pduToFrameMapping);
		}
		m_pduToFrameMappings.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IPduToFrameMapping> getPduToFrameMappings() throws TresosDBException {
		dbLoadPduToFrameMapping(false);
		// This is a read-only view of the current map. renamePduToFrameMapping and a recursive
		// reload replace the field with a new map, and a view obtained earlier keeps showing the
		// old one.
		return Collections.unmodifiableMap(m_pduToFrameMappings); // immutable object
	}

	@Override
	public boolean isPduToFrameMappingOptional() {
		return true;
	}

	/** sets a relation in the database */
	private void dbSetPduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException {
		dbSetPduToFrameMapping(pduToFrameMapping, DB_SAVE_BOTH);
	}

	/** relations already set in the database */
	private HashSet<IPduToFrameMapping> m_dbIsSetPduToFrameMappings = new HashSet<>(4);

	/** sets a relation in the database */
	private void dbSetPduToFrameMapping(IPduToFrameMapping pduToFrameMapping, int ref)
			throws TresosDBException {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {

			// The child is saved first so that it has an id for the update. With ref == DB_SAVE_ASSOCIATIONS a
			// persistent child also re-saves its own relations.
			if (!pduToFrameMapping.dbIsPersistent()) {
				((IPersistentEntity) pduToFrameMapping).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS)
				((IPersistentEntity) pduToFrameMapping).dbSave(m_tresosDB, ref);

			// The relation set prevents writing the same foreign key twice. An entry is added only
			// after the update succeeds, so a failed write is tried again on the next call.
			if (!m_dbIsSetPduToFrameMappings.contains(pduToFrameMapping)) {
				long otherId = pduToFrameMapping.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("Frame_dbSetPduToFrameMapping");
				try {
					if (query == null) {
						PreparedStatement stmnt = accessor.createUpdateRow("SYS_PduToFrameMapping",
								"ID", null, new String[] { "PduToFrameMapping_Frame_ID" }); //$NON-NLS-1$ //$NON-NLS-2$
						query = accessor.createPreparedStatement(
								"Frame_dbSetPduToFrameMapping", stmnt);
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);
					// push to set
					m_dbIsSetPduToFrameMappings.add(pduToFrameMapping);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/** removes a relation in the database */
	private void dbUnsetPduToFrameMapping(IPduToFrameMapping pduToFrameMapping) {
		// NULL is written only when both sides are persistent and the relation was recorded as
		// set. The entry is dropped from the set in every case, even if the write failed.
		if (dbIsPersistent() && pduToFrameMapping.dbIsPersistent()
				&& m_dbIsSetPduToFrameMappings.contains(pduToFrameMapping)) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {

				long otherId = pduToFrameMapping.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("Frame_dbSetPduToFrameMapping");
				try {
					if (query == null) {
						PreparedStatement stmnt = accessor.createUpdateRow("SYS_PduToFrameMapping",
								"ID", null, new String[] { "PduToFrameMapping_Frame_ID" }); //$NON-NLS-1$ //$NON-NLS-2$
						query = accessor.createPreparedStatement(
								"Frame_dbSetPduToFrameMapping", stmnt);
					}
					// This uses the same statement as setting the relation. Binding NULL as the
					// new value clears the child's owner column.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// no longer set in the database
		m_dbIsSetPduToFrameMappings.remove(pduToFrameMapping);
	}


	/**
	 * load m_pduToFrameMappings
	 */
	protected void dbLoadPduToFrameMapping(boolean recurse) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {

				// The loaded flag is kept per type in the cache (slot 1 = children, slot 2 =
				// parent package), not per instance. One query loads the mappings of every Frame
				// and hands each one to its owner, so later calls on any Frame skip the query.
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_pduToFrameMappings == null)
							m_pduToFrameMappings = new LinkedHashMap<>();
						return; // done already
					} else // reload the children
						m_pduToFrameMappings = null;
				}

				// load all Ids from data base with selected references to this instance
				List<String> dbLoadAttributesPduToFrameMapping = Arrays.asList(new String[] {
						"category", "shortName", "uuid", "updateIndicationBitPosition", "startPosition", "packingByteOrder"});
				PreparedStatement query = accessor
						.getPreparedStatement("Frame_dbLoadPduToFrameMapping");
				try {
					if (query == null) {
						PreparedStatement stmnt = accessor.createSelectRow("SYS_PduToFrameMapping",
								"ID", null, "PduToFrameMapping_Frame_ID",
								dbLoadAttributesPduToFrameMapping.toArray(new String[dbLoadAttributesPduToFrameMapping.size()])
								); //$NON-NLS-1$
						query = accessor.createPreparedStatement(
								"Frame_dbLoadPduToFrameMapping", stmnt);
					}
					List<Pair<Long, IPduToFrameMapping>> referencedIds = new ArrayList<>();
					PduToFrameMapping.dbClassLoadIdentifiablePduToFrameMapping(m_tresosDB,
							query, dbLoadAttributesPduToFrameMapping, recurse, referencedIds);
					// mark all referenced instances as set
					boolean isDbClassLoadFrame = false;
					for (Pair<Long, IPduToFrameMapping> entry : referencedIds) {
						long id = entry.getFirst();
						// Rows owned by this frame fill its own map. Rows of other frames go to
						// their cached instances, replacing entries with the same short name.
						if (id == m_dbId) {
							if (m_pduToFrameMappings == null)
								m_pduToFrameMappings = new LinkedHashMap<>();
							m_pduToFrameMappings.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetPduToFrameMappings.add(entry.getLast());
						} else {
							// look if object is currently loaded
							IFrame other = (IFrame) cache.getEntity(
									dbGetType(), id);
							// An owner that is not cached triggers one load of all Frames, at most
							// once per call. An id still missing afterwards is skipped. getLong
							// yields 0 for an SQL NULL, so unparented mappings arrive with owner
							// id 0.
							if (other == null && !isDbClassLoadFrame) {
								dbClassLoadFrame(m_tresosDB, false);
								isDbClassLoadFrame = true;
								other = (IFrame) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof Frame) {
								if (((Frame) other).m_pduToFrameMappings == null)
									((Frame) other).m_pduToFrameMappings = new LinkedHashMap<>();
								((Frame) other).m_pduToFrameMappings.put(entry.getLast().getShortName(), entry.getLast());
								((Frame) other).m_dbIsSetPduToFrameMappings.add(entry.getLast());
							}
						}
					}
					// The flag is set only after all mappings are handed out. After a
					// TresosDBException it stays unset, so the next call queries again.
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// After this point m_pduToFrameMappings is never null, for transient entities too. The
		// add, remove and rename methods rely on this.
		synchronized(this) {
			if (m_pduToFrameMappings == null) {
				m_pduToFrameMappings = new LinkedHashMap<>();
			}
		}

	}

	/** save m_pduToFrameMappings */
	protected void dbSavePduToFrameMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_pduToFrameMappings != null)
				for (IPduToFrameMapping mapping : m_pduToFrameMappings.values())
					dbSetPduToFrameMapping(mapping, ref);
			else // nothing to update
				m_pduToFrameMappings = new LinkedHashMap<>();
		}
	}

	/** internal setter for m_aRPackage */
	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}


	/** internal getter for m_aRPackage */
	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);

		// A parent that is an IARPackage but not an ARPackage makes this cast throw
		// ClassCastException.
		return (ARPackage) m_aRPackage;
	}


	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {

		dbLoadARPackage(false);

		// The same parent, including null on an unparented frame, is a no-op. The checks and the
		// database writes are skipped.
		if (m_aRPackage == aRPackage)
			return; // unchanged

		// check modification
		checkSetARPackage(aRPackage);

		// set element and handles unset of old parent if necessary
		nonRecursiveSetARPackage(aRPackage);
	}

	/** Does not perform any checks. Only technical methods should be used (internally). */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {

		dbLoadARPackage(false);
		// The order matters: leave the old parent first, then set the field, then register with
		// the new parent. That way both packages never list this frame at the same time.
		if (m_aRPackage == aRPackage)
			return;

		// forward to old parent and unset parents and references
		IARPackage old = m_aRPackage;

		// unset bi-directional AssociationOneToMany
		if (old instanceof ARPackage)
			((ARPackage) old).nonRecursiveRemoveFrame(this);

		// clear parent
		if (aRPackage == null) {
			// unset parent
			m_aRPackage = null;
			// Detaching from the parent deletes this entity from the database (dbUnsetARPackage
			// calls dbDelete). The next line then detaches it and its loaded children from any
			// TresosDB.
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}

		// set element
		m_aRPackage = aRPackage;

		// inform parent
		if (m_aRPackage != null) {

			// set bi-directional AssociationOneToMany
			if (m_aRPackage instanceof ARPackage)
				((ARPackage) m_aRPackage).nonRecursiveAddFrame(this);


			// set DB references
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/** This method checks all relevant constraints, which should be verified,
	 * when an element is to be set. Called by setARPackage(aARPackage). */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {

		if (aRPackage == null)
			return;

		// a persistent entity without parent is a root entity
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");

		// only one TresosDB
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null &&
				dbGetTresosDB() != aRPackage.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");

	}


	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null); // unset aARPackage reference
	}


	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException {
		return (getARPackage() != null);

	}

	@Override
	public boolean isARPackageOptional() {
		return true;
	}

	/** sets a relation in the database */
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	/** sets a relation in the database; nothing to store for the parent */
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
	}

	/** removes a relation in the database */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		// Removing the parent relation removes the whole row, not only a foreign key.
		dbDelete();
	}

	/**
	 * load m_aRPackage
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {

			// Unlike the children, a cached load is left untouched when recurse is false. A loaded
			// frame then keeps its in-memory parent.
			if (recurse || !cache.isLoaded(dbGetType(), 2)) {
				// load all Ids from data base with selected references to this
				// instance
				List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {
						"category", "shortName", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("Frame_dbLoadARPackage");
				try {
					if (query == null) {
						PreparedStatement stmnt = accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null,
								"SYS_Frame", "ID", "ARPackage_Frame_ID",
								dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])
								);
						query = accessor.createPreparedStatement(
								"Frame_dbLoadARPackage", stmnt);
					}
					// m_aRPackage of this instance is cleared before the results are handed out.
					// If this frame is not in the join result, it ends up with no parent. Other
					// frames are only overwritten when they appear in the result.
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query,
							dbLoadAttributesARPackage, recurse, referencedIds);
					// reset current instances
					m_aRPackage = null;
					boolean isDbClassLoadFrame = false;
					for (Pair<Long, IARPackage> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// look if object is currently loaded
						IFrame other = (IFrame) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadFrame) {
							dbClassLoadFrame(m_tresosDB, false);
							isDbClassLoadFrame = true;
							other = (IFrame) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof Frame) {
							((Frame) other).m_aRPackage = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/** save m_aRPackage */
	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		if (m_aRPackage != null)
			dbSetARPackage(m_aRPackage, ref);
	}

	/** getParentTypes */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class
				);
	}

	// interface methods

	/**
	 * returns the parent of the class
	 *
	 * @return IClassEntity|null parent if exists
	 */
	@Override
	public IClassEntity modelGetParent() {

		IClassEntity parent = null;

		// get referenced parent
		parent = (IClassEntity) getARPackage();
		if (parent != null)
			return parent;

		// return null if no parent exists (no reference set)
		return null;
	}

	/**
	 * @return boolean true if parent exists.
	 */
	@Override
	public boolean modelHasParent() {
		if (modelGetParent() == null)
			return false;
		return true;
	}

	/**
	 * factory method creating an empty instance
	 *
	 * @return IClassEntity
	 */
	@Override
	public IClassEntity newInstance() {
		return new Frame(); // create object
	}


	/** Returns the child name under which the given entity is stored in this entity */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IPduToFrameMapping && entity.modelGetParent() == this)
			return "pduToFrameMapping";
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}


	/** List of names, used by DDB-Layer, should not been modified */
	private static List<String> s_modelChildNames = null;

	/** Returns the names of all composed entity children (implicite and explicite) */
	@Override
	public List<String> modelGetChildNames() {
		// The lazy init is not synchronized. Concurrent first calls may each build an equal list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays
					.asList(new String[] {
							"pduToFrameMapping",
					});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		// cached as unmodifiable list
		return s_modelChildNames;
	}


	/** Returns all children of the entiy */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();
		results.addAll(getPduToFrameMappings_().values());
		return results;
	}

	/** Returns all children of the entiy */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		switch (name) {
		case "pduToFrameMapping": {
			results.addAll(getPduToFrameMappings_().values());
			return results;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/** Adds a new child entity to the entity (for containment references) */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "pduToFrameMapping": {
			if (!(child instanceof IPduToFrameMapping))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ IPduToFrameMapping.class.getSimpleName());
			addPduToFrameMapping((IPduToFrameMapping) child);
			return;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/** Removes an existing child entity to the entity (for containment references) */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "pduToFrameMapping": {
			if (!(child instanceof IPduToFrameMapping))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ IPduToFrameMapping.class.getSimpleName());
			removePduToFrameMapping((IPduToFrameMapping) child);
			return;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/** Is the child allowed to store only one instance of the named aggregation reference */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "pduToFrameMapping": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/** Is the child aggregation splitable */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "pduToFrameMapping": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/** Is the containment reference of the entity ordered */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "pduToFrameMapping": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

    /** Sorts the containment reference values using the given 'comparator' */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "pduToFrameMapping": {
			// The containment is unordered (see modelIsChildOrdered), so sorting it is always
			// rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}


	/** return the Java type of the child objects */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "pduToFrameMapping": {
			return IPduToFrameMapping.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}


	/** List of reference names; this entity has none */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}


	/**
	 * Returns all association references of this entity instance.
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<>();
	}

	/**
	 * Returns the association references of the given name.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					name + " is not an association reference");
		}
	}

	/**
	 * Is the reference splitable.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	/**
	 * Is the reference an AUTOSAR original reference.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}



	/**
	 * Is the reference ordered (relevant for TresosDB interaction).
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

    /** Sorts the reference values using the given 'comparator' */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}


	/**
	 * Adds an association reference to this entity instance.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	/**
	 * Removes an association reference from this entity instance.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}


	/**
	 * Is the reference allowed to store only one instance.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}


	/**
	 * List of names, used by DDB-Layer, should not been modified
	 */
	private static List<String> s_modelAttributeNames = null	;

	/** return the Java type of the reference objects */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}


	/**
	 * Returns the names of all attributes of the entity.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays
					.asList(new String[] {
							"category",
							"shortName",
							"uuid",
							"frameLength",
					});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		// cached as unmodifiable list
		return s_modelAttributeNames;
	}


	/** @return List with a single valued elements only */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// An unset attribute gives an empty list rather than null. frameLength is returned boxed
		// as Long.
		List<Object> results = new LinkedList<>();
		switch (name) {
		case "category":
			if (isCategoryValid())
				results.add(getCategory());
			break;
		case "shortName":
			if (isShortNameValid())
				results.add(getShortName());
			break;
		case "uuid":
			if (isUuidValid())
				results.add(getUuid());
			break;
		case "frameLength":
			if (isFrameLengthValid())
				results.add(getFrameLength());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		return results;
	}


	/** @return List with the values of the attributes */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isShortNameValid())
			results.add(getShortName());
		if (isUuidValid())
			results.add(getUuid());
		if (isFrameLengthValid())
			results.add(getFrameLength());
		return results;
	}

	/** Adds a new attribute of the model class */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategory((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "frameLength":
			// The value must be a Long. An Integer throws ClassCastException, and null throws
			// NullPointerException on unboxing.
			setFrameLength((Long) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is ignored. The attribute is only marked invalid.
		switch (name) {
		case "category":
			setCategoryInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "frameLength":
			setFrameLengthInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
			return true;
		case "frameLength":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}


	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		case "frameLength":
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}


	/** @see lorlara.tresos.tresosdb.api.model.ITresosDBObject#verify(IVerifier, boolean, APIOperationStatus) */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs the checks and recurses into the children. Otherwise a
		// status is added only when status is not null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyFrame(this, status);
			if (recursive)
				for(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping child : getPduToFrameMappings_().values())
					child.verify(verifier, true, status);

			return;
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex." +
						"fibexcore.corecommunication.Frame"));
			return;
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex." +
						"fibexcore.corecommunication.Frame"));
			return;
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "Frame");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "Frame", attributeName);
	}

	/** Change the ShortName of the element, without a negative effect on existing
	 * references. The SHORT-NAME simulates an identifier, and must thus be unique
	 * among sibling elements in a model.
	 *
	 * @param shortName The new SHORT-NAME the element will be assigned
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {

		// The same reference (null included) or an equal string changes nothing and triggers no
		// rename.
		if(m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;

		// During dbLoad the stored name is taken as is, without re-keying in the parent.
		if (!m_dbLoop) {
			// rename within the parent first
			IEntity parent = this.getARPackage();
			// The parent re-keys this frame while the frame still reports the old name, so the
			// parent can find it. Only then is the name itself changed. Without a package the name
			// is set directly.
			if (parent != null) {
				if (!(parent instanceof ARPackage))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());


				// lock the parent before this element
				synchronized (parent) {


					((ARPackage) parent).renameFrame(this, shortName);

					// forward to normal setter
					super.setShortName(shortName);
				}
				return;
			}
		}
		// forward
		super.setShortName(shortName);
	}



}
