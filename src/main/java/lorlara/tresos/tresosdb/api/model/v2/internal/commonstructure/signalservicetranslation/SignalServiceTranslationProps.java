/*
 * Maps one persistent model element to a row of CMN2_SignalServiceTranslationProps. The element
 * holds four scalar attributes, a map of owned event-property children keyed by short name, three
 * many-to-many references kept in REF2_ link tables, and a link to its parent props set. The
 * static dbClassLoad methods turn query rows into instances through the shared
 * PersistentEntityCache, reusing a cached instance for an id rather than loading it again. Each
 * association is loaded lazily for all instances of this type at once, guarded by per-type cache
 * flags numbered 0 to 4, and the m_dbIsSet sets record which link rows already exist so they are
 * not written twice. setServiceControl writes through dbSave, which inserts on first save and
 * updates afterwards inside a transaction, while the m_dbLoop flag suppresses those writes during
 * dbLoad.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.SignalServiceTranslationControlEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EventHandler;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping.PncMappingIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements IPersistentEntity for the load, save and delete lifecycle, and
 * IIdentifiableClassEntity for the name-driven model access in the model* methods near the end.
 */
public class SignalServiceTranslationProps extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, ISignalServiceTranslationProps, IConstants,
		IModelElementNames {
	/**
	 * Null means the attribute is unset: isServiceControlValid tests for null, saves bind SQL NULL
	 * for it, and modelGetAttribute leaves it out.
	 */
	protected SignalServiceTranslationControlEnum m_serviceControl;

	/**
	 * Used by newInstance. The object gets a random UUID but no short name and no database, so
	 * dbSave calls on it change only memory until it is saved with a TresosDB.
	 */
	protected SignalServiceTranslationProps() {
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Rejects a null or empty short name through Assert before anything is set. Like the no-arg
	 * form it draws a fresh random UUID, so two instances built with the same name still differ by
	 * UUID.
	 */
	public SignalServiceTranslationProps(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface type, while dbGetType returns the implementation class; the
	 * latter is the key for PersistentEntityCache lookups and for the isLoaded/setLoaded flags
	 * below.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISignalServiceTranslationProps.class;
	}

	@Override
	public Class<?> dbGetType() {
		return SignalServiceTranslationProps.class;
	}

	/**
	 * Loads the row with the given id at once through dbLoad(), which runs its own single-row
	 * query; dbClassLoadCreateClass uses this form when no attribute list is supplied. A negative
	 * id makes dbLoad throw.
	 */
	@Deprecated
	public SignalServiceTranslationProps(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the attributes from the row the caller's ResultSet is positioned on instead of
	 * querying again. The attributes list gives the column order, with column 1 holding the id.
	 */
	@Deprecated
	public SignalServiceTranslationProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check ends the call when the database is already set. Only children already
		// loaded into the map are re-pointed; a null map is skipped and no load is triggered.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		{
			if (m_signalServiceTranslationEventPropss != null) {
				for (ISignalServiceTranslationEventProps child : m_signalServiceTranslationEventPropss.values()) {
					((AbstractARObject) child).dbSetTresosDB(tresosDB);
				}
			}
		}
	}

	/**
	 * Loads every row of the table. The select statement is cached in the accessor under a fixed
	 * name and built only on first use; recurse also makes each loaded instance pull in its
	 * associations.
	 */
	public static LinkedHashSet<ISignalServiceTranslationProps> dbClassLoadSignalServiceTranslationProps(TresosDB tresosDB,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("SignalServiceTranslationProps_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"SignalServiceTranslationProps_selectIds",
					accessor.createSelectIds("CMN2_SignalServiceTranslationProps",
							"ID", null, null));
		}
		return dbClassLoadSignalServiceTranslationProps(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Unlike the all-rows variant, this builds a new prepared statement on every call instead of
	 * fetching a cached one by name.
	 */
	public static ISignalServiceTranslationProps dbClassLoadSignalServiceTranslationProps(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"SignalServiceTranslationProps_selectClassById",
				accessor.createSelectRowById("CMN2_SignalServiceTranslationProps",
						"ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISignalServiceTranslationProps> loadedClasses = dbClassLoadSignalServiceTranslationProps(tresosDB,
				selectClassById, null, recurse);
		// An id with no row gives an empty set and therefore null; otherwise the first, and
		// normally only, instance is returned.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ISignalServiceTranslationProps> dbClassLoadSignalServiceTranslationProps(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Convenience overload that does not collect owner ids.
		return dbClassLoadSignalServiceTranslationProps(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * The whole read runs under the accessor lock. Association loading for recurse happens only
	 * after that lock is released. Query failures are queued on the TresosDB rather than thrown,
	 * and the method returns whatever was collected so far, possibly an empty set.
	 */
	public static LinkedHashSet<ISignalServiceTranslationProps> dbClassLoadSignalServiceTranslationProps(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ISignalServiceTranslationProps>> referingIds) {
		LinkedHashSet<ISignalServiceTranslationProps> classes = new LinkedHashSet<ISignalServiceTranslationProps>();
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
				if (result == null) {
					return classes;
				}
				// When referingIds is wanted, the last column of each row is taken as the owning
				// entity's id: a five-column row pairs the value in column 5 with the created
				// object. The column count is read once from the metadata.
				int columns = -1;
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					ISignalServiceTranslationProps o = dbClassLoadCreateClassSignalServiceTranslationProps(tresosDB, result,
							attributes);
					// A row whose id cannot be read yields null and is skipped, so the result may
					// hold fewer entries than there were rows.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISignalServiceTranslationProps>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// Runs after the lock is released, so each instance's association loaders take the
			// accessor lock themselves.
			if (recurse) {
				for (ISignalServiceTranslationProps o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Same as the set loader, but the result is keyed by short name.
	 */
	public static LinkedHashMap<String, ISignalServiceTranslationProps> dbClassLoadIdentifiableSignalServiceTranslationProps(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSignalServiceTranslationProps(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, ISignalServiceTranslationProps> dbClassLoadIdentifiableSignalServiceTranslationProps(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ISignalServiceTranslationProps>> referingIds) {
		LinkedHashMap<String, ISignalServiceTranslationProps> classes = new LinkedHashMap<String, ISignalServiceTranslationProps>();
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
				if (result == null) {
					return classes;
				}
				int columns = -1;
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					ISignalServiceTranslationProps o = dbClassLoadCreateClassSignalServiceTranslationProps(tresosDB, result,
							attributes);
					if (o == null) {
						continue;
					}
					// Rows with equal short names collapse. A later row replaces the earlier value
					// while the key keeps its first position, so rows A and B both named "x" leave
					// the single entry x→B.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISignalServiceTranslationProps>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (ISignalServiceTranslationProps o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 of every row is the id. The cache is consulted first, so an already loaded instance
	 * is returned unchanged even if the row holds newer values; only a miss constructs and caches
	 * a new object. A TresosDBException from dbLoad propagates to the caller.
	 */
	private static ISignalServiceTranslationProps dbClassLoadCreateClassSignalServiceTranslationProps(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISignalServiceTranslationProps o = (ISignalServiceTranslationProps) accessor.getPersistentEntityCache()
					.getEntity(SignalServiceTranslationProps.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new SignalServiceTranslationProps(tresosDB, id);
				} else {
					o = new SignalServiceTranslationProps(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Forces a fresh single-row query for this instance's id.
		return dbLoad(null, null);
	}

	/**
	 * Returns false when the row is missing or a query step fails, with SQL errors queued on the
	 * TresosDB. A missing id or database is thrown instead. The whole read holds the accessor
	 * lock.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A caller-supplied row is used only when both the result and the attribute list are
			// present. Otherwise this method queries itself and closes that result afterwards; a
			// caller's result is left open.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement(
						"SignalServiceTranslationProps_selectClassSingleAttributes");
				// This order fixes both the selected columns and the indexOf lookups below.
				String[] attrs = { "category", "uuid", "shortName", "serviceControl" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"SignalServiceTranslationProps_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN2_SignalServiceTranslationProps",
										"ID", null, attrs));
					}
					attributes = java.util.Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null) {
						return false;
					}
					// Moves onto the single matching row; no row means the id does not exist in
					// the table.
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
				// While set, dbSave returns at once and setShortName skips the parent rename, so
				// applying the loaded values neither writes them back nor queries the parent. The
				// finally block clears it even when reading fails.
				m_dbLoop = true;
				int idx;
				// Column positions are 1-based and column 1 is the id, so an attribute at list
				// index i sits in column i + 2. With this method's own list, category is column 2,
				// uuid 3, shortName 4 and serviceControl 5.
				idx = attributes.indexOf("category") + 2;
				// The column type reported by the metadata is compared with Types.NULL; in that
				// case the attribute is marked invalid instead of receiving a value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("serviceControl") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// The stored text is what dbSave wrote through toString, and valueOf maps it
					// back to a constant. A string that names no constant throws
					// IllegalArgumentException.
					setServiceControl(SignalServiceTranslationControlEnum.valueOf(result.getString(idx)));
				} else {
					setServiceControlInvalid();
				}
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Reset to null after every successful load; the field comes from the superclass.
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Pulls in all five associations of this instance without recursing further. Each loader fills
	 * every instance of this type in one query, so later calls on other instances find the load
	 * flag already set.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSignalServiceTranslationEventProps(false);
		dbLoadControlPnc(false);
		dbLoadControlProvidedEventGroup(false);
		dbLoadControlConsumedEventGroup(false);
		dbLoadSignalServiceTranslationPropsSet(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// An instance that has no database, or was never saved, is left alone, so setters on it
		// change only memory. Only a persistent instance is rewritten in place.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs selects what to write: the entity row, its associations, or both (DB_SAVE_BOTH), and a
	 * value sharing no bit with DB_SAVE_BOTH is rejected. Passing a database other than the
	 * instance's own throws once the instance is persistent. Errors while writing are queued, not
	 * thrown, apart from the state checks.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set while dbLoad applies loaded values; returning here keeps those setter calls from
		// writing the row back.
		if (m_dbLoop) {
			return;
		}
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// The instance is already stored, so a plain save request with a database is a no-op; only
		// a pure associations pass goes on.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A null argument means the instance's own database. A non-null one is adopted, which is
		// how a fresh instance becomes attached.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the same database, so a child cannot be saved before
		// its parent set.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Nested saves join an outer transaction; only the call that began the transaction commits
		// it or rolls it back.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// An associations-only pass needs the row to exist, because the link writes bind
				// this id.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSignalServiceTranslationEventProps(DB_SAVE_ASSOCIATIONS);
				dbSaveControlPnc(DB_SAVE_ASSOCIATIONS);
				dbSaveControlProvidedEventGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveControlConsumedEventGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveSignalServiceTranslationPropsSet(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
						"SignalServiceTranslationProps_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
								"SignalServiceTranslationProps_insertSingleAttributes",
								accessor.createInsertRow("CMN2_SignalServiceTranslationProps", null,
										new String[] { "category", "uuid",
												"shortName", "serviceControl" }));
					}
					// Parameters follow the insert column order category, uuid, shortName,
					// serviceControl as 1 to 4. An invalid attribute is bound as a VARCHAR NULL.
					if (isCategoryValid()) {
						insertSingleAttributes.setString(1, getCategory());
					} else {
						insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(2, getUuid());
					} else {
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(3, getShortName());
					} else {
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isServiceControlValid()) {
						insertSingleAttributes.setString(4, getServiceControl().toString());
					} else {
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					// Anything other than exactly one inserted row is queued as a failure and the
					// method returns with m_dbId still negative. The finally block then rolls back
					// a transaction begun here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The association writers below check dbIsPersistent and bind m_dbId, so the
					// id must be set before them.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// Saving each child as an entity gives it a row and also sets its owner column to
				// this id. The associations pass that follows lets each child save its own links,
				// and the tracking set prevents a second owner update.
				dbSaveSignalServiceTranslationEventProps(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSignalServiceTranslationEventProps(DB_SAVE_ASSOCIATIONS);
					dbSaveControlPnc(DB_SAVE_ASSOCIATIONS);
					dbSaveControlProvidedEventGroup(DB_SAVE_ASSOCIATIONS);
					dbSaveControlConsumedEventGroup(DB_SAVE_ASSOCIATIONS);
					dbSaveSignalServiceTranslationPropsSet(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Already persistent: rewrite the four columns in place. Associations are not
				// touched on this path.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
						"SignalServiceTranslationProps_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
								"SignalServiceTranslationProps_updateSingleAttributes",
								accessor.createUpdateRow("CMN2_SignalServiceTranslationProps",
										"ID", null, new String[] { "category",
												"uuid", "shortName",
												"serviceControl" }));
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(1, getCategory());
					} else {
						updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(2, getUuid());
					} else {
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(3, getShortName());
					} else {
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isServiceControlValid()) {
						updateSingleAttributes.setString(4, getServiceControl().toString());
					} else {
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					// The row id is bound after the four attribute parameters, as parameter 5.
					updateSingleAttributes.setLong(5, m_dbId);
					// A count other than one, for example zero when the row no longer exists, is
					// queued as a failure. The transaction begun here is then rolled back by the
					// finally block.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_SignalServiceTranslationProps"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Reached on every path. If this call began a transaction that is still open, an early
			// return or an exception skipped the commit, so the work is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an instance that is not persistent does nothing. Otherwise every child and link
		// is detached before the row goes, and afterwards the object remains usable in memory with
		// id -1 and no database.
		if (!dbIsPersistent()) {
			return;
		}
		unsetAllSignalServiceTranslationEventProps();
		unsetAllControlPnc();
		unsetAllControlProvidedEventGroup();
		unsetAllControlConsumedEventGroup();
		// Clearing the parent runs nonRecursiveSetSignalServiceTranslationPropsSet(null), whose
		// dbUnset step calls dbDelete again. That inner call finds the parent already null,
		// deletes the row and resets id and database, and this outer call then stops at the check
		// below. Without a parent, the set call returns early and the outer call goes on.
		unsetAllSignalServiceTranslationPropsSet();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
						"SignalServiceTranslationProps_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"SignalServiceTranslationProps_removeSingleAttributes",
							accessor.deleteRowById("CMN2_SignalServiceTranslationProps",
									"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A TresosDBException from the delete is queued and the transaction is still
				// committed; the affected-row count is not examined.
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
		// Runs after any outcome of the delete, so the object always leaves the cache and is
		// detached from its database.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Owned children keyed by short name in insertion order. Null until the first load, after
	 * which the loaders keep it non-null.
	 */
	private LinkedHashMap<String, ISignalServiceTranslationEventProps> m_signalServiceTranslationEventPropss = null;

	/**
	 * Referenced entities, not owned, in insertion order. Null until loaded, and again right after
	 * unsetAllControlPnc.
	 */
	private LinkedHashSet<IPncMappingIdent> m_controlPncs = null;

	/**
	 * Referenced event handlers for the provided-event-group role; null until loaded and after
	 * unsetAllControlProvidedEventGroup.
	 */
	private LinkedHashSet<IEventHandler> m_controlProvidedEventGroups = null;

	/**
	 * Referenced consumed event groups; null until loaded and after
	 * unsetAllControlConsumedEventGroup.
	 */
	private LinkedHashSet<IConsumedEventGroup> m_controlConsumedEventGroups = null;

	/**
	 * The owning set. It is null both when unset and before loading, so readers call
	 * dbLoadSignalServiceTranslationPropsSet first.
	 */
	private ISignalServiceTranslationPropsSet m_signalServiceTranslationPropsSet = null;

	/**
	 * Stores the value and writes it through dbSave at once. On an unsaved instance, or while
	 * dbLoad is running, the write is skipped and only memory changes. Passing null has the same
	 * effect as setServiceControlInvalid.
	 */
	@Override
	public synchronized void setServiceControl(SignalServiceTranslationControlEnum serviceControl)
			throws TresosDBException {
		this.m_serviceControl = serviceControl;
		this.dbSave();
	}

	@Override
	public synchronized SignalServiceTranslationControlEnum getServiceControl() {
		return this.m_serviceControl;
	}

	@Override
	public synchronized SignalServiceTranslationControlEnum getValidServiceControl() throws TresosDBException {
		// Throws the exception built by newInvalidQueryException when the value is unset, so
		// callers that need a value get an error instead of null.
		if (!isServiceControlValid()) {
			throw newInvalidQueryException("ServiceControl");
		}
		return getServiceControl();
	}

	@Override
	public synchronized boolean isServiceControlValid() {
		return m_serviceControl != null;
	}

	@Override
	public synchronized boolean isServiceControlOptional() {
		return true;
	}

	@Override
	public synchronized void setServiceControlInvalid() throws TresosDBException {
		this.m_serviceControl = null;
		this.dbSave();
	}

	/**
	 * Replaces the whole child map. Every current child is removed, which unlinks it from this
	 * owner, and each given child is then added under its own short name; the argument's keys are
	 * not used. A null argument just empties the map.
	 */
	protected void setSignalServiceTranslationEventPropss_(
			Map<String, ISignalServiceTranslationEventProps> signalServiceTranslationEventPropss) {
		Map<String, ? extends ISignalServiceTranslationEventProps> entities = getSignalServiceTranslationEventPropss();
		if (entities != null) {
			// Iterates over a copy because removal changes the backing map, and the unmodifiable
			// view returned by the getter reflects that change.
			for (ISignalServiceTranslationEventProps entity : new ArrayList<ISignalServiceTranslationEventProps>(entities.values())) {
				removeSignalServiceTranslationEventProps(entity);
			}
		}
		if (signalServiceTranslationEventPropss != null) {
			for (ISignalServiceTranslationEventProps entity : signalServiceTranslationEventPropss.values()) {
				addSignalServiceTranslationEventProps(entity);
			}
		}
	}

	/**
	 * Returns the live internal map, not the unmodifiable view of the public getter, re-typed to
	 * the implementation class through a raw cast. Changes made through it reach this instance
	 * directly.
	 */
	protected LinkedHashMap<String, SignalServiceTranslationEventProps> getSignalServiceTranslationEventPropss_() {
		dbLoadSignalServiceTranslationEventProps(false);
		@SuppressWarnings("rawtypes")
		LinkedHashMap result = m_signalServiceTranslationEventPropss;
		@SuppressWarnings({ "unchecked" })
		LinkedHashMap<String, SignalServiceTranslationEventProps> cast = (LinkedHashMap<String, SignalServiceTranslationEventProps>) result;
		return cast;
	}

	@Override
	public void addSignalServiceTranslationEventProps(
			final ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException {
		// Adding a child already stored under its name is a no-op. A different child with the same
		// name is rejected with CODE_DUPLICATE_ENTRY, naming the path of the one already there.
		Assert.assertNotNull("signalServiceTranslationEventProps", signalServiceTranslationEventProps);
		Assert.assertNotEmpty("signalServiceTranslationEventProps.getShortName()",
				signalServiceTranslationEventProps.getShortName());
		dbLoadSignalServiceTranslationEventProps(false);
		if (m_signalServiceTranslationEventPropss.containsKey(signalServiceTranslationEventProps.getShortName())) {
			if (m_signalServiceTranslationEventPropss.get(signalServiceTranslationEventProps.getShortName()) == signalServiceTranslationEventProps) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_signalServiceTranslationEventPropss
					.get(signalServiceTranslationEventProps.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "
					+ signalServiceTranslationEventProps.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		// This method does not put into the map itself. It hands the child this owner through the
		// child's nonRecursiveSetSignalServiceTranslationProps; the map entry is written only by
		// nonRecursiveAddSignalServiceTranslationEventProps.
		checkAddSignalServiceTranslationEventProps(signalServiceTranslationEventProps);
		((SignalServiceTranslationEventProps) signalServiceTranslationEventProps)
				.nonRecursiveSetSignalServiceTranslationProps(this);
	}

	/**
	 * Puts the child under its current short name, writes its owner column when this instance is
	 * persistent, and drops the short-name cache. None of add's checks run here, and an existing
	 * entry under that name is overwritten.
	 */
	public void nonRecursiveAddSignalServiceTranslationEventProps(
			final ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException {
		dbLoadSignalServiceTranslationEventProps(false);
		m_signalServiceTranslationEventPropss.put(signalServiceTranslationEventProps.getShortName(),
				signalServiceTranslationEventProps);
		dbSetSignalServiceTranslationEventProps(signalServiceTranslationEventProps);
		clearShortNameCache();
	}

	private void checkAddSignalServiceTranslationEventProps(
			final ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException {
		// A null child passes. A child that belongs to a database but has no parent counts as a
		// root and is refused, as is a child from a different database; the name check against
		// siblings is left to checkAddNewShortNameChild.
		if (signalServiceTranslationEventProps == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) signalServiceTranslationEventProps).modelGetParent();
		if (signalServiceTranslationEventProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && signalServiceTranslationEventProps.dbGetTresosDB() != null
				&& dbGetTresosDB() != signalServiceTranslationEventProps.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (signalServiceTranslationEventProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) signalServiceTranslationEventProps);
		}
	}

	/**
	 * Looks the child up by name only. The entry under that short name is removed, then
	 * setSignalServiceTranslationProps(null) and the owner-column clear are applied to the given
	 * object. Missing names are ignored.
	 */
	@Override
	public void removeSignalServiceTranslationEventProps(
			ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException {
		Assert.assertNotNull("signalServiceTranslationEventProps", signalServiceTranslationEventProps);
		Assert.assertNotEmpty("signalServiceTranslationEventProps.getShortName()",
				signalServiceTranslationEventProps.getShortName());
		dbLoadSignalServiceTranslationEventProps(false);
		if (m_signalServiceTranslationEventPropss.containsKey(signalServiceTranslationEventProps.getShortName())) {
			m_signalServiceTranslationEventPropss.remove(signalServiceTranslationEventProps.getShortName());
			signalServiceTranslationEventProps.setSignalServiceTranslationProps(null);
			dbUnsetSignalServiceTranslationEventProps(signalServiceTranslationEventProps);
			clearShortNameCache();
		}
	}

	/**
	 * Same as remove, but the child's own owner field is left untouched; only the map, the owner
	 * column and the short-name cache change.
	 */
	public void nonRecursiveRemoveSignalServiceTranslationEventProps(
			ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException {
		Assert.assertNotNull("signalServiceTranslationEventProps", signalServiceTranslationEventProps);
		Assert.assertNotEmpty("signalServiceTranslationEventProps.getShortName()",
				signalServiceTranslationEventProps.getShortName());
		dbLoadSignalServiceTranslationEventProps(false);
		if (m_signalServiceTranslationEventPropss.containsKey(signalServiceTranslationEventProps.getShortName())) {
			m_signalServiceTranslationEventPropss.remove(signalServiceTranslationEventProps.getShortName());
			dbUnsetSignalServiceTranslationEventProps(signalServiceTranslationEventProps);
			clearShortNameCache();
		}
	}

	/**
	 * Rebuilds the map to give the child a new key while keeping the order: with keys a, b, c,
	 * renaming b to x yields a, x, c. The child's own short name is not changed here. The call
	 * fails if the child is not stored under its current name or the new name is already taken.
	 */
	@Deprecated
	@Internal
	public void renameSignalServiceTranslationEventProps(
			ISignalServiceTranslationEventProps signalServiceTranslationEventProps, String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("signalServiceTranslationEventProps", signalServiceTranslationEventProps);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSignalServiceTranslationEventProps(false);
		if (m_signalServiceTranslationEventPropss.get(signalServiceTranslationEventProps.getShortName()) != signalServiceTranslationEventProps) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_signalServiceTranslationEventPropss.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		LinkedHashMap<String, ISignalServiceTranslationEventProps> newSignalServiceTranslationEventPropss = new LinkedHashMap<String, ISignalServiceTranslationEventProps>(
				m_signalServiceTranslationEventPropss.size());
		for (ISignalServiceTranslationEventProps child : m_signalServiceTranslationEventPropss.values()) {
			String shortname = (child == signalServiceTranslationEventProps) ? newShortName : child.getShortName();
			newSignalServiceTranslationEventPropss.put(shortname, child);
		}
		m_signalServiceTranslationEventPropss = newSignalServiceTranslationEventPropss;
		clearShortNameCache();
	}

	/**
	 * Unlinks every child: each gets a null owner and its owner column cleared, then the map is
	 * emptied and the short-name cache dropped.
	 */
	protected void unsetAllSignalServiceTranslationEventProps() throws TresosDBException {
		dbLoadSignalServiceTranslationEventProps(false);
		if (m_signalServiceTranslationEventPropss == null) {
			return;
		}
		// Iterates over a copy so the map can change during the loop without a
		// ConcurrentModificationException.
		for (ISignalServiceTranslationEventProps signalServiceTranslationEventProps : new ArrayList<ISignalServiceTranslationEventProps>(
				m_signalServiceTranslationEventPropss.values())) {
			signalServiceTranslationEventProps.setSignalServiceTranslationProps(null);
			dbUnsetSignalServiceTranslationEventProps(signalServiceTranslationEventProps);
		}
		m_signalServiceTranslationEventPropss.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ISignalServiceTranslationEventProps> getSignalServiceTranslationEventPropss()
			throws TresosDBException {
		dbLoadSignalServiceTranslationEventProps(false);
		// Read-only view backed by the live map, so later adds and removes show through it.
		return Collections.unmodifiableMap(m_signalServiceTranslationEventPropss);
	}

	@Override
	public boolean isSignalServiceTranslationEventPropsOptional() {
		return true;
	}

	private void dbSetSignalServiceTranslationEventProps(
			ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException {
		dbSetSignalServiceTranslationEventProps(signalServiceTranslationEventProps, DB_SAVE_BOTH);
	}

	/**
	 * Children whose owner column this instance has written or loaded. dbSet skips the update for
	 * a child already listed, and dbUnset clears the column only for listed children. Starts with
	 * capacity 4.
	 */
	private HashSet<ISignalServiceTranslationEventProps> m_dbIsSetSignalServiceTranslationEventPropss = new HashSet<ISignalServiceTranslationEventProps>(
			4);

	private void dbSetSignalServiceTranslationEventProps(
			ISignalServiceTranslationEventProps signalServiceTranslationEventProps, int ref) throws TresosDBException {
		// For a persistent owner, an unsaved child is first saved into this database with the same
		// ref, and an already persistent child is saved again only in an associations pass. Then,
		// once per child, its owner column is updated: owner 12 and child 40 bind 12 as the new
		// value and 40 as the row id.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!signalServiceTranslationEventProps.dbIsPersistent()) {
					((IPersistentEntity) signalServiceTranslationEventProps).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) signalServiceTranslationEventProps).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetSignalServiceTranslationEventPropss
						.contains(signalServiceTranslationEventProps)) {
					long otherId = signalServiceTranslationEventProps.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"SignalServiceTranslationProps_dbSetSignalServiceTranslationEventProps");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"SignalServiceTranslationProps_dbSetSignalServiceTranslationEventProps",
									accessor.createUpdateRow("CMN2_SignalServiceTranslationEventProps",
											"ID", null,
											new String[] {
													"SignalServiceTranslationProps_SignalServiceTranslationEventProps_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child joins the tracking set only after the update succeeds; on
						// error it is left out, so a later save tries again.
						m_dbIsSetSignalServiceTranslationEventPropss.add(signalServiceTranslationEventProps);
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
	 * Clears the owner column by binding SQL NULL to the same update statement that sets it. The
	 * child always leaves the tracking set, even when nothing was written.
	 */
	private void dbUnsetSignalServiceTranslationEventProps(
			ISignalServiceTranslationEventProps signalServiceTranslationEventProps) {
		if (dbIsPersistent() && signalServiceTranslationEventProps.dbIsPersistent()) {
			if (m_dbIsSetSignalServiceTranslationEventPropss.contains(signalServiceTranslationEventProps)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = signalServiceTranslationEventProps.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"SignalServiceTranslationProps_dbSetSignalServiceTranslationEventProps");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"SignalServiceTranslationProps_dbSetSignalServiceTranslationEventProps",
									accessor.createUpdateRow("CMN2_SignalServiceTranslationEventProps",
											"ID", null,
											new String[] {
													"SignalServiceTranslationProps_SignalServiceTranslationEventProps_ID" }));
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetSignalServiceTranslationEventPropss.remove(signalServiceTranslationEventProps);
	}

	/**
	 * Loads the children of every instance of this type in one query and then marks flag slot 0 as
	 * loaded. With the flag set and recurse false, it only makes sure the map is non-null. recurse
	 * forces the reload and first discards this instance's map.
	 */
	protected void dbLoadSignalServiceTranslationEventProps(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_signalServiceTranslationEventPropss == null) {
							m_signalServiceTranslationEventPropss = new LinkedHashMap<String, ISignalServiceTranslationEventProps>();
						}
						return;
					}
					m_signalServiceTranslationEventPropss = null;
				}
				// Attribute names passed to the child loader; the select columns are built from
				// the same list, so the two stay in the same order.
				List<String> dbLoadAttributesSignalServiceTranslationEventProps = java.util.Arrays.asList(
						new String[] { "category", "uuid",
								"shortName", "secureTranslation",
								"safeTranslation" });
				PreparedStatement query = accessor.getPreparedStatement(
						"SignalServiceTranslationProps_dbLoadSignalServiceTranslationEventProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SignalServiceTranslationProps_dbLoadSignalServiceTranslationEventProps",
								accessor.createSelectRow("CMN2_SignalServiceTranslationEventProps",
										"ID", null,
										"SignalServiceTranslationProps_SignalServiceTranslationEventProps_ID",
										dbLoadAttributesSignalServiceTranslationEventProps.toArray(
												new String[dbLoadAttributesSignalServiceTranslationEventProps.size()])));
					}
					java.util.List<Pair<Long, ISignalServiceTranslationEventProps>> referencedIds = new ArrayList<Pair<Long, ISignalServiceTranslationEventProps>>();
					// Each collected pair holds the owner id read from the row's last column and
					// the loaded child.
					SignalServiceTranslationEventProps.dbClassLoadIdentifiableSignalServiceTranslationEventProps(
							m_tresosDB, query, dbLoadAttributesSignalServiceTranslationEventProps, recurse, referencedIds);
					boolean isDbClassLoadSignalServiceTranslationProps = false;
					for (Pair<Long, ISignalServiceTranslationEventProps> entry : referencedIds) {
						long id = entry.getFirst();
						// Children of this instance go straight into its map and its tracking set.
						if (id == m_dbId) {
							if (m_signalServiceTranslationEventPropss == null) {
								m_signalServiceTranslationEventPropss = new LinkedHashMap<String, ISignalServiceTranslationEventProps>();
							}
							m_signalServiceTranslationEventPropss.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetSignalServiceTranslationEventPropss.add(entry.getLast());
						} else {
							// Children of another owner are placed into that owner's map. If that
							// owner is not cached, all instances of this type are loaded once, the
							// flag limiting this to one full load per pass; an owner still not
							// found is skipped.
							ISignalServiceTranslationProps other = (ISignalServiceTranslationProps) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadSignalServiceTranslationProps) {
								dbClassLoadSignalServiceTranslationProps(m_tresosDB, false);
								isDbClassLoadSignalServiceTranslationProps = true;
								other = (ISignalServiceTranslationProps) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof SignalServiceTranslationProps) {
								if (((SignalServiceTranslationProps) other).m_signalServiceTranslationEventPropss == null) {
									((SignalServiceTranslationProps) other).m_signalServiceTranslationEventPropss = new LinkedHashMap<String, ISignalServiceTranslationEventProps>();
								}
								((SignalServiceTranslationProps) other).m_signalServiceTranslationEventPropss.put(
										entry.getLast().getShortName(), entry.getLast());
								((SignalServiceTranslationProps) other).m_dbIsSetSignalServiceTranslationEventPropss
										.add(entry.getLast());
							}
						}
					}
					// Set after the pass, so later calls from any instance of this type skip the
					// query. A TresosDBException before this point is queued and leaves the flag
					// unset, so the next call retries.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs on every path, persistent or not, so callers may use the map without a null check.
		synchronized (this) {
			if (m_signalServiceTranslationEventPropss == null) {
				m_signalServiceTranslationEventPropss = new LinkedHashMap<String, ISignalServiceTranslationEventProps>();
			}
		}
	}

	/**
	 * Applies ref to each child currently in memory; no load is triggered, and a null map is just
	 * replaced by an empty one.
	 */
	protected void dbSaveSignalServiceTranslationEventProps(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_signalServiceTranslationEventPropss != null) {
				for (ISignalServiceTranslationEventProps o : m_signalServiceTranslationEventPropss.values()) {
					dbSetSignalServiceTranslationEventProps(o, ref);
				}
			} else {
				m_signalServiceTranslationEventPropss = new LinkedHashMap<String, ISignalServiceTranslationEventProps>();
			}
		}
	}

	/**
	 * Replaces all controlPnc references: each current one is removed, then each given one is
	 * added. A null argument just clears them.
	 */
	protected void setControlPncs_(Set<IPncMappingIdent> controlPncs) {
		Set<? extends IPncMappingIdent> entities = getControlPncs();
		if (entities != null) {
			for (IPncMappingIdent entity : new ArrayList<IPncMappingIdent>(entities)) {
				removeControlPnc(entity);
			}
		}
		if (controlPncs != null) {
			for (IPncMappingIdent entity : controlPncs) {
				addControlPnc(entity);
			}
		}
	}

	/**
	 * Loads, drops references to entities that are no longer persistent, and returns the live
	 * internal set re-typed to the implementation class.
	 */
	protected LinkedHashSet<PncMappingIdent> getControlPncs_() {
		dbLoadControlPnc(false);
		checkControlPnc();
		@SuppressWarnings("rawtypes")
		LinkedHashSet result = m_controlPncs;
		@SuppressWarnings({ "unchecked" })
		LinkedHashSet<PncMappingIdent> cast = (LinkedHashSet<PncMappingIdent>) result;
		return cast;
	}

	@Override
	public void addControlPnc(final IPncMappingIdent controlPnc) throws TresosDBException {
		Assert.assertNotNull("controlPnc", controlPnc);
		dbLoadControlPnc(false);
		if (m_controlPncs.contains(controlPnc)) {
			return;
		}
		checkAddControlPnc(controlPnc);
		m_controlPncs.add(controlPnc);
		dbSetControlPnc(controlPnc);
	}

	private void checkAddControlPnc(final IPncMappingIdent controlPnc) throws TresosDBException {
		// If either side has no database the check passes; only two different databases are
		// refused.
		if (dbGetTresosDB() != null && controlPnc.dbGetTresosDB() != null
				&& dbGetTresosDB() != controlPnc.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeControlPnc(final IPncMappingIdent controlPnc) throws TresosDBException {
		Assert.assertNotNull("controlPnc", controlPnc);
		dbLoadControlPnc(false);
		if (!m_controlPncs.contains(controlPnc)) {
			return;
		}
		m_controlPncs.remove(controlPnc);
		dbUnsetControlPnc(controlPnc);
	}

	/**
	 * The set is taken straight from the field, without a load, and the field is nulled. One
	 * statement then deletes every link row with this id, and the old members leave the tracking
	 * set.
	 */
	protected void unsetAllControlPnc() throws TresosDBException {
		Set<? extends IPncMappingIdent> controlPncs = m_controlPncs;
		m_controlPncs = null;
		dbUnsetControlPnc(controlPncs);
	}

	@Override
	public Set<? extends IPncMappingIdent> getControlPncs() throws TresosDBException {
		dbLoadControlPnc(false);
		checkControlPnc();
		return Collections.unmodifiableSet(m_controlPncs);
	}

	/**
	 * Only runs for a persistent owner. Non-persistent members are collected and removed together,
	 * so {p1, p2} with p2 no longer persistent leaves {p1}, and the dangling-link statement then
	 * cleans the link table for this id.
	 */
	private void checkControlPnc() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IPncMappingIdent> dangling = null;
			for (IPncMappingIdent controlPnc : m_controlPncs) {
				if (controlPnc.dbIsPersistent()) {
					continue;
				}
				if (dangling == null) {
					dangling = new HashSet<IPncMappingIdent>();
				}
				dangling.add(controlPnc);
			}
			if (dangling != null) {
				m_controlPncs.removeAll(dangling);
				dbUnsetControlPncs_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isControlPncOptional() {
		return true;
	}

	private void dbSetControlPnc(IPncMappingIdent controlPnc) throws TresosDBException {
		dbSetControlPnc(controlPnc, DB_SAVE_BOTH);
	}

	/**
	 * Targets whose link row exists for this id, whether written here or found by the loader. It
	 * prevents a second insert and limits single-row deletes to rows known to exist.
	 */
	private HashSet<IPncMappingIdent> m_dbIsSetControlPncs = new HashSet<IPncMappingIdent>(4);

	/**
	 * When this instance is persistent, the target must already be persistent too; otherwise
	 * CODE_STATE is thrown with a localized message naming the role and path. Unlike owned
	 * children, a target is never saved from here. One row (this id, target id) is inserted per
	 * target.
	 */
	private void dbSetControlPnc(IPncMappingIdent controlPnc, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!controlPnc.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SignalServiceTranslationProps", "controlPnc",
									getNearestIdentifiableAsPath(), "IPncMappingIdent"));
				}
				if (!m_dbIsSetControlPncs.contains(controlPnc)) {
					long otherId = controlPnc.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"SignalServiceTranslationProps_dbSetControlPnc");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"SignalServiceTranslationProps_dbSetControlPnc",
									accessor.createInsertRow(
											"REF2_SignalServiceTranslationProps_controlPnc", null,
											new String[] { "ID",
													"SignalServiceTranslationProps_ControlPnc_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetControlPncs.add(controlPnc);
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
	 * Deletes the single link row matched on both ids, and only when both ends are persistent and
	 * the row is known. The tracking entry is dropped in every case.
	 */
	private void dbUnsetControlPnc(IPncMappingIdent controlPnc) {
		if (dbIsPersistent() && controlPnc.dbIsPersistent()) {
			if (m_dbIsSetControlPncs.contains(controlPnc)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement(
							"SignalServiceTranslationProps_dbUnSetControlPnc");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"SignalServiceTranslationProps_dbUnSetControlPnc",
									accessor.deleteRowById2(
											"REF2_SignalServiceTranslationProps_controlPnc",
											"ID",
											"SignalServiceTranslationProps_ControlPnc_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, controlPnc.dbGetId());
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetControlPncs.remove(controlPnc);
	}

	/**
	 * One statement for this id covers all dangling links; it is built from the link table, its
	 * two id columns and the SYS2_PncMappingIdent table. The tracking entries are removed even if
	 * the statement fails or the owner is not persistent.
	 */
	private void dbUnsetControlPncs_Dangling(Set<IPncMappingIdent> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement(
						"SignalServiceTranslationProps_dbUnSetControlPncs_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SignalServiceTranslationProps_dbUnSetControlPncs_Dangling",
								accessor.deleteRowByExclusionSelect(
										"REF2_SignalServiceTranslationProps_controlPnc",
										"ID",
										"SignalServiceTranslationProps_ControlPnc_ID",
										"SYS2_PncMappingIdent", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetControlPncs.removeAll(dangling);
	}

	/**
	 * Deletes every link row whose ID column equals this id in one statement. The passed set only
	 * drives the tracking cleanup and may be null.
	 */
	private void dbUnsetControlPnc(Set<? extends IPncMappingIdent> controlPncs) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement(
						"SignalServiceTranslationProps_dbUnSetAllControlPnc");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SignalServiceTranslationProps_dbUnSetAllControlPnc",
								accessor.deleteRowById(
										"REF2_SignalServiceTranslationProps_controlPnc",
										"ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (controlPncs != null) {
			for (IPncMappingIdent controlPnc : controlPncs) {
				m_dbIsSetControlPncs.remove(controlPnc);
			}
		}
	}

	/**
	 * Same pattern as the children loader, but for flag slot 1. One join of SYS2_PncMappingIdent
	 * with the link table yields (owner id, target) pairs for all owners, and each target goes
	 * into its owner's set and tracking set. Unlike the children loader, every owner, this one
	 * included, is resolved through the cache.
	 */
	protected void dbLoadControlPnc(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_controlPncs == null) {
							m_controlPncs = new LinkedHashSet<IPncMappingIdent>();
						}
						return;
					}
					m_controlPncs = null;
				}
				// Only the shortName attribute is read for the targets.
				List<String> dbLoadAttributesControlPnc = java.util.Arrays.asList(new String[] {
						"shortName" });
				PreparedStatement query = accessor.getPreparedStatement(
						"SignalServiceTranslationProps_dbLoadControlPnc");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SignalServiceTranslationProps_dbLoadControlPnc",
								accessor.createSelectIdsFromJoin("SYS2_PncMappingIdent",
										"ID", null,
										"REF2_SignalServiceTranslationProps_controlPnc",
										"ID",
										"SignalServiceTranslationProps_ControlPnc_ID",
										dbLoadAttributesControlPnc
												.toArray(new String[dbLoadAttributesControlPnc.size()])));
					}
					java.util.List<Pair<Long, IPncMappingIdent>> referencedIds = new ArrayList<Pair<Long, IPncMappingIdent>>();
					PncMappingIdent.dbClassLoadPncMappingIdent(m_tresosDB, query, dbLoadAttributesControlPnc, recurse,
							referencedIds);
					boolean isDbClassLoadSignalServiceTranslationProps = false;
					for (Pair<Long, IPncMappingIdent> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISignalServiceTranslationProps other = (ISignalServiceTranslationProps) cache.getEntity(dbGetType(), id);
						// A missing owner triggers at most one full load of this type per pass;
						// owners still unknown are skipped.
						if (other == null && !isDbClassLoadSignalServiceTranslationProps) {
							dbClassLoadSignalServiceTranslationProps(m_tresosDB, false);
							isDbClassLoadSignalServiceTranslationProps = true;
							other = (ISignalServiceTranslationProps) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((SignalServiceTranslationProps) other).m_controlPncs == null) {
								((SignalServiceTranslationProps) other).m_controlPncs = new LinkedHashSet<IPncMappingIdent>();
							}
							((SignalServiceTranslationProps) other).m_controlPncs.add(referencedId.getLast());
							((SignalServiceTranslationProps) other).m_dbIsSetControlPncs.add(referencedId.getLast());
						}
					}
					// Marking slot 1 lets every instance skip the join from now on; an error
					// before this line leaves the flag unset for a retry.
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// This final default runs outside the lock and also for non-persistent instances.
		if (m_controlPncs == null) {
			m_controlPncs = new LinkedHashSet<IPncMappingIdent>();
		}
	}

	/**
	 * Writes link rows for every target in memory. A target that is not persistent makes
	 * dbSetControlPnc throw, which stops the rest of the loop.
	 */
	protected void dbSaveControlPnc(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_controlPncs != null) {
				for (IPncMappingIdent o : m_controlPncs) {
					dbSetControlPnc(o, ref);
				}
			} else {
				m_controlPncs = new LinkedHashSet<IPncMappingIdent>();
			}
		}
	}

	/**
	 * Replaces all provided-event-group references by removing each current one and then adding
	 * each given one.
	 */
	protected void setControlProvidedEventGroups_(Set<IEventHandler> controlProvidedEventGroups) {
		Set<? extends IEventHandler> entities = getControlProvidedEventGroups();
		if (entities != null) {
			for (IEventHandler entity : new ArrayList<IEventHandler>(entities)) {
				removeControlProvidedEventGroup(entity);
			}
		}
		if (controlProvidedEventGroups != null) {
			for (IEventHandler entity : controlProvidedEventGroups) {
				addControlProvidedEventGroup(entity);
			}
		}
	}

	/**
	 * Loads, drops targets no longer persistent, and returns the live set re-typed to
	 * EventHandler.
	 */
	protected LinkedHashSet<EventHandler> getControlProvidedEventGroups_() {
		dbLoadControlProvidedEventGroup(false);
		checkControlProvidedEventGroup();
		@SuppressWarnings("rawtypes")
		LinkedHashSet result = m_controlProvidedEventGroups;
		@SuppressWarnings({ "unchecked" })
		LinkedHashSet<EventHandler> cast = (LinkedHashSet<EventHandler>) result;
		return cast;
	}

	@Override
	public void addControlProvidedEventGroup(final IEventHandler controlProvidedEventGroup)
			throws TresosDBException {
		Assert.assertNotNull("controlProvidedEventGroup", controlProvidedEventGroup);
		dbLoadControlProvidedEventGroup(false);
		if (m_controlProvidedEventGroups.contains(controlProvidedEventGroup)) {
			return;
		}
		checkAddControlProvidedEventGroup(controlProvidedEventGroup);
		m_controlProvidedEventGroups.add(controlProvidedEventGroup);
		dbSetControlProvidedEventGroup(controlProvidedEventGroup);
	}

	private void checkAddControlProvidedEventGroup(final IEventHandler controlProvidedEventGroup)
			throws TresosDBException {
		if (dbGetTresosDB() != null && controlProvidedEventGroup.dbGetTresosDB() != null
				&& dbGetTresosDB() != controlProvidedEventGroup.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeControlProvidedEventGroup(final IEventHandler controlProvidedEventGroup)
			throws TresosDBException {
		Assert.assertNotNull("controlProvidedEventGroup", controlProvidedEventGroup);
		dbLoadControlProvidedEventGroup(false);
		if (!m_controlProvidedEventGroups.contains(controlProvidedEventGroup)) {
			return;
		}
		m_controlProvidedEventGroups.remove(controlProvidedEventGroup);
		dbUnsetControlProvidedEventGroup(controlProvidedEventGroup);
	}

	protected void unsetAllControlProvidedEventGroup() throws TresosDBException {
		// Drops the in-memory set without loading it and deletes all link rows for this id in one
		// statement.
		Set<? extends IEventHandler> controlProvidedEventGroups = m_controlProvidedEventGroups;
		m_controlProvidedEventGroups = null;
		dbUnsetControlProvidedEventGroup(controlProvidedEventGroups);
	}

	@Override
	public Set<? extends IEventHandler> getControlProvidedEventGroups() throws TresosDBException {
		dbLoadControlProvidedEventGroup(false);
		checkControlProvidedEventGroup();
		return Collections.unmodifiableSet(m_controlProvidedEventGroups);
	}

	/**
	 * For a persistent owner, removes non-persistent targets from memory and runs the
	 * dangling-link statement against the SYS2_EventHandler table.
	 */
	private void checkControlProvidedEventGroup() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IEventHandler> dangling = null;
			for (IEventHandler controlProvidedEventGroup : m_controlProvidedEventGroups) {
				if (controlProvidedEventGroup.dbIsPersistent()) {
					continue;
				}
				if (dangling == null) {
					dangling = new HashSet<IEventHandler>();
				}
				dangling.add(controlProvidedEventGroup);
			}
			if (dangling != null) {
				m_controlProvidedEventGroups.removeAll(dangling);
				dbUnsetControlProvidedEventGroups_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isControlProvidedEventGroupOptional() {
		return true;
	}

	private void dbSetControlProvidedEventGroup(IEventHandler controlProvidedEventGroup) throws TresosDBException {
		dbSetControlProvidedEventGroup(controlProvidedEventGroup, DB_SAVE_BOTH);
	}

	/**
	 * Targets with a link row in the provided-event-group table for this id; it guards against a
	 * double insert and a needless delete.
	 */
	private HashSet<IEventHandler> m_dbIsSetControlProvidedEventGroups = new HashSet<IEventHandler>(4);

	/**
	 * A non-persistent target on a persistent owner raises CODE_STATE; otherwise a (this id,
	 * target id) row is inserted once per target.
	 */
	private void dbSetControlProvidedEventGroup(IEventHandler controlProvidedEventGroup, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!controlProvidedEventGroup.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SignalServiceTranslationProps",
									"controlProvidedEventGroup", getNearestIdentifiableAsPath(), "IEventHandler"));
				}
				if (!m_dbIsSetControlProvidedEventGroups
						.contains(controlProvidedEventGroup)) {
					long otherId = controlProvidedEventGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"SignalServiceTranslationProps_dbSetControlProvidedEventGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"SignalServiceTranslationProps_dbSetControlProvidedEventGroup",
									accessor.createInsertRow(
											"REF2_SignalServiceTranslationProps_controlProvidedEventGroup",
											null, new String[] { "ID",
													"SignalServiceTranslationProps_ControlProvidedEventGroup_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetControlProvidedEventGroups
								.add(controlProvidedEventGroup);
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
	 * Deletes one link row matched on both ids, only for a known row between two persistent ends;
	 * the tracking entry goes in every case.
	 */
	private void dbUnsetControlProvidedEventGroup(IEventHandler controlProvidedEventGroup) {
		if (dbIsPersistent() && controlProvidedEventGroup.dbIsPersistent()) {
			if (m_dbIsSetControlProvidedEventGroups
					.contains(controlProvidedEventGroup)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement(
							"SignalServiceTranslationProps_dbUnSetControlProvidedEventGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"SignalServiceTranslationProps_dbUnSetControlProvidedEventGroup",
									accessor.deleteRowById2(
											"REF2_SignalServiceTranslationProps_controlProvidedEventGroup",
											"ID",
											"SignalServiceTranslationProps_ControlProvidedEventGroup_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, controlProvidedEventGroup.dbGetId());
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetControlProvidedEventGroups.remove(controlProvidedEventGroup);
	}

	private void dbUnsetControlProvidedEventGroups_Dangling(Set<IEventHandler> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement(
						"SignalServiceTranslationProps_dbUnSetControlProvidedEventGroups_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SignalServiceTranslationProps_dbUnSetControlProvidedEventGroups_Dangling",
								accessor.deleteRowByExclusionSelect(
										"REF2_SignalServiceTranslationProps_controlProvidedEventGroup",
										"ID",
										"SignalServiceTranslationProps_ControlProvidedEventGroup_ID",
										"SYS2_EventHandler", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetControlProvidedEventGroups.removeAll(dangling);
	}

	private void dbUnsetControlProvidedEventGroup(
			Set<? extends IEventHandler> controlProvidedEventGroups) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement(
						"SignalServiceTranslationProps_dbUnSetAllControlProvidedEventGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SignalServiceTranslationProps_dbUnSetAllControlProvidedEventGroup",
								accessor.deleteRowById(
										"REF2_SignalServiceTranslationProps_controlProvidedEventGroup",
										"ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (controlProvidedEventGroups != null) {
			for (IEventHandler controlProvidedEventGroup : controlProvidedEventGroups) {
				m_dbIsSetControlProvidedEventGroups.remove(controlProvidedEventGroup);
			}
		}
	}

	/**
	 * Flag slot 2. One join of SYS2_EventHandler with the link table distributes the targets to
	 * all owners found in the cache.
	 */
	protected void dbLoadControlProvidedEventGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 2)) {
					if (!recurse) {
						if (m_controlProvidedEventGroups == null) {
							m_controlProvidedEventGroups = new LinkedHashSet<IEventHandler>();
						}
						return;
					}
					m_controlProvidedEventGroups = null;
				}
				// Event-handler attributes read by the join; their order must match the columns
				// the loader reads.
				List<String> dbLoadAttributesControlProvidedEventGroup = java.util.Arrays.asList(new String[] {
						"category", "uuid",
						"shortName", "multicastThreshold",
						"eventGroupIdentifier" });
				PreparedStatement query = accessor.getPreparedStatement(
						"SignalServiceTranslationProps_dbLoadControlProvidedEventGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SignalServiceTranslationProps_dbLoadControlProvidedEventGroup",
								accessor.createSelectIdsFromJoin("SYS2_EventHandler",
										"ID", null,
										"REF2_SignalServiceTranslationProps_controlProvidedEventGroup",
										"ID",
										"SignalServiceTranslationProps_ControlProvidedEventGroup_ID",
										dbLoadAttributesControlProvidedEventGroup.toArray(
												new String[dbLoadAttributesControlProvidedEventGroup.size()])));
					}
					java.util.List<Pair<Long, IEventHandler>> referencedIds = new ArrayList<Pair<Long, IEventHandler>>();
					EventHandler.dbClassLoadEventHandler(m_tresosDB, query,
							dbLoadAttributesControlProvidedEventGroup, recurse, referencedIds);
					boolean isDbClassLoadSignalServiceTranslationProps = false;
					for (Pair<Long, IEventHandler> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISignalServiceTranslationProps other = (ISignalServiceTranslationProps) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSignalServiceTranslationProps) {
							dbClassLoadSignalServiceTranslationProps(m_tresosDB, false);
							isDbClassLoadSignalServiceTranslationProps = true;
							other = (ISignalServiceTranslationProps) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((SignalServiceTranslationProps) other).m_controlProvidedEventGroups == null) {
								((SignalServiceTranslationProps) other).m_controlProvidedEventGroups = new LinkedHashSet<IEventHandler>();
							}
							((SignalServiceTranslationProps) other).m_controlProvidedEventGroups
									.add(referencedId.getLast());
							((SignalServiceTranslationProps) other).m_dbIsSetControlProvidedEventGroups
									.add(referencedId.getLast());
						}
					}
					// After this, later calls from any instance skip the join until recurse is
					// requested.
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_controlProvidedEventGroups == null) {
			m_controlProvidedEventGroups = new LinkedHashSet<IEventHandler>();
		}
	}

	/**
	 * Writes link rows for each target in memory; a non-persistent target throws and stops the
	 * loop.
	 */
	protected void dbSaveControlProvidedEventGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_controlProvidedEventGroups != null) {
				for (IEventHandler o : m_controlProvidedEventGroups) {
					dbSetControlProvidedEventGroup(o, ref);
				}
			} else {
				m_controlProvidedEventGroups = new LinkedHashSet<IEventHandler>();
			}
		}
	}

	/**
	 * Replaces all consumed-event-group references: every current one is removed, then each given
	 * one is added.
	 */
	protected void setControlConsumedEventGroups_(Set<IConsumedEventGroup> controlConsumedEventGroups) {
		Set<? extends IConsumedEventGroup> entities = getControlConsumedEventGroups();
		if (entities != null) {
			for (IConsumedEventGroup entity : new ArrayList<IConsumedEventGroup>(entities)) {
				removeControlConsumedEventGroup(entity);
			}
		}
		if (controlConsumedEventGroups != null) {
			for (IConsumedEventGroup entity : controlConsumedEventGroups) {
				addControlConsumedEventGroup(entity);
			}
		}
	}

	/**
	 * Loads, drops targets no longer persistent, and returns the live set re-typed to
	 * ConsumedEventGroup.
	 */
	protected LinkedHashSet<ConsumedEventGroup> getControlConsumedEventGroups_() {
		dbLoadControlConsumedEventGroup(false);
		checkControlConsumedEventGroup();
		@SuppressWarnings("rawtypes")
		LinkedHashSet result = m_controlConsumedEventGroups;
		@SuppressWarnings({ "unchecked" })
		LinkedHashSet<ConsumedEventGroup> cast = (LinkedHashSet<ConsumedEventGroup>) result;
		return cast;
	}

	@Override
	public void addControlConsumedEventGroup(final IConsumedEventGroup controlConsumedEventGroup)
			throws TresosDBException {
		Assert.assertNotNull("controlConsumedEventGroup", controlConsumedEventGroup);
		dbLoadControlConsumedEventGroup(false);
		if (m_controlConsumedEventGroups.contains(controlConsumedEventGroup)) {
			return;
		}
		checkAddControlConsumedEventGroup(controlConsumedEventGroup);
		m_controlConsumedEventGroups.add(controlConsumedEventGroup);
		dbSetControlConsumedEventGroup(controlConsumedEventGroup);
	}

	private void checkAddControlConsumedEventGroup(final IConsumedEventGroup controlConsumedEventGroup)
			throws TresosDBException {
		if (dbGetTresosDB() != null && controlConsumedEventGroup.dbGetTresosDB() != null
				&& dbGetTresosDB() != controlConsumedEventGroup.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeControlConsumedEventGroup(final IConsumedEventGroup controlConsumedEventGroup)
			throws TresosDBException {
		Assert.assertNotNull("controlConsumedEventGroup", controlConsumedEventGroup);
		dbLoadControlConsumedEventGroup(false);
		if (!m_controlConsumedEventGroups.contains(controlConsumedEventGroup)) {
			return;
		}
		m_controlConsumedEventGroups.remove(controlConsumedEventGroup);
		dbUnsetControlConsumedEventGroup(controlConsumedEventGroup);
	}

	protected void unsetAllControlConsumedEventGroup() throws TresosDBException {
		// Nulls the field without loading and deletes every consumed-group link row of this id in
		// one statement.
		Set<? extends IConsumedEventGroup> controlConsumedEventGroups = m_controlConsumedEventGroups;
		m_controlConsumedEventGroups = null;
		dbUnsetControlConsumedEventGroup(controlConsumedEventGroups);
	}

	@Override
	public Set<? extends IConsumedEventGroup> getControlConsumedEventGroups() throws TresosDBException {
		dbLoadControlConsumedEventGroup(false);
		checkControlConsumedEventGroup();
		return Collections.unmodifiableSet(m_controlConsumedEventGroups);
	}

	/**
	 * For a persistent owner, removes targets no longer persistent and runs the dangling-link
	 * statement against SYS2_ConsumedEventGroup.
	 */
	private void checkControlConsumedEventGroup() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IConsumedEventGroup> dangling = null;
			for (IConsumedEventGroup controlConsumedEventGroup : m_controlConsumedEventGroups) {
				if (controlConsumedEventGroup.dbIsPersistent()) {
					continue;
				}
				if (dangling == null) {
					dangling = new HashSet<IConsumedEventGroup>();
				}
				dangling.add(controlConsumedEventGroup);
			}
			if (dangling != null) {
				m_controlConsumedEventGroups.removeAll(dangling);
				dbUnsetControlConsumedEventGroups_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isControlConsumedEventGroupOptional() {
		return true;
	}

	private void dbSetControlConsumedEventGroup(IConsumedEventGroup controlConsumedEventGroup)
			throws TresosDBException {
		dbSetControlConsumedEventGroup(controlConsumedEventGroup, DB_SAVE_BOTH);
	}

	/**
	 * Targets with a known link row in the consumed-event-group table for this id.
	 */
	private HashSet<IConsumedEventGroup> m_dbIsSetControlConsumedEventGroups = new HashSet<IConsumedEventGroup>(
			4);

	/**
	 * Throws CODE_STATE if the target is not yet persistent while this instance is; otherwise
	 * inserts the (this id, target id) row once.
	 */
	private void dbSetControlConsumedEventGroup(IConsumedEventGroup controlConsumedEventGroup, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!controlConsumedEventGroup.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SignalServiceTranslationProps",
									"controlConsumedEventGroup", getNearestIdentifiableAsPath(), "IConsumedEventGroup"));
				}
				if (!m_dbIsSetControlConsumedEventGroups
						.contains(controlConsumedEventGroup)) {
					long otherId = controlConsumedEventGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"SignalServiceTranslationProps_dbSetControlConsumedEventGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"SignalServiceTranslationProps_dbSetControlConsumedEventGroup",
									accessor.createInsertRow(
											"REF2_SignalServiceTranslationProps_controlConsumedEventGroup",
											null, new String[] { "ID",
													"SignalServiceTranslationProps_ControlConsumedEventGroup_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetControlConsumedEventGroups
								.add(controlConsumedEventGroup);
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
	 * Removes one link row matched on both ids when it is known and both ends are persistent; the
	 * tracking entry is always dropped.
	 */
	private void dbUnsetControlConsumedEventGroup(IConsumedEventGroup controlConsumedEventGroup) {
		if (dbIsPersistent() && controlConsumedEventGroup.dbIsPersistent()) {
			if (m_dbIsSetControlConsumedEventGroups
					.contains(controlConsumedEventGroup)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement(
							"SignalServiceTranslationProps_dbUnSetControlConsumedEventGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"SignalServiceTranslationProps_dbUnSetControlConsumedEventGroup",
									accessor.deleteRowById2(
											"REF2_SignalServiceTranslationProps_controlConsumedEventGroup",
											"ID",
											"SignalServiceTranslationProps_ControlConsumedEventGroup_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, controlConsumedEventGroup.dbGetId());
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetControlConsumedEventGroups.remove(controlConsumedEventGroup);
	}

	private void dbUnsetControlConsumedEventGroups_Dangling(Set<IConsumedEventGroup> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement(
						"SignalServiceTranslationProps_dbUnSetControlConsumedEventGroups_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SignalServiceTranslationProps_dbUnSetControlConsumedEventGroups_Dangling",
								accessor.deleteRowByExclusionSelect(
										"REF2_SignalServiceTranslationProps_controlConsumedEventGroup",
										"ID",
										"SignalServiceTranslationProps_ControlConsumedEventGroup_ID",
										"SYS2_ConsumedEventGroup", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetControlConsumedEventGroups.removeAll(dangling);
	}

	private void dbUnsetControlConsumedEventGroup(
			Set<? extends IConsumedEventGroup> controlConsumedEventGroups) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement(
						"SignalServiceTranslationProps_dbUnSetAllControlConsumedEventGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SignalServiceTranslationProps_dbUnSetAllControlConsumedEventGroup",
								accessor.deleteRowById(
										"REF2_SignalServiceTranslationProps_controlConsumedEventGroup",
										"ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (controlConsumedEventGroups != null) {
			for (IConsumedEventGroup controlConsumedEventGroup : controlConsumedEventGroups) {
				m_dbIsSetControlConsumedEventGroups.remove(controlConsumedEventGroup);
			}
		}
	}

	/**
	 * Flag slot 3. The join over SYS2_ConsumedEventGroup and the link table fills the sets of all
	 * owners in one pass.
	 */
	protected void dbLoadControlConsumedEventGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 3)) {
					if (!recurse) {
						if (m_controlConsumedEventGroups == null) {
							m_controlConsumedEventGroups = new LinkedHashSet<IConsumedEventGroup>();
						}
						return;
					}
					m_controlConsumedEventGroups = null;
				}
				// Seven attributes are read for each consumed event group, in the order the loader
				// expects them.
				List<String> dbLoadAttributesControlConsumedEventGroup = java.util.Arrays.asList(new String[] {
						"category", "uuid",
						"shortName", "priority",
						"eventGroupIdentifier", "instanceIdentifier",
						"autoRequire" });
				PreparedStatement query = accessor.getPreparedStatement(
						"SignalServiceTranslationProps_dbLoadControlConsumedEventGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SignalServiceTranslationProps_dbLoadControlConsumedEventGroup",
								accessor.createSelectIdsFromJoin("SYS2_ConsumedEventGroup",
										"ID", null,
										"REF2_SignalServiceTranslationProps_controlConsumedEventGroup",
										"ID",
										"SignalServiceTranslationProps_ControlConsumedEventGroup_ID",
										dbLoadAttributesControlConsumedEventGroup.toArray(
												new String[dbLoadAttributesControlConsumedEventGroup.size()])));
					}
					java.util.List<Pair<Long, IConsumedEventGroup>> referencedIds = new ArrayList<Pair<Long, IConsumedEventGroup>>();
					ConsumedEventGroup.dbClassLoadConsumedEventGroup(m_tresosDB, query,
							dbLoadAttributesControlConsumedEventGroup, recurse, referencedIds);
					boolean isDbClassLoadSignalServiceTranslationProps = false;
					for (Pair<Long, IConsumedEventGroup> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISignalServiceTranslationProps other = (ISignalServiceTranslationProps) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSignalServiceTranslationProps) {
							dbClassLoadSignalServiceTranslationProps(m_tresosDB, false);
							isDbClassLoadSignalServiceTranslationProps = true;
							other = (ISignalServiceTranslationProps) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((SignalServiceTranslationProps) other).m_controlConsumedEventGroups == null) {
								((SignalServiceTranslationProps) other).m_controlConsumedEventGroups = new LinkedHashSet<IConsumedEventGroup>();
							}
							((SignalServiceTranslationProps) other).m_controlConsumedEventGroups
									.add(referencedId.getLast());
							((SignalServiceTranslationProps) other).m_dbIsSetControlConsumedEventGroups
									.add(referencedId.getLast());
						}
					}
					// Marks slot 3 so later calls skip the query; an error before it leaves the
					// flag unset.
					cache.setLoaded(dbGetType(), 3);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_controlConsumedEventGroups == null) {
			m_controlConsumedEventGroups = new LinkedHashSet<IConsumedEventGroup>();
		}
	}

	/**
	 * Writes a link row for each in-memory target; a non-persistent one throws and ends the loop.
	 */
	protected void dbSaveControlConsumedEventGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_controlConsumedEventGroups != null) {
				for (IConsumedEventGroup o : m_controlConsumedEventGroups) {
					dbSetControlConsumedEventGroup(o, ref);
				}
			} else {
				m_controlConsumedEventGroups = new LinkedHashSet<IConsumedEventGroup>();
			}
		}
	}

	protected void setSignalServiceTranslationPropsSet_(
			ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) {
		// Delegates to the public setter, so the same root and database checks apply.
		setSignalServiceTranslationPropsSet(signalServiceTranslationPropsSet);
	}

	protected SignalServiceTranslationPropsSet getSignalServiceTranslationPropsSet_() {
		dbLoadSignalServiceTranslationPropsSet(false);
		// Casts to the implementation class; a parent of another ISignalServiceTranslationPropsSet
		// implementation raises ClassCastException here.
		return (SignalServiceTranslationPropsSet) m_signalServiceTranslationPropsSet;
	}

	@Override
	public void setSignalServiceTranslationPropsSet(
			final ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException {
		// Setting the current parent again is a no-op; the checks run before anything changes.
		dbLoadSignalServiceTranslationPropsSet(false);
		if (m_signalServiceTranslationPropsSet == signalServiceTranslationPropsSet) {
			return;
		}
		checkSetSignalServiceTranslationPropsSet(signalServiceTranslationPropsSet);
		nonRecursiveSetSignalServiceTranslationPropsSet(signalServiceTranslationPropsSet);
	}

	/**
	 * Moves this entity between sets without running the checks. It first leaves the old set's
	 * list. Clearing to null deletes this entity from the database and detaches it, while a
	 * non-null set adds it to the new set's list and adopts that set's database for this entity
	 * and its loaded children.
	 */
	public void nonRecursiveSetSignalServiceTranslationPropsSet(
			final ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException {
		dbLoadSignalServiceTranslationPropsSet(false);
		if (m_signalServiceTranslationPropsSet == signalServiceTranslationPropsSet) {
			return;
		}
		ISignalServiceTranslationPropsSet old = m_signalServiceTranslationPropsSet;
		if (old instanceof SignalServiceTranslationPropsSet) {
			((SignalServiceTranslationPropsSet) old).nonRecursiveRemoveSignalServiceTranslationProps(this);
		}
		// Removing the parent removes this entity from the database as well, since dbUnset calls
		// dbDelete; it does not just clear a link.
		if (signalServiceTranslationPropsSet == null) {
			m_signalServiceTranslationPropsSet = null;
			dbUnsetSignalServiceTranslationPropsSet(old);
			dbSetTresosDB(null);
		}
		// Also reached for null, where it stores null again; the block below runs only for a new
		// parent.
		m_signalServiceTranslationPropsSet = signalServiceTranslationPropsSet;
		if (m_signalServiceTranslationPropsSet != null) {
			if (m_signalServiceTranslationPropsSet instanceof SignalServiceTranslationPropsSet) {
				((SignalServiceTranslationPropsSet) m_signalServiceTranslationPropsSet)
						.nonRecursiveAddSignalServiceTranslationProps(this);
			}
			dbSetTresosDB(m_signalServiceTranslationPropsSet.dbGetTresosDB());
			dbSetSignalServiceTranslationPropsSet(m_signalServiceTranslationPropsSet);
		}
	}

	/**
	 * Null always passes. A persistent instance without a parent counts as a root and may not
	 * receive one, and a set from another database is refused.
	 */
	private void checkSetSignalServiceTranslationPropsSet(
			ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException {
		if (signalServiceTranslationPropsSet == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && signalServiceTranslationPropsSet.dbGetTresosDB() != null
				&& dbGetTresosDB() != signalServiceTranslationPropsSet.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSignalServiceTranslationPropsSet() throws TresosDBException {
		// Called by dbDelete; clearing the parent leads back into dbDelete through dbUnset.
		setSignalServiceTranslationPropsSet(null);
	}

	@Override
	public ISignalServiceTranslationPropsSet getSignalServiceTranslationPropsSet() throws TresosDBException {
		dbLoadSignalServiceTranslationPropsSet(false);
		return m_signalServiceTranslationPropsSet;
	}

	@Override
	public ISignalServiceTranslationPropsSet getValidSignalServiceTranslationPropsSet() throws TresosDBException {
		if (!isSignalServiceTranslationPropsSetValid()) {
			throw newInvalidQueryException("SignalServiceTranslationPropsSet");
		}
		return getSignalServiceTranslationPropsSet();
	}

	@Override
	public boolean isSignalServiceTranslationPropsSetValid() throws TresosDBException {
		// Loads on demand, so this check may query the database.
		return getSignalServiceTranslationPropsSet() != null;
	}

	@Override
	public boolean isSignalServiceTranslationPropsSetOptional() {
		return true;
	}

	private void dbSetSignalServiceTranslationPropsSet(
			ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException {
		dbSetSignalServiceTranslationPropsSet(signalServiceTranslationPropsSet, DB_SAVE_BOTH);
	}

	// The parent link is stored on the parent's side; nothing to write here.
	private void dbSetSignalServiceTranslationPropsSet(
			ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet, int ref) throws TresosDBException {}

	/**
	 * Losing the parent deletes this entity: its row, its links and its cache entry.
	 */
	private void dbUnsetSignalServiceTranslationPropsSet(
			ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) {
		dbDelete();
	}

	/**
	 * Flag slot 4. Unlike the other loaders it has no trailing default, so the field may stay
	 * null, and recurse queries again even when the flag is set. The join pairs
	 * CMN2_SignalServiceTranslationPropsSet with this table through the
	 * SignalServiceTranslationPropsSet_SignalServiceTranslationProps_ID column and yields
	 * (instance id, set) pairs.
	 */
	protected void dbLoadSignalServiceTranslationPropsSet(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 4)) {
						return;
					}
				}
				List<String> dbLoadAttributesSignalServiceTranslationPropsSet = java.util.Arrays.asList(new String[] {
						"category", "uuid",
						"shortName" });
				PreparedStatement query = accessor.getPreparedStatement(
						"SignalServiceTranslationProps_dbLoadSignalServiceTranslationPropsSet");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SignalServiceTranslationProps_dbLoadSignalServiceTranslationPropsSet",
								accessor.createSelectIdsFromJoin(
										"CMN2_SignalServiceTranslationPropsSet",
										"ID", null,
										"CMN2_SignalServiceTranslationProps",
										"ID",
										"SignalServiceTranslationPropsSet_SignalServiceTranslationProps_ID",
										dbLoadAttributesSignalServiceTranslationPropsSet.toArray(
												new String[dbLoadAttributesSignalServiceTranslationPropsSet.size()])));
					}
					java.util.List<Pair<Long, ISignalServiceTranslationPropsSet>> referencedIds = new ArrayList<Pair<Long, ISignalServiceTranslationPropsSet>>();
					SignalServiceTranslationPropsSet.dbClassLoadSignalServiceTranslationPropsSet(m_tresosDB, query,
							dbLoadAttributesSignalServiceTranslationPropsSet, recurse, referencedIds);
					// This instance's link is cleared before the pairs are applied, so if no pair
					// names it, it ends up with no parent.
					m_signalServiceTranslationPropsSet = null;
					boolean isDbClassLoadSignalServiceTranslationProps = false;
					for (Pair<Long, ISignalServiceTranslationPropsSet> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISignalServiceTranslationProps other = (ISignalServiceTranslationProps) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSignalServiceTranslationProps) {
							dbClassLoadSignalServiceTranslationProps(m_tresosDB, false);
							isDbClassLoadSignalServiceTranslationProps = true;
							other = (ISignalServiceTranslationProps) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SignalServiceTranslationProps) {
							((SignalServiceTranslationProps) other).m_signalServiceTranslationPropsSet = referencedId
									.getLast();
						}
					}
					// Marks the parent links loaded for all instances of this type; a queued error
					// before this point leaves the flag unset.
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveSignalServiceTranslationPropsSet(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_signalServiceTranslationPropsSet != null) {
				dbSetSignalServiceTranslationPropsSet(m_signalServiceTranslationPropsSet, ref);
			}
		}
	}

	/**
	 * Lists the types this class declares as possible parents; modelGetParent itself consults only
	 * the set link.
	 */
	public static java.util.List<Class<? extends IEntity>> getParentTypes() {
		return java.util.Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class,
				ISignalServiceTranslationPropsSet.class });
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Goes through the getter, which may load from the database; with no set linked the result
		// is null.
		parent = (IClassEntity) getSignalServiceTranslationPropsSet();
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
		return new SignalServiceTranslationProps();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Names the role of a child only if it is an event-props entity whose parent is this
		// instance; anything else yields null.
		if (entity instanceof ISignalServiceTranslationEventProps) {
			if (entity.modelGetParent() != this) {
				return null;
			}
			return "signalServiceTranslationEventProps";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static java.util.List<String> s_modelChildNames = null;

	@Override
	public java.util.List<String> modelGetChildNames() {
		// Built on the first call and then shared by all instances; concurrent first calls may
		// each build an equal list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = java.util.Arrays
					.asList(new String[] { "signalServiceTranslationEventProps" });
			s_modelChildNames = java.util.Collections.<String>unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public java.util.List<IClassEntity> modelGetChilds() {
		// Builds a fresh list of the children, loaded on demand; the double cast only re-types the
		// collection.
		java.util.List<IClassEntity> results = new LinkedList<IClassEntity>();
		results
				.addAll((Collection<? extends IClassEntity>) (Collection<? extends Object>) getSignalServiceTranslationEventPropss_()
						.values());
		return results;
	}

	@Override
	public java.util.List<IClassEntity> modelGetChilds(String name) {
		java.util.List<IClassEntity> results = new LinkedList<IClassEntity>();
		// "signalServiceTranslationEventProps" is the only child role; any other name throws
		// CODE_INVALID_TYPE, and a null name makes the switch throw NullPointerException.
		switch (name) {
		case "signalServiceTranslationEventProps":
			results
					.addAll((Collection<? extends IClassEntity>) (Collection<? extends Object>) getSignalServiceTranslationEventPropss_()
							.values());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "signalServiceTranslationEventProps":
			// The runtime type is checked first, so a wrong child type fails with
			// CODE_INVALID_TYPE instead of a ClassCastException.
			if (!(child instanceof ISignalServiceTranslationEventProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ISignalServiceTranslationEventProps.class.getSimpleName());
			}
			addSignalServiceTranslationEventProps((ISignalServiceTranslationEventProps) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "signalServiceTranslationEventProps":
			if (!(child instanceof ISignalServiceTranslationEventProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ISignalServiceTranslationEventProps.class.getSimpleName());
			}
			// Delegates to removeSignalServiceTranslationEventProps, which finds the entry by the
			// child's short name.
			removeSignalServiceTranslationEventProps((ISignalServiceTranslationEventProps) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "signalServiceTranslationEventProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "signalServiceTranslationEventProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "signalServiceTranslationEventProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static java.util.List<String> s_modelReferenceNames = null;

	/**
	 * Returns the interface type, not the implementation class.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "signalServiceTranslationEventProps":
			return ISignalServiceTranslationEventProps.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public java.util.List<String> modelGetReferenceNames() {
		// Names of the three reference roles, in the same order in which modelGetReferences
		// concatenates them.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = java.util.Arrays.asList(
					new String[] { "controlPnc", "controlProvidedEventGroup",
							"controlConsumedEventGroup" });
			s_modelReferenceNames = java.util.Collections.<String>unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Concatenates the targets of all three roles. Each getter first drops dangling targets, so
	 * this call may delete link rows as a side effect.
	 */
	public java.util.List<IClassEntity> modelGetReferences() {
		java.util.List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>) (Collection) getControlPncs());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getControlProvidedEventGroups());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getControlConsumedEventGroups());
		return results;
	}

	@Override
	public java.util.List<IClassEntity> modelGetReferences(String name) {
		java.util.List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Unknown role names throw CODE_INVALID_TYPE; each known role returns a fresh list of its
		// current targets.
		switch (name) {
		case "controlPnc":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getControlPncs());
			break;
		case "controlProvidedEventGroup":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getControlProvidedEventGroups());
			break;
		case "controlConsumedEventGroup":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getControlConsumedEventGroups());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "controlPnc":
			return false;
		case "controlProvidedEventGroup":
			return false;
		case "controlConsumedEventGroup":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// All three references answer true.
		switch (name) {
		case "controlPnc":
			return true;
		case "controlProvidedEventGroup":
			return true;
		case "controlConsumedEventGroup":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "controlPnc":
			return false;
		case "controlProvidedEventGroup":
			return false;
		case "controlConsumedEventGroup":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// A target already present is ignored by the add method. A value of the wrong type throws
		// CODE_INVALID_TYPE before any change.
		switch (name) {
		case "controlPnc":
			if (!(ref instanceof IPncMappingIdent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IPncMappingIdent.class.getSimpleName());
			}
			addControlPnc((IPncMappingIdent) ref);
			break;
		case "controlProvidedEventGroup":
			if (!(ref instanceof IEventHandler)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IEventHandler.class.getSimpleName());
			}
			addControlProvidedEventGroup((IEventHandler) ref);
			break;
		case "controlConsumedEventGroup":
			if (!(ref instanceof IConsumedEventGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IConsumedEventGroup.class.getSimpleName());
			}
			addControlConsumedEventGroup((IConsumedEventGroup) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// Removing a target that is not referenced does nothing; a value of the wrong type throws
		// before any change.
		switch (name) {
		case "controlPnc":
			if (!(ref instanceof IPncMappingIdent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IPncMappingIdent.class.getSimpleName());
			}
			removeControlPnc((IPncMappingIdent) ref);
			break;
		case "controlProvidedEventGroup":
			if (!(ref instanceof IEventHandler)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IEventHandler.class.getSimpleName());
			}
			removeControlProvidedEventGroup((IEventHandler) ref);
			break;
		case "controlConsumedEventGroup":
			if (!(ref instanceof IConsumedEventGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IConsumedEventGroup.class.getSimpleName());
			}
			removeControlConsumedEventGroup((IConsumedEventGroup) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "controlPnc":
			return false;
		case "controlProvidedEventGroup":
			return false;
		case "controlConsumedEventGroup":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static java.util.List<String> s_modelAttributeNames = null;

	/**
	 * Returns the interface type expected for each reference role.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "controlPnc":
			return IPncMappingIdent.class;
		case "controlProvidedEventGroup":
			return IEventHandler.class;
		case "controlConsumedEventGroup":
			return IConsumedEventGroup.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public java.util.List<String> modelGetAttributeNames() {
		// The order matches the four-column layout that dbLoad and dbSave use.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = java.util.Arrays.asList(new String[] { "category",
					"uuid", "shortName", "serviceControl" });
			s_modelAttributeNames = java.util.Collections.<String>unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public java.util.List<Object> modelGetAttribute(String name) {
		java.util.List<Object> results = new LinkedList<Object>();
		// Returns zero or one element; an invalid attribute gives an empty list.
		switch (name) {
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
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "serviceControl":
			if (isServiceControlValid()) {
				results.add(getServiceControl());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid attributes are skipped, so positions are not fixed: with category unset, index 0
	 * holds the uuid.
	 */
	public java.util.List<Object> modelGetAttributes() {
		java.util.List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isServiceControlValid()) {
			results.add(getServiceControl());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// The value is cast to the attribute's type, so a value of the wrong class raises
		// ClassCastException.
		switch (name) {
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "serviceControl":
			setServiceControl((SignalServiceTranslationControlEnum) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the attribute is made invalid whatever was passed.
		switch (name) {
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "serviceControl":
			setServiceControlInvalid();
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
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "serviceControl":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Each of the four attributes maps to its Java type; unknown names throw CODE_INVALID_TYPE.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "serviceControl":
			return SignalServiceTranslationControlEnum.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs checks: first the superclass checks, then this type's
		// check, then, when recursive, each child's verify. A null verifier or another verifier
		// type only adds a status, and only when status is non-null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifySignalServiceTranslationProps(this, status);
			if (recursive) {
				for (ISignalServiceTranslationEventProps child : getSignalServiceTranslationEventPropss_()
						.values()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationProps"));
			}
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationProps"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions come from the registry, keyed by the factory's model type and this entity's
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"SignalServiceTranslationProps");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"SignalServiceTranslationProps", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Equal names, by reference or by equals, return early, so no rename reaches the parent.
		if (this.m_shortName == shortName || (this.m_shortName != null && this.m_shortName.equals(shortName))) {
			return;
		}
		// Outside loading, a linked parent must be a SignalServiceTranslationPropsSet. Its index
		// is renamed first and the field updated under the parent's lock, so the two stay in step.
		// During dbLoad the parent is not consulted at all.
		if (!m_dbLoop) {
			IEntity parent = getSignalServiceTranslationPropsSet();
			if (parent != null) {
				if (!(parent instanceof SignalServiceTranslationPropsSet)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
							+ SignalServiceTranslationPropsSet.class.getSimpleName());
				}
				synchronized (parent) {
					((SignalServiceTranslationPropsSet) parent).renameSignalServiceTranslationProps(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// Reached when there is no parent or while dbLoad is applying loaded values.
		super.setShortName(shortName);
	}
}
