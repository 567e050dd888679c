/*
 * Frame stores one model element in the SYS_Frame table: four single-valued attributes (shortName,
 * category, uuid, frameLength), a keyed set of PduToFrameMapping children and one ARPackage
 * parent, all also reachable through a generic name-based model interface. Rows become objects
 * through the static dbClassLoad* methods. They run a query, map each row's type column to a class
 * through the factory, and reuse or build instances through the PersistentEntityCache. Child and
 * parent links load lazily and per class: the first dbLoadPduToFrameMapping or dbLoadARPackage
 * call fills the links of every cached Frame and marks slot 1 or 2 as loaded in the cache. Setters
 * write through at once via dbSave, and the m_dbLoop flag stops that write-back while dbLoad is
 * filling fields from a row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;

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

public class Frame extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IFrame, IConstants, IModelElementNames {
	/**
	 * Only bit 0x1 is used here. It records whether m_frameLength holds a set value, so a length
	 * of 0 and an unset length can be told apart, and an unset length is saved as SQL NULL.
	 */
	private long m_validMask = 0;

	/**
	 * Constructs an Frame. This constructor is only for internal use.
	 *
	 */
	protected Frame() {
		// Used by newInstance: the object gets a fresh random uuid but no short name and no
		// database, so it is not persistent until dbSave(TresosDB) inserts it.
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Constructs an Frame.
	 *
	 * @param shortName  the shortname of the attribute
	 */
	public Frame(String shortName) {
		// A null or empty short name is rejected before any field is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(java.util.UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IFrame.class;
	}

	/**
	 * Written into the Frame_Type column on every insert and update, and compared with column 2 in
	 * dbLoad so a row of another type is refused; it is computed once, when the class is
	 * initialised.
	 */
	final public static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(Frame.class);

	/**
	 * Meaningful only while bit 0x1 of m_validMask is set; otherwise the value stays in memory but
	 * is reported as invalid.
	 */
	protected long m_frameLength;

	@Override
	public Class<?> dbGetType() {
		return Frame.class;
	}

	/**
	 * Loads the frame with the given id from the database.
	 *
	 * @param tresosDB the database
	 * @param id       unique id in database
	 */
	@Deprecated
	public Frame(TresosDB tresosDB, long id) {
		// dbLoad runs its own query for this id; SQL failures are queued on tresosDB and leave the
		// fields at their defaults rather than throwing.
		m_tresosDB = tresosDB;
		m_dbId     = id;

		dbLoad();
	}

	/**
	 * Creates the frame from an already executed query.
	 *
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public Frame(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// The cursor of result must already sit on this entity's row, with column 1 the ID, column
		// 2 the type and the named attributes from column 3 on, in the order of attributes.
		m_tresosDB = tresosDB;
		m_dbId     = id;

		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning when the database is unchanged stops the walk from going down the child tree
		// again for every call.
		if (m_tresosDB==tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// A null map means the children were never loaded, so there are no in-memory children to
		// move; loaded children are given the same database so the subtree stays in one TresosDB.
		if (m_pduToFrameMappings!=null) {
			for (IPduToFrameMapping child : m_pduToFrameMappings.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Selects the ID and type of every SYS_Frame row. The statement is created once and cached in
	 * the accessor under its name; with a null attribute list each new instance is built by the
	 * (TresosDB, long) constructor, which runs its own attribute query.
	 */
	static public LinkedHashSet<IFrame> dbClassLoadFrame(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("Frame_selectIds");
		if (selectIds==null) {
			selectIds = accessor.createPreparedStatement(
					"Frame_selectIds",
					accessor.createSelectIds("SYS_Frame", "ID", "Frame_Type", null));
		}

		return dbClassLoadFrame(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the single Frame for the id, or null when no row matches, when the row's type is not
	 * a Frame type, or when binding the id fails (the error is then queued).
	 */
	static public IFrame dbClassLoadFrame(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"Frame_selectClassById",
				accessor.createSelectRowById("SYS_Frame", "ID", "Frame_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IFrame> loadedClasses = dbClassLoadFrame(tresosDB, selectClassById, null, recurse);
		return (loadedClasses!=null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument form without collecting referring ids.
	 */
	static public LinkedHashSet<IFrame> dbClassLoadFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadFrame(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Each row gives column 1 = ID and column 2 = type. Rows that fail are skipped, and SQL errors
	 * are queued on tresosDB and the entities gathered so far are returned. Nothing propagates
	 * except reflection failures from dbClassLoadCreateClassFrame. With recurse, each loaded
	 * frame's children and parent are loaded after the accessor lock is released.
	 */
	static public LinkedHashSet<IFrame> dbClassLoadFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFrame>> referingIds) {
		LinkedHashSet<IFrame> classes = new LinkedHashSet<IFrame>();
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
				if (result==null) {
					return classes;
				}

				// When referring ids are wanted, the last column of the row is taken as the
				// referring id. For example, a query returning ID, type, three attributes and an
				// owner id has 6 columns, so getLong(6) reads the owner id.
				int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IFrame o = dbClassLoadCreateClassFrame(tresosDB, result, attributes);
					// A null result means the row's type is not a Frame type or reading the row
					// failed; the row is dropped.
					if (o==null) {
						continue;
					}
					classes.add(o);
					if (referingIds!=null) {
						// The pair is added even if the instance came from the cache, so callers
						// can attach every row to its owner.
						referingIds.add(new Pair<Long, IFrame>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IFrame o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	static public LinkedHashMap<String, IFrame> dbClassLoadIdentifiableFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableFrame(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as dbClassLoadFrame but keyed by short name in row order; if two rows share a short
	 * name the later one replaces the earlier in the map, while referingIds still gets a pair for
	 * each.
	 */
	static public LinkedHashMap<String, IFrame> dbClassLoadIdentifiableFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFrame>> referingIds) {
		LinkedHashMap<String, IFrame> classes = new LinkedHashMap<String, IFrame>();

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
				if (result==null) {
					return classes;
				}

				int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IFrame o = dbClassLoadCreateClassFrame(tresosDB, result, attributes);
					if (o==null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds!=null) {
						referingIds.add(new Pair<Long, IFrame>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IFrame o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}

		return classes;
	}

	/**
	 * The cache lookup uses Frame.class and the row id, so one row maps to one instance for the
	 * whole accessor, whichever subclass the factory names. A reflection failure becomes an
	 * IllegalStateException; an SQL failure is queued and yields null.
	 */
	private static IFrame dbClassLoadCreateClassFrame(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// The factory may know the type string but map it to a class that is not a Frame; such
			// rows are not turned into objects.
			if (type==null || !IFrame.class.isAssignableFrom(type)) {
				return null;
			}
			IFrame o = (IFrame) accessor.getPersistentEntityCache().getEntity(Frame.class, id);
			if (o==null) {
				try {
					if (attributes==null) {
						// Without an attribute list the loader cannot read values from the shared
						// result, so the per-id constructor issues its own query.
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IFrame) c.newInstance(tresosDB, id);
					} else {
						// With an attribute list, the instance reads its fields straight from the
						// current row of the shared result set.
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IFrame) c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering the new instance makes later loads of the same id return this
					// object instead of building a second copy.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes the overload below run its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Loads the single attributes, not the related objects.
	 *
	 * @param result     the result set of the query
	 * @param attributes the attributes contained in the result set
	 * @return success of loading
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the id and the database must be set; unlike SQL failures, these two cases throw
		// instead of returning false.
		if (m_dbId<0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB==null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// single attributes
			boolean ownQuery = false;
			// A supplied result is used only when both it and its attribute names are given;
			// otherwise a fresh query by m_dbId replaces it.
			if (result==null || attributes==null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("Frame_selectClassSingleAttributes");
				// The order of this array fixes the column positions read below: shortName is
				// column 3, category 4, uuid 5, frameLength 6.
				String attrs[] = new String[] {"shortName", "category", "uuid", "frameLength" };
				try {
					if (stmnt==null) {
						stmnt = accessor.createPreparedStatement(
								"Frame_selectClassSingleAttributes",
								accessor.createSelectRowById(
										"SYS_Frame",
										"ID", "Frame_Type", attrs
								)
						);
					}
					// Pointing attributes at the same array keeps the indexOf lookups below valid
					// for the own query.
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result==null) {
						return false;
					}
					// No row for m_dbId means the entity is not in the table, which is reported as
					// failure without a queued error.
					if (!result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// A row whose type column differs from this class's type string is refused with an
				// INVALID_TYPE error.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is true, dbSave returns at once and setShortName skips the parent
				// rename, so filling fields does not write the values just read back to the
				// database; finally resets it even on error.
				m_dbLoop = true;

				// indexOf is zero-based, JDBC columns are one-based, and columns 1 and 2 hold ID
				// and type, so the attribute at index i sits in column i+3; for example uuid at
				// index 2 is column 5.
				int idx = attributes.indexOf("shortName")+3;
				// A column whose reported type is Types.NULL marks the attribute invalid instead
				// of setting a value.
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("frameLength")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setFrameLength(result.getLong(idx));
				} else {
					setFrameLengthInvalid();
				}

				// Only a result set this method opened is closed; a result passed in stays open
				// for the caller, which is still iterating over it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally { m_dbLoop = false; }
			// Cached custom attributes are dropped so they are read again for the reloaded entity.
			m_customAttributes = null; // reset the cached custom attributes

			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loading the children and the parent each also fills the links of every other cached
		// Frame, because both loaders work per class.
		dbLoadPduToFrameMapping(false);
		dbLoadARPackage(false);
	}

	/**
	 * Saves the object again if it is already persistent.
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Setters call this form, so on an entity that was never saved, or that was deleted, they
		// change memory only.
		if (m_tresosDB==null || m_dbId<0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves all attributes and references of the object to persistency.
	 *
	 * The function is only helpfull if you know which objects exists already in the persistency
	 * and which not. If you don't know this look the other probably saving function.
	 * @param tresosDB
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set only during dbLoad; it stops setters called while reading a row from writing the row
		// back.
		if (m_dbLoop) {
			return;
		}
		// A persistent entity cannot be saved into a second TresosDB.
		if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must carry bit 1 or bit 2 or both; a value with neither is rejected.
		if ((refs & (2|1))==0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// With an explicit database and an already persistent entity, only an associations-only
		// save goes on; dbSave(db) on such an entity does nothing, while dbSave() passes null and
		// falls through to the update below.
		if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A null argument means the current database is reused; otherwise the given one is adopted
		// before the parent check.
		if (tresosDB==null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent has to be in the same database already, so a parent must be saved before its
		// children.
		if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// When a transaction is already open, this save joins it and leaves commit and rollback to
		// its owner.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// The associations-only pass updates links of an existing row, so it requires a
			// database id.
			if (refs==DB_SAVE_ASSOCIATIONS) {
				if (m_dbId<0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId<0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Frame_insertSingleAttributes");
					try {
						if (insertSingleAttributes==null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"Frame_insertSingleAttributes",
									accessor.createInsertRow(
											"SYS_Frame", "Frame_Type", new String[] {"shortName", "category", "uuid", "frameLength" }
									)
							);
						}
						// Parameter 1 is the type string and parameters 2 to 5 follow the column
						// array order; an invalid attribute is written as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid()) {
							insertSingleAttributes.setString(2, getShortName());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							insertSingleAttributes.setString(3, getCategory());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(4, getUuid());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isFrameLengthValid()) {
							insertSingleAttributes.setLong(5, getFrameLength());
						} else {
							insertSingleAttributes.setNull(5, Types.INTEGER);
						}
						// Exactly one inserted row is expected; anything else queues an error and
						// returns, and finally rolls back a transaction this call opened.
						if (accessor.executeUpdate(insertSingleAttributes)!=1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id has to be known before the entity enters the cache and
						// before the child links are written, since both use m_dbId.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// The entity pass saves children that are not persistent yet and points each
					// child's Frame column at this row.
					dbSavePduToFrameMapping(DB_SAVE_ENTITY);
					// With DB_SAVE_BOTH the associations pass runs straight after, within the same
					// transaction.
					if ((refs & DB_SAVE_ASSOCIATIONS)!=0) {
						dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("Frame_updateSingleAttributes");
					try {
						if (updateSingleAttributes==null) {
							updateSingleAttributes = accessor.createPreparedStatement(
									"Frame_updateSingleAttributes",
									accessor.createUpdateRow(
											"SYS_Frame", "ID", "Frame_Type", new String[] { "shortName", "category", "uuid", "frameLength" }
									)
							);
						}
						// Same parameter layout as the insert, plus the row id in parameter 6 to
						// select the row.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid()) {
							updateSingleAttributes.setString(2, getShortName());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(3, getCategory());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(4, getUuid());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isFrameLengthValid()) {
							updateSingleAttributes.setLong(5, getFrameLength());
						} else {
							updateSingleAttributes.setNull(5, Types.INTEGER);
						}
						updateSingleAttributes.setLong(6, m_dbId);
						// An update touching a number of rows other than one queues an error and
						// returns, which leads to the rollback in finally.
						if (accessor.executeUpdate(updateSingleAttributes)!=1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_Frame"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// The transaction is still open only if this call began it and commit was not reached,
			// through an early return or an exception, so the work is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes the database element after detaching its children and its parent.
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Non-persistent entities have no row. The children are unlinked first, then the parent is
		// unset, then the row is removed.
		if (!dbIsPersistent()) {
			return;
		}
		// detach all children
		unsetAllPduToFrameMapping();
		// detach from parent
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			// Unsetting the parent goes setARPackage(null) → nonRecursiveSetARPackage →
			// dbUnsetARPackage → dbDelete, which may already have removed the row and cleared
			// m_tresosDB; this check stops a second delete.
			return;
		}
		// remove custom attributes
		dbDeleteCustomAttributes();
		// The accessor is fetched while m_tresosDB is still set, because the end of this method
		// clears it.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Frame_removeSingleAttributes");
				if (removeSingleAttributes==null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"Frame_removeSingleAttributes",
							accessor.deleteRowById(
									"SYS_Frame",
									"ID"
							)
					);
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked; a failure from the accessor is queued
				// and the commit still runs.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// After removal from the cache, a null database and an id of -1 put the entity back into
		// the non-persistent state that dbSave and dbLoad test with m_dbId<0.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Null until the first dbLoadPduToFrameMapping; keyed by each child's short name, in insertion
	 * order.
	 */
	private LinkedHashMap<String, IPduToFrameMapping> m_pduToFrameMappings = null;

	/**
	 * The containing package; null when the entity has no parent or the parent link has not been
	 * loaded.
	 */
	private IARPackage m_aRPackage = null;

	@Override
	public synchronized void setFrameLength(long frameLength) throws TresosDBException {
		m_frameLength = frameLength;
		// Marking the value valid before dbSave makes the new length be written instead of NULL.
		m_validMask |= 0x1L;

		dbSave();
	}

	@Override
	public synchronized long getFrameLength() {
		return m_frameLength;
	}

	@Override
	public synchronized boolean isFrameLengthValid() {
		return (m_validMask&0x1)==0x1;
	}

	@Override
	public synchronized boolean isFrameLengthOptional() {
		return false;
	}

	@Override
	public synchronized void setFrameLengthInvalid() throws TresosDBException {
		// Only the valid bit is cleared; m_frameLength keeps its old value but is reported invalid
		// and saved as NULL.
		m_validMask &= ~0x1L;

		dbSave();
	}

	/**
	 * The current children are copied into a list before removal, because removing them changes
	 * the map behind the unmodifiable view being iterated.
	 */
	protected void setPduToFrameMappings_(Map<String, IPduToFrameMapping> pduToFrameMappings) {
		// remove previous set children
		Map<String, ? extends IPduToFrameMapping> entities = getPduToFrameMappings();
		if (entities!=null) {
			for (IPduToFrameMapping entity : new ArrayList<IPduToFrameMapping>(entities.values())) {
				removePduToFrameMapping(entity);
			}
		}
		if (pduToFrameMappings!=null) {
			for (IPduToFrameMapping entity : pduToFrameMappings.values()) {
				addPduToFrameMapping(entity);
			}
		}
	}

	/**
	 * Returns the live internal map, cast without checking, after making sure it is loaded.
	 */
	protected LinkedHashMap<String, PduToFrameMapping> getPduToFrameMappings_() {
		dbLoadPduToFrameMapping(false);
		Object result = m_pduToFrameMappings;
		return (LinkedHashMap<String, PduToFrameMapping>) result;
	}

	@Override
	public void addPduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException {
		// A null child or a child without a short name fails the assertion.
		Assert.assertNotNull("pduToFrameMapping", pduToFrameMapping);
		Assert.assertNotEmpty("pduToFrameMapping.getShortName()", pduToFrameMapping.getShortName());

		dbLoadPduToFrameMapping(false);

		// Adding the same instance under its name again does nothing; a different instance with
		// that name is a duplicate.
		if (m_pduToFrameMappings.containsKey(pduToFrameMapping.getShortName())) {
			if (m_pduToFrameMappings.get(pduToFrameMapping.getShortName())==pduToFrameMapping) {
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// After the checks, the link is handed to the child's nonRecursiveSetFrame; this method
		// does not put the child into the map itself.
		checkAddPduToFrameMapping(pduToFrameMapping);
		((PduToFrameMapping)pduToFrameMapping).nonRecursiveSetFrame(this);
	}

	/**
	 * For internal use only.
	 *
	 * @param pduToFrameMapping
	 * @throws TresosDBException
	 */
	public void nonRecursiveAddPduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException {
		// No duplicate check: an existing entry with the same short name is replaced. The database
		// link is written only when this frame is persistent.
		dbLoadPduToFrameMapping(false);
		m_pduToFrameMappings.put(pduToFrameMapping.getShortName(), pduToFrameMapping);
		dbSetPduToFrameMapping(pduToFrameMapping);

		clearShortNameCache();
	}

	/**
	 * A null child passes. A persistent child without a parent is a root entity and cannot be
	 * added, and children from another database are refused.
	 */
	private void checkAddPduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException {
		if (pduToFrameMapping==null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)pduToFrameMapping).modelGetParent();
		if (pduToFrameMapping.dbGetTresosDB()!=null && parent==null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB()!=null && pduToFrameMapping.dbGetTresosDB()!=null && dbGetTresosDB()!=pduToFrameMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (pduToFrameMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)pduToFrameMapping);
		}
	}

	@Override
	public void removePduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException {
		Assert.assertNotNull("pduToFrameMapping", pduToFrameMapping);
		Assert.assertNotEmpty("pduToFrameMapping.getShortName()", pduToFrameMapping.getShortName());

		dbLoadPduToFrameMapping(false);

		// Only a child found under its short name is removed; the child is told to drop its frame,
		// and its database link is cleared.
		if (m_pduToFrameMappings.containsKey(pduToFrameMapping.getShortName())) {
			m_pduToFrameMappings.remove(pduToFrameMapping.getShortName());
			pduToFrameMapping.setFrame(null);
			dbUnsetPduToFrameMapping(pduToFrameMapping);

			clearShortNameCache();
		}
	}

	/**
	 * For internal use only.
	 *
	 * @param pduToFrameMapping
	 * @throws TresosDBException
	 */
	public void nonRecursiveRemovePduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException {
		// Same as removePduToFrameMapping, except the child is not told to drop its frame.
		Assert.assertNotNull("pduToFrameMapping", pduToFrameMapping);
		Assert.assertNotEmpty("pduToFrameMapping.getShortName()", pduToFrameMapping.getShortName());

		dbLoadPduToFrameMapping(false);

		if (m_pduToFrameMappings.containsKey(pduToFrameMapping.getShortName())) {
			m_pduToFrameMappings.remove(pduToFrameMapping.getShortName());

			dbUnsetPduToFrameMapping(pduToFrameMapping);

			clearShortNameCache();
		}
	}

	@Deprecated @Internal
	public void renamePduToFrameMapping(IPduToFrameMapping pduToFrameMapping, String newShortName) throws TresosDBException {
		Assert.assertNotNull("pduToFrameMapping", pduToFrameMapping);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadPduToFrameMapping(false);

		if (m_pduToFrameMappings.get(pduToFrameMapping.getShortName())!=pduToFrameMapping) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}

		if (m_pduToFrameMappings.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// use another container to keep the order, Java has no rename-from-hashmap functionality
		LinkedHashMap<String, IPduToFrameMapping> newPduToFrameMappings = new LinkedHashMap<String, IPduToFrameMapping>(m_pduToFrameMappings.size());
		for (IPduToFrameMapping child : m_pduToFrameMappings.values()) {
			String shortname = (child==pduToFrameMapping) ? newShortName : child.getShortName();
			newPduToFrameMappings.put(shortname, child);
		}
		m_pduToFrameMappings = newPduToFrameMappings;

		clearShortNameCache();
	}

	/**
	 * Each child is told to drop its frame and its database link is cleared; the values are copied
	 * first because those calls may change the map.
	 */
	protected void unsetAllPduToFrameMapping() throws TresosDBException {
		dbLoadPduToFrameMapping(false);

		if (m_pduToFrameMappings == null) {
			return;
		}
		for (IPduToFrameMapping pduToFrameMapping : new ArrayList<IPduToFrameMapping>(m_pduToFrameMappings.values())) {
			pduToFrameMapping.setFrame(null);
			dbUnsetPduToFrameMapping(pduToFrameMapping);
		}
		m_pduToFrameMappings.clear();

		clearShortNameCache();
	}

	/**
	 * Returns a map of all elements.
	 * @return map containing all elements, never null
	 */
	@Override
	public Map<String, ? extends IPduToFrameMapping> getPduToFrameMappings() throws TresosDBException {
		// The view is unmodifiable but live, so later adds and removes show through it; after
		// loading, the map is never null.
		dbLoadPduToFrameMapping(false);
		return Collections.unmodifiableMap(m_pduToFrameMappings);
	}

	@Override
	public boolean isPduToFrameMappingOptional() {
		return true;
	}

	private void dbSetPduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException {
		dbSetPduToFrameMapping(pduToFrameMapping, DB_SAVE_BOTH);
	}

	/**
	 * Holds the children whose Frame column already points at this row, so the link update runs
	 * once per child and the unset runs only for children that were linked.
	 */
	private HashSet<IPduToFrameMapping> m_dbIsSetPduToFrameMappings = new HashSet<IPduToFrameMapping>(4);

	/**
	 * Works only while this frame is persistent. A child without a row is saved first so it has an
	 * id, and the associations pass also saves the child's own associations. The child's row then
	 * gets this frame's id: parameter 1 is the new value, parameter 2 the child's ID.
	 */
	private void dbSetPduToFrameMapping(IPduToFrameMapping pduToFrameMapping, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!pduToFrameMapping.dbIsPersistent()) {
					((IPersistentEntity)pduToFrameMapping).dbSave(m_tresosDB, ref);
				}
				else if (ref==DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)pduToFrameMapping).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetPduToFrameMappings.contains(pduToFrameMapping)) {
					// Only children not yet recorded as linked get the update, so saving the same
					// frame twice writes each link once.
					long otherId = pduToFrameMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("Frame_dbSetPduToFrameMapping");
					try {
						if (query==null) {
							query = accessor.createPreparedStatement(
									"Frame_dbSetPduToFrameMapping",
									accessor.createUpdateRow(
											"SYS_PduToFrameMapping", "ID", null, new String[] { "PduToFrameMapping_Frame_ID" }
									)
							);
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child is recorded only after the update succeeded; a failure is
						// queued and the child stays unrecorded, so the next save tries again.
						m_dbIsSetPduToFrameMappings.add(pduToFrameMapping);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes NULL into the child's Frame column; the tracking entry is removed even when no
	 * database write happens.
	 */
	private void dbUnsetPduToFrameMapping(IPduToFrameMapping pduToFrameMapping) {
		if (dbIsPersistent() && pduToFrameMapping.dbIsPersistent() && m_dbIsSetPduToFrameMappings.contains(pduToFrameMapping)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = pduToFrameMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("Frame_dbSetPduToFrameMapping");
				try {
					if (query==null) {
						query = accessor.createPreparedStatement(
								"Frame_dbSetPduToFrameMapping",
								accessor.createUpdateRow(
										"SYS_PduToFrameMapping", "ID", null, new String[] { "PduToFrameMapping_Frame_ID" }
								)
						);
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPduToFrameMappings.remove(pduToFrameMapping);
	}

	/**
	 * Loads the children of all cached frames at once and marks slot 1 of the Frame class as
	 * loaded. The statement gets no parameter: each mapping row's referring frame id decides which
	 * Frame receives it, and frames not yet cached are loaded once when needed.
	 */
	protected void dbLoadPduToFrameMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once loaded, later calls without recurse only make sure the map exists; recurse
				// discards this frame's map and queries again.
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_pduToFrameMappings==null) {
							m_pduToFrameMappings = new LinkedHashMap<String, IPduToFrameMapping>();
						}
						return;
					} else {
						m_pduToFrameMappings = null;
					}
				}

				// The same list builds the query and tells the loader the column names, so column
				// positions and names stay aligned.
				List<String> dbLoadAttributesPduToFrameMapping = Arrays.asList("shortName", "category", "uuid", "updateIndicationBitPosition", "startPosition", "packingByteOrder");
				PreparedStatement query = accessor.getPreparedStatement("Frame_dbLoadPduToFrameMapping");
				try {
					if (query==null) {
						query = accessor.createPreparedStatement(
								"Frame_dbLoadPduToFrameMapping",
								accessor.createSelectRow(
										"SYS_PduToFrameMapping", "ID", null, "PduToFrameMapping_Frame_ID", dbLoadAttributesPduToFrameMapping.toArray(new String[dbLoadAttributesPduToFrameMapping.size()])
								)
						);
					}

					List<Pair<Long, IPduToFrameMapping>> referencedIds = new ArrayList<Pair<Long, IPduToFrameMapping>>();
					PduToFrameMapping.dbClassLoadIdentifiablePduToFrameMapping(m_tresosDB, query, dbLoadAttributesPduToFrameMapping, recurse, referencedIds);

					boolean isDbClassLoadFrame = false;
					for (Pair<Long, IPduToFrameMapping> entry : referencedIds) {
						long id = entry.getFirst().longValue();
						// check if id is identical to own id
						if (id==m_dbId) {
							if (m_pduToFrameMappings==null) {
								m_pduToFrameMappings = new LinkedHashMap<String, IPduToFrameMapping>();
							}
							m_pduToFrameMappings.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetPduToFrameMappings.add(entry.getLast());
							continue;
						}
						// try to set it at other side
						IFrame other = (IFrame) cache.getEntity(dbGetType(), id);
						// At most one load of all frames per call; a row whose frame still cannot
						// be found is not attached to any Frame.
						if (other==null && !isDbClassLoadFrame) {
							dbClassLoadFrame(m_tresosDB, false);
							isDbClassLoadFrame = true;
							other = (IFrame) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof Frame) {
							if (((Frame)other).m_pduToFrameMappings==null) {
								((Frame)other).m_pduToFrameMappings = new LinkedHashMap<String, IPduToFrameMapping>();
							}
							((Frame)other).m_pduToFrameMappings.put(entry.getLast().getShortName(), entry.getLast());
							((Frame)other).m_dbIsSetPduToFrameMappings.add(entry.getLast());
						}
					}
					// Marked after the rows are handed out, so later calls on any Frame skip the
					// query; after an error the flag stays unset and the next call tries again.
					cache.setLoaded(dbGetType(), 1);

					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The map is created even when the entity is not persistent or the query failed, because
		// callers such as addPduToFrameMapping use it without a null check.
		synchronized(this) {
			if (m_pduToFrameMappings==null) {
				m_pduToFrameMappings = new LinkedHashMap<String, IPduToFrameMapping>();
			}
		}
	}

	/**
	 * Writes the link of each in-memory child; a null map means nothing was loaded or added, so an
	 * empty map is installed instead.
	 */
	protected void dbSavePduToFrameMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_pduToFrameMappings!=null) {
				for (IPduToFrameMapping o : m_pduToFrameMappings.values()) {
					dbSetPduToFrameMapping(o, ref);
				}
			} else {
				m_pduToFrameMappings = new LinkedHashMap<String, IPduToFrameMapping>();
			}
		}
	}

	protected void setARPackage_(IARPackage aRPackage) {
		this.setARPackage(aRPackage);
	}

	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		Object result = m_aRPackage;
		return (ARPackage) result;
	}

	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		// Loading first makes the comparison see the stored parent, so setting the current parent
		// again is a no-op.
		dbLoadARPackage(false);

		if (m_aRPackage==aRPackage) {
			return;
		}

		// The checks run only when the parent really changes.
		checkSetARPackage(aRPackage);

		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * For internal use only.
	 *
	 * @param aRPackage
	 * @throws TresosDBException
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		// Sequence: detach from the old package, then either delete this entity (new value null)
		// or register with the new package and adopt its database.
		dbLoadARPackage(false);

		if (m_aRPackage == aRPackage) {
			return;
		}

		// save local variable to reduce call count
		IARPackage old = m_aRPackage;
		// cleanup old connection
		if (old instanceof ARPackage) {
			((ARPackage)old).nonRecursiveRemoveFrame(this);
		}

		// set reference to parent null if aRPackage is null
		if (aRPackage == null) {
			// Clearing the field first lets the dbDelete reached through dbUnsetARPackage find no
			// parent and go straight to removing the row.
			m_aRPackage = null;
			dbUnsetARPackage(old);   // must be called before dbSetTresosDB(null)
			dbSetTresosDB(null);   // must be called after dbUnsetARPackage
		}

		// change reference to new value
		m_aRPackage = aRPackage;

		// register at new connection
		if (m_aRPackage!=null) {
			// Only an ARPackage instance is told about the new frame; other IARPackage
			// implementations just get the reference.
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage)m_aRPackage).nonRecursiveAddFrame(this);
			}
			// Adopting the parent's database also passes it to the loaded children through
			// dbSetTresosDB.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());   // must be called before dbSetARPackage
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * A null parent always passes. A persistent entity without a parent is a root and cannot be
	 * re-parented, and a parent from another database is refused.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage==null) {
			return;
		}
		if (dbGetTresosDB()!=null && !modelHasParent()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB()!=null && aRPackage.dbGetTresosDB()!=null && dbGetTresosDB()!=aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}


	@Override
	public IARPackage getARPackage() throws TresosDBException {
		// The first call per class loads the parent links of every cached Frame.
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException {
		return getARPackage()!=null;
	}

	@Override
	public boolean isARPackageOptional() {
		return false;
	}


	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
	}

	// remove shared class entity without new parent ==> must be deleted
	private void dbUnsetARPackage(IARPackage aRPackage) {
		// The nested dbDelete finds m_aRPackage already null, so its own unsetAllARPackage returns
		// at once and the recursion ends.
		dbDelete();
	}

	/**
	 * Loads the parent package of all cached frames at once and marks slot 2 of the Frame class as
	 * loaded. Unlike the child loader, recurse only skips the loaded check and does not reset
	 * anything else first.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// skip if already loaded for the class
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}
				List<String> dbLoadAttributesARPackage = Arrays.asList("shortName", "category", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("Frame_dbLoadARPackage");
				try {
					if (query==null) {
						query = accessor.createPreparedStatement(
								"Frame_dbLoadARPackage",
								accessor.createSelectIdsFromJoin(
										"CMN_ARPackage",
										"ID", null,
										"SYS_Frame", "ID", "ARPackage_Frame_ID",
										dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])
								)
						);
					}
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
					// Reset before the results are handed out, so a frame with no matching row
					// ends with no parent.
					m_aRPackage = null;

					boolean isDbClassLoadFrame = false;
					for (Pair<Long, IARPackage> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						// set reference in target too ==> load complete target object
						IFrame other = (IFrame) cache.getEntity(dbGetType(), id);
						// Frames not yet cached are loaded once per call; a package whose frame
						// cannot be found is not attached to any Frame.
						if (other==null && !isDbClassLoadFrame) {
							dbClassLoadFrame(m_tresosDB, false);
							isDbClassLoadFrame = true;
							other = (IFrame) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof Frame) {
							((Frame)other).m_aRPackage = referencedId.getLast();
						}
					}
					// After this, later calls on any Frame return at once unless recurse is set.
					cache.setLoaded(dbGetType(), 2);

					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveARPackage(int ref) throws TresosDBException {
		// Nothing is written when there is no parent or the entity is not persistent.
		if (dbIsPersistent() && m_aRPackage!=null) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	/**
	 * The model types declared as possible containers of a Frame.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
				IARPackage.class,
				IAUTOSAR.class
		});
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent is taken from the package link, which loads it lazily.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent!=null) {
			return parent;
		}

		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent()!=null;
	}

	@Override
	public IClassEntity newInstance() {
		// The copy has a random uuid, no short name and no database.
		return new Frame();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// A mapping counts as this frame's child only if its own parent is this frame.
		if (entity instanceof IPduToFrameMapping && entity.modelGetParent()==this) {
			return "pduToFrameMapping";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Built once on first call and shared by all instances.
		if (s_modelChildNames==null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
					"pduToFrameMapping"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
				// getPduToFrameMappings_ loads the children first, so the list matches the
				// database.
				results.addAll(getPduToFrameMappings_().values());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// pduToFrameMapping is the only containment name; any other name throws.
		switch (name) {
		case "pduToFrameMapping":
			results.addAll(getPduToFrameMappings_().values());
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "pduToFrameMapping":
			// The type is checked before delegating, so a wrong child fails with INVALID_TYPE
			// rather than a ClassCastException.
			if (!(child instanceof IPduToFrameMapping)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduToFrameMapping.class.getSimpleName());
			}
			addPduToFrameMapping((IPduToFrameMapping)child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name,IClassEntity child) {
		switch (name) {
		case "pduToFrameMapping":
			// Removal follows the same type check and uses the short-name lookup of
			// removePduToFrameMapping.
			if (!(child instanceof IPduToFrameMapping)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduToFrameMapping.class.getSimpleName());
			}
			removePduToFrameMapping((IPduToFrameMapping)child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "pduToFrameMapping":
			// The containment holds many children.
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "pduToFrameMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "pduToFrameMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "pduToFrameMapping":
			// The child map is keyed by short name and not ordered, so sorting is refused even for
			// the known name.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "pduToFrameMapping":
			return IPduToFrameMapping.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Frame has no association references, so every reference-name method below throws for any
		// name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Same names and order as the attribute columns used in dbLoad and dbSave.
		if (s_modelAttributeNames==null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"shortName",
					"category",
					"uuid",
					"frameLength"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// The list is empty when the attribute is invalid and holds one value otherwise.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "frameLength":
			if (isFrameLengthValid()) {
				results.add(Long.valueOf(getFrameLength()));
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid values are left out, so positions shift; with category invalid the result is
	 * [shortName, uuid, frameLength].
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isFrameLengthValid()) {
			results.add(Long.valueOf(getFrameLength()));
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name,Object value) {
		switch (name) {
		case "shortName":
			setShortName((String)value);
			break;
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "frameLength":
			setFrameLength(((Long)value));
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "frameLength":
			setFrameLengthInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "frameLength":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "frameLength":
			// The primitive type is reported, while modelGetAttribute returns the value boxed as
			// Long.
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// No checks are run; only a not-supported status is added, and a null status is ignored.
		if (status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.Frame"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name Frame.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Frame");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Frame", attributeName);
	}


	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Equal names, including both null, change nothing and write nothing.
		if (m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName)) {
			return;
		}

		// normal situation, not reached via parent
		if(!m_dbLoop) {
			// The parent package is renamed first, under its lock, so its key moves together with
			// this name; for example, renaming F1 to F2 calls renameFrame(this, "F2") and then
			// stores F2. During dbLoad the loaded name is stored directly.
			IEntity parent = getARPackage();
			if (parent!=null) {
				if (!(parent instanceof ARPackage)) {
					// Only an ARPackage parent can re-key its frames, so any other parent type is
					// refused.
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
				}
				synchronized(parent) {
					((ARPackage)parent).renameFrame(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// Reached with no parent, or during dbLoad; the name is stored without touching any
		// parent.
		super.setShortName(shortName);
	}
}
