/*
 * Stores and loads engineering-object entities in a relational database. The single attributes
 * category, domain and shortLabel live in one CMN2_EngineeringObject row with a type
 * discriminator, and the revision labels live as one ATR2_EngineeringObject_RevisionLabel row
 * each, keyed by the object's ID. Static dbClassLoad methods turn the rows of a query into
 * instances and reuse any object already in the PersistentEntityCache. Instance methods load, save
 * and delete one object inside the accessor's transaction. The optional Code reference is the
 * object's only parent: setting it links both sides, and clearing it deletes the object's rows.
 * The model* methods expose the four attributes by name and reject every child or reference name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.engineeringobject;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IAutosarEngineeringObject;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.Code;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

@SuppressWarnings("javadoc")
public class AutosarEngineeringObject extends AbstractEngineeringObject implements IPersistentEntity, IAutosarEngineeringObject, IConstants, IModelElementNames {

	public AutosarEngineeringObject() {
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IAutosarEngineeringObject.class;
	}

	/**
	 * Written to the EngineeringObject_Type column on each insert and update, and required to
	 * match exactly in dbLoad. It comes from the factory's type mapping for this class.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(AutosarEngineeringObject.class);

	/**
	 * Reads the attributes at once through dbLoad's own query. dbLoad throws if id is negative or
	 * tresosDB is null.
	 */
	@Deprecated
	public AutosarEngineeringObject(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Used by the row loader when an attribute list is given. It reads the current row of result
	 * and does not advance it, so the caller keeps control of the cursor.
	 */
	@Deprecated
	public AutosarEngineeringObject(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the database is unchanged, so repeated calls with the same database
		// do not reach the superclass.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Selects the ID and discriminator of every CMN2_EngineeringObject row. The prepared statement
	 * is stored in the accessor under a fixed name, so it is built only on the first call. Rows
	 * whose discriminator maps to a type that is not an IAutosarEngineeringObject are dropped by
	 * the row loader.
	 */
	public static LinkedHashSet<IAutosarEngineeringObject> dbClassLoadAutosarEngineeringObject(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AutosarEngineeringObject_selectIds");
		if (null == selectIds) {
			selectIds = accessor.createPreparedStatement("AutosarEngineeringObject_selectIds", accessor.createSelectIds("CMN2_EngineeringObject", "ID", "EngineeringObject_Type", null));
		}
		return dbClassLoadAutosarEngineeringObject(tresosDB, selectIds, null, recurse);
	}

	public static IAutosarEngineeringObject dbClassLoadAutosarEngineeringObject(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Binds the requested ID as parameter 1. A failure to bind queues FAILED_SELECT and
		// returns null, not an exception.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AutosarEngineeringObject_selectClassById", accessor.createSelectRowById("CMN2_EngineeringObject", "ID", "EngineeringObject_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IAutosarEngineeringObject> loadedClasses = dbClassLoadAutosarEngineeringObject(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded object, or null when no row matched or the row's discriminator
		// was rejected.
		return (null != loadedClasses) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static LinkedHashSet<IAutosarEngineeringObject> dbClassLoadAutosarEngineeringObject(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAutosarEngineeringObject(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Holds the accessor lock while iterating the result set. When referingIds is given, the query
	 * must carry the referring ID in its last column, and each created object is paired with that
	 * ID. This is how dbLoadCode learns which engineering object points at each Code.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static LinkedHashSet<IAutosarEngineeringObject> dbClassLoadAutosarEngineeringObject(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAutosarEngineeringObject>> referingIds) {
		LinkedHashSet<IAutosarEngineeringObject> classes = new LinkedHashSet<IAutosarEngineeringObject>();

		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized ( accessor ) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (null == result) {
					return classes;
				}
				// JDBC columns are numbered from 1, so the column count is the index of the last
				// column. For example, with 5 columns getLong(5) reads the referring ID. The value
				// -1 is never used because the pair is only built when referingIds is non-null.
				int columns = (null!=referingIds)?result.getMetaData().getColumnCount():(-1);
				while (result.next()) {
					IAutosarEngineeringObject o = dbClassLoadCreateClassAutosarEngineeringObject(tresosDB, result, attributes);
					// A null comes back for a rejected discriminator or an SQL error in that row.
					// Such rows are skipped and are not paired.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (null != referingIds) {
						referingIds.add(new Pair(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced objects are loaded only after the lock block has closed the result set,
			// so each dbLoadReferenced call runs its own queries.
			if (recurse) {
				for (IAutosarEngineeringObject o:classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 holds the ID and column 2 the discriminator. The cache is keyed by
	 * AbstractEngineeringObject.class and ID, so an object already loaded is returned as it is and
	 * the row is not reread. Otherwise the constructor is picked by reflection. The two-argument
	 * form runs its own query. The four-argument form reads this row. The new object is then
	 * cached. A reflection failure becomes an IllegalStateException that names the class.
	 */
	private static IAutosarEngineeringObject dbClassLoadCreateClassAutosarEngineeringObject(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A discriminator unknown to the factory gives a null type. Both that case and an
			// unrelated type return null so the caller skips the row.
			if (type == null || !IAutosarEngineeringObject.class.isAssignableFrom(type)) {
				return null;
			}
			IAutosarEngineeringObject o = (IAutosarEngineeringObject)accessor.getPersistentEntityCache().getEntity(AbstractEngineeringObject.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IAutosarEngineeringObject)c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IAutosarEngineeringObject)c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * If result or attributes is null, the method runs its own query for category, domain and
	 * shortLabel and moves to the first row. Otherwise the caller's row must already be
	 * positioned. The method returns false when no row exists, on a discriminator mismatch, or on
	 * any SQL error. Errors are queued, not thrown.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized ( accessor ) {
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("AutosarEngineeringObject_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "domain", "shortLabel" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("AutosarEngineeringObject_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_EngineeringObject", "ID", "EngineeringObject_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next()) {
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
				// The row must have been written for exactly this class. A row carrying any other
				// type's discriminator is reported as INVALID_TYPE and nothing is loaded.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// dbSave returns at once while m_dbLoop is true, so any save reached from the
				// setters below cannot write values back during the load. The finally block clears
				// the flag even after an SQL error.
				m_dbLoop = true;
				// The column index is the attribute's position in the list plus 3, because columns
				// 1 and 2 are the ID and the discriminator. With the list category, domain,
				// shortLabel, category is column 3 and shortLabel is column 5.
				int idx = attributes.indexOf("category") + 3;
				// The column's type from the result metadata decides whether the value is set or
				// the attribute is marked invalid. This mirrors dbSave, which writes an invalid
				// attribute as SQL NULL.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("domain") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setDomain(result.getString(idx));
				} else {
					setDomainInvalid();
				}
				idx = attributes.indexOf("shortLabel") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortLabel(result.getString(idx));
				} else {
					setShortLabelInvalid();
				}
				// Only a result set opened here is closed. A caller's result stays open so it can
				// advance to its next row.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			flushRevisionLabel();
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadCode(false);
	}

	/**
	 * Fills the revision labels lazily. Labels already present are kept. A non-persistent object
	 * gets an empty list without a query. The object lock guards only the check. The query runs
	 * under the accessor lock, and column 2 of each row is the label. On an error the error is
	 * queued and the labels may stay unset.
	 */
	private void dbLoadRevisionLabels() throws TresosDBException {
		synchronized ( this ) {
			if (m_revisionLabels != null) {
				return;
			}
			if (!dbIsPersistent()) {
				setRevisionLabels_(new ArrayList<String>());
				return;
			}
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized ( accessor ) {
			PreparedStatement selectMultiAttributeRevisionLabel = accessor.getPreparedStatement("AutosarEngineeringObject_selectMultiAttributeRevisionLabel");
			try {
				if (selectMultiAttributeRevisionLabel == null) {
					selectMultiAttributeRevisionLabel = accessor.createPreparedStatement("AutosarEngineeringObject_selectMultiAttributeRevisionLabel"
						, accessor.createSelectRowById("ATR2_EngineeringObject_RevisionLabel", "EngineeringObject_ID", null, "ROWID", new String[] { "revisionLabel" }));
				}
				ArrayList<String> v = new ArrayList<String>();
				selectMultiAttributeRevisionLabel.setLong(1, m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributeRevisionLabel);
				if (result != null) {
					while (result.next()) {
						v.add(result.getString(2));
					}
				}
				setRevisionLabels_(v);
				if (result != null) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	@Override
	public void dbSave() throws TresosDBException {
		// A detached or unsaved object is ignored here. Otherwise it saves attributes and
		// references against its current database.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Passing a database saves an unsaved object into it. For an object that is already
		// persistent, the method returns without writing (see the check on refs below).
		dbSave(tresosDB, DB_SAVE_BOTH);
    }

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		// An object that is persistent in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// A refs value with neither bit 1 nor bit 2 set is rejected. refs == DB_SAVE_ASSOCIATIONS saves only the
		// references. Any other accepted value saves the attributes, and a newly inserted row also
		// saves its references when bit 2 is set.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An explicit database on an already persistent object is accepted only for an
		// association-only save. A plain dbSave(tresosDB) on a stored object therefore writes
		// nothing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		// The parent, which is the Code reference, must already belong to the target database.
		IEntity parentEntity = (IEntity) this.modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already opened. This call begins and commits only a
		// transaction it started itself. Every early return after an error skips the commit, so
		// the finally block rolls back the transaction this call began.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// An association-only save requires a stored row, because references are keyed by the
			// object's ID.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveCode(DB_SAVE_ASSOCIATIONS);
			}
			else {
				if (m_dbId >= 0) {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("AutosarEngineeringObject_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("AutosarEngineeringObject_updateSingleAttributes",
							accessor.createUpdateRow("CMN2_EngineeringObject", "ID", "EngineeringObject_Type", new String[] { "category", "domain", "shortLabel" }));
						}
						// Parameter order: 1 is the discriminator, 2 to 4 are category, domain and
						// shortLabel, and 5 is the ID in the WHERE clause. An invalid attribute is
						// stored as NULL.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isDomainValid()) {
							updateSingleAttributes.setString(3, getDomain());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortLabelValid()) {
							updateSingleAttributes.setString(4, getShortLabel());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(5, m_dbId);
						// Exactly one row must change. Zero rows, for example when the row was
						// deleted elsewhere, queues FAILED_UPDATE and the transaction is rolled
						// back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_EngineeringObject"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
			
					// Makes sure the in-memory labels are loaded before their rows are deleted,
					// because the rows are then re-inserted from that list. Loading afterwards
					// would find no rows.
					dbLoadRevisionLabels();
					PreparedStatement deleteMultiAttributeRevisionLabel = accessor.getPreparedStatement("AutosarEngineeringObject_deleteMultiAttributeRevisionLabel");
			
					try {
						if (deleteMultiAttributeRevisionLabel == null) {
							deleteMultiAttributeRevisionLabel = accessor.createPreparedStatement("AutosarEngineeringObject_deleteMultiAttributeRevisionLabel",
							accessor.deleteRowById("ATR2_EngineeringObject_RevisionLabel", "EngineeringObject_ID"));
						}
						deleteMultiAttributeRevisionLabel.setLong(1, m_dbId);
						// All label rows of this object are removed and written again, so order
						// and duplicates follow the in-memory list. A failed delete is queued, but
						// the inserts still run.
						accessor.executeUpdate(deleteMultiAttributeRevisionLabel);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
			
					PreparedStatement insertMultiAttributeRevisionLabel = accessor.getPreparedStatement("AutosarEngineeringObject_insertMultiAttributeRevisionLabel");
			
					try {
						if (insertMultiAttributeRevisionLabel == null) {
							insertMultiAttributeRevisionLabel = accessor.createPreparedStatement("AutosarEngineeringObject_insertMultiAttributeRevisionLabel",
							accessor.createInsertRow("ATR2_EngineeringObject_RevisionLabel", null, new String[] { "EngineeringObject_ID", "revisionLabel" }));
						}
						// Each label becomes one row. For example, two labels give two inserts.
						// The first insert that does not affect exactly one row stops the save,
						// and the transaction is rolled back.
						for (String value : getRevisionLabels()) {
							insertMultiAttributeRevisionLabel.setLong(1, m_dbId);
							insertMultiAttributeRevisionLabel.setString(2, value);
							if (accessor.executeUpdate(insertMultiAttributeRevisionLabel) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute revisionLabel"));
								return;
							}
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				} else {
					// Insert path for an unsaved object. The parameters are the same as for the
					// update, minus the ID, which the database generates.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("AutosarEngineeringObject_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("AutosarEngineeringObject_insertSingleAttributes",
							accessor.createInsertRow("CMN2_EngineeringObject", "EngineeringObject_Type", new String[] { "category", "domain", "shortLabel" }));
						}
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isDomainValid()) {
							insertSingleAttributes.setString(3, getDomain());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortLabelValid()) {
							insertSingleAttributes.setString(4, getShortLabel());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated ID must be read right after the insert. The custom
						// attributes, the cache entry and the label rows that follow are all keyed
						// by it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// Caching the object here means that later loads by this ID return this same
					// instance instead of building a new one.
					accessor.getPersistentEntityCache().addEntity(this);
					PreparedStatement insertMultiAttributeRevisionLabel = accessor.getPreparedStatement("AutosarEngineeringObject_insertMultiAttributeRevisionLabel");
					try {
						if (insertMultiAttributeRevisionLabel == null) {
							insertMultiAttributeRevisionLabel = accessor.createPreparedStatement("AutosarEngineeringObject_insertMultiAttributeRevisionLabel",
							accessor.createInsertRow("ATR2_EngineeringObject_RevisionLabel", null, new String[] { "EngineeringObject_ID", "revisionLabel" }));
						}
						for (String value : getRevisionLabels()) {
							insertMultiAttributeRevisionLabel.setLong(1, m_dbId);
							insertMultiAttributeRevisionLabel.setString(2, value);
							if (accessor.executeUpdate(insertMultiAttributeRevisionLabel) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
								return;
							}
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// The Code association is handed on only when the association bit is set in
					// refs.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveCode(DB_SAVE_ASSOCIATIONS);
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
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an unsaved or detached object does nothing.
		if (!dbIsPersistent()) {
			return;
		}

		// If a code is set, clearing it goes through nonRecursiveSetCode, which calls dbDelete
		// again for this object. That inner call performs the deletion.
		unsetAllCode();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Label rows are removed before the main row. Each failed delete is queued, and the
			// method still goes on to the next step.
			PreparedStatement removeMultiAttributeRevisionLabel = accessor.getPreparedStatement("AutosarEngineeringObject_removeMultiAttributeRevisionLabel");
			try {
				if (removeMultiAttributeRevisionLabel == null) {
					removeMultiAttributeRevisionLabel = accessor.createPreparedStatement("AutosarEngineeringObject_removeMultiAttributeRevisionLabel",
							accessor.deleteRowById("ATR2_EngineeringObject_RevisionLabel", "EngineeringObject_ID"));
				}
				removeMultiAttributeRevisionLabel.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributeRevisionLabel);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AutosarEngineeringObject_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AutosarEngineeringObject_removeSingleAttributes",
							accessor.deleteRowById("CMN2_EngineeringObject","ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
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
		// After the rows are removed, the object leaves the cache and returns to the unsaved
		// state. An ID of -1 is the value that dbLoad and dbSave treat as unset.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

    /**
     * The single, optional parent reference. dbLoadCode fills it lazily, and it may be filled by
     * another instance's dbLoadCode call, which assigns the field on every referring object it
     * finds.
     */
    private ICode m_code = null;

    protected void setCode_(ICode code) {
    	setCode(code);
    }

    /**
     * Loads the reference before returning it, then casts it to the concrete Code class.
     */
    protected Code getCode_() {
        dbLoadCode(false);
        return (Code)m_code;
    }

    /**
     * Loads the stored reference first, so that the identity check compares against the database
     * state. The new value is validated before anything changes.
     */
    @Override
	public void setCode(ICode code) throws TresosDBException {
        dbLoadCode(false);
        if (m_code == code) {
        	return;
        }
        checkSetCode(code);
    	nonRecursiveSetCode(code);
    }

    /**
     * Detaches this object from the old Code's descriptors. Passing null deletes the object from
     * the database and detaches it. A non-null code is linked from both sides, and the object
     * takes over the code's database. Unlike setCode, this method does not validate the argument.
     */
    public void nonRecursiveSetCode(ICode code) throws TresosDBException {
        dbLoadCode(false);
        if (m_code == code) {
        	return;
        }
        ICode old = m_code;
        if (old instanceof Code) {
        	((Code)old).nonRecursiveRemoveArtifactDescriptor(this);
        }
        if (code == null) {
	        // The field is cleared before dbUnsetCode runs, so the nested dbDelete, through
	        // setCode(null), sees no code and does not recurse again.
	        m_code = null;
	        dbUnsetCode(old);
            dbSetTresosDB(null);
        }
	    m_code = code;
        if (m_code != null) {
        	if (m_code instanceof Code) {
        		((Code) m_code).nonRecursiveAddArtifactDescriptor(this);
        	}
        	dbSetTresosDB(m_code.dbGetTresosDB());
        	dbSetCode(m_code);
        }
    }

    /**
     * Null is always allowed. An object already in a database but without a parent is a root and
     * cannot be given one. When both sides are attached, they must share the same database.
     */
    private void checkSetCode(ICode code) throws TresosDBException {
        if (code == null) {
        	return;
        }
        if ((dbGetTresosDB() != null) && !modelHasParent()) {
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if ((dbGetTresosDB() != null) && (code.dbGetTresosDB() != null) && (dbGetTresosDB() != code.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCode() throws TresosDBException {
        setCode(null);
    }

    @Override
	public ICode getCode() throws TresosDBException {
        dbLoadCode(false);
        return m_code;
    }

    @Override
	public ICode getValidCode() throws TresosDBException {
    	// Throws when no code is set. Otherwise it returns the loaded reference.
    	if (!isCodeValid()) {
    		throw newInvalidQueryException("Code");
    	}
		return getCode();
	}

	@Override
	public boolean isCodeValid() throws TresosDBException {
        return getCode() != null;
    }

    @Override
	public boolean isCodeOptional() {
        return true;
    }

    private void dbSetCode(ICode code) throws TresosDBException {
        dbSetCode(code, DB_SAVE_BOTH);
    }

    /**
     * The reference gets no separate write here, so dbSaveCode and the association save in dbSave
     * have no database effect.
     */
    private void dbSetCode(ICode code, @SuppressWarnings("unused") int ref) throws TresosDBException {
    	// Nothing to write here.
    }

    /**
     * The code is the only parent that modelGetParent reports, so losing it deletes this object's
     * rows.
     */
    private void dbUnsetCode(ICode code) throws TresosDBException {
    	dbDelete();
    }

	/**
	 * One query loads the code links for every object of this type. It joins CMN2_Code to
	 * CMN2_EngineeringObject through AutosarEngineeringObject_Code_ID, loads each Code with the
	 * referring object's ID in the last column, and stores each Code in the referring object's
	 * field. The cache's loaded flag for this type then makes later non-recursive calls return at
	 * once. For a non-persistent object, the in-memory value is left as it is.
	 */
	protected void dbLoadCode(boolean recurse) {
        // Special case for optional
        if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized ( accessor ) {
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
			List<String> dbLoadAttributesCode = Arrays.asList("category", "uuid", "shortName");
	 		PreparedStatement query = accessor.getPreparedStatement("AutosarEngineeringObject_dbLoadCode");
	        try {
				if (query == null) {
		            query = accessor.createPreparedStatement("AutosarEngineeringObject_dbLoadCode",
						accessor.createSelectIdsFromJoin("CMN2_Code", "ID", null,
						"CMN2_EngineeringObject", "ID", "AutosarEngineeringObject_Code_ID", dbLoadAttributesCode.toArray(new String[dbLoadAttributesCode.size()])));
				}

				@SuppressWarnings({ "rawtypes", "unchecked" })
				List<Pair<Long, ICode>> referencedIds = (List)new ArrayList<Pair<Long, Code>>();
				Code.dbClassLoadCode(m_tresosDB, query, dbLoadAttributesCode, recurse, referencedIds);

	    		// Only this object's field is reset. If this object appears among the pairs, it
	    		// gets its code back in the loop below.
	    		m_code = null;

	    		boolean isDbClassLoadAutosarEngineeringObject = false;
	    		for (Pair<Long, ICode> referencedId : referencedIds) {
	    			long id = referencedId.getFirst().longValue();
		    		IAutosarEngineeringObject other = (IAutosarEngineeringObject)cache.getEntity(
		    			dbGetType()
		    		,   id);
		    		// The first referring ID missing from the cache triggers a single load of all
		    		// engineering objects. The flag keeps that load to once per call, and IDs
		    		// still missing afterwards are skipped.
		    		if (other == null && !isDbClassLoadAutosarEngineeringObject) {
		    			// Not yet created, load all AutosarEngineeringObjects once
		    			dbClassLoadAutosarEngineeringObject(m_tresosDB, false);
		    			isDbClassLoadAutosarEngineeringObject = true;
			    		other = (IAutosarEngineeringObject)cache.getEntity(
			    			dbGetType()
			    		,   id);
		    		}
	        		// The instanceof test also skips IDs that are still null after the class load.
	        		if (other instanceof AutosarEngineeringObject) {
		    			// Handle referenced singleton
			    		((AutosarEngineeringObject)other).m_code = referencedId.getLast();
	        		}
	    		}
				// The type is marked as loaded only if the query succeeded. After an exception,
				// the next call tries the query again.
				cache.setLoaded(
					dbGetType()
				,   0);
	        } catch (TresosDBException e) {
	        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
		}
    }

    /**
     * Acts only for a persistent object that has a code.
     */
    protected void dbSaveCode(int ref) throws TresosDBException {
        // Special case for optional
        if (dbIsPersistent() && m_code != null) {
            dbSetCode(m_code, ref);
        }
    }

	/**
	 * Lists the types accepted as parents. modelGetParent itself consults only the code reference.
	 */
	public static List<Class<? extends IEntity> > getParentTypes() {
		return Arrays.asList(IARPackage.class,  IAUTOSAR.class,  ICode.class,  IImplementation.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// getCode may trigger dbLoadCode, so asking for the parent can run a database query.
		IClassEntity parent = (IClassEntity)getCode();

		if (parent != null) {

			return parent;
		}
		return null;
	}
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new AutosarEngineeringObject();
	}

    @Override
	public String modelGetName(IClassEntity entity) {
		return null;
    }
	
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

    @Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }

    @Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    @Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    @Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    @Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    @Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
        // Default for classes without references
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

	/**
	 * Built on first use and shared by every instance as an unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category" , "domain" , "revisionLabel" , "shortLabel" );
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

    @Override
	public List<Object> modelGetAttribute(String name) {
    	List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "domain":
			if (isDomainValid()) {
				results.add(getDomain());
			}
			break;
		case "revisionLabel":
			results.addAll(getRevisionLabels_());
			break;
		case "shortLabel":
			if (isShortLabelValid()) {
				results.add(getShortLabel());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
    	// Values come in the order category, domain, the revision labels, then shortLabel, and
    	// invalid single values are left out. For example, only a domain and two labels give three
    	// elements.
    	List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isDomainValid()) {
			results.add(getDomain());
		}
		results.addAll(getRevisionLabels_());
		if (isShortLabelValid()) {
			results.add(getShortLabel());
		}
    	return results;
	}

    @Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategory((String)value);
			break;
		case "domain":
			setDomain((String)value);
			break;
		case "revisionLabel":
			addRevisionLabel((String)value);
			break;
		case "shortLabel":
			setShortLabel((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
    }

    @Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategoryInvalid();
			break;
		case "domain":
			setDomainInvalid();
			break;
		case "revisionLabel":
			removeRevisionLabel((String)value);
			break;
		case "shortLabel":
			setShortLabelInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    @Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "domain":
			return true;
		case "revisionLabel":
			return false;
		case "shortLabel":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "domain":
			return String.class;
		case "revisionLabel":
			return String.class;
		case "shortLabel":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyAutosarEngineeringObject(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.engineeringobject.AutosarEngineeringObject"));
			}
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.engineeringobject.AutosarEngineeringObject"));
		}
    }

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "AutosarEngineeringObject");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "AutosarEngineeringObject", attributeName);
	}

}
