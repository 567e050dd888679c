/*
 * Stores and models one TCP/IP properties element in the database. The element owns at most one
 * TCP-properties child and at most one UDP-properties child, and sits under an optional package
 * parent. Its own row in SYS2_EthTcpIpProps holds category, uuid and shortName. Each child points
 * back at its owner through a foreign-key column in the child's own table, so reading or writing a
 * child link works on the child's table. Getters load links lazily: per-slot loaded flags in the
 * shared PersistentEntityCache stop repeat queries, and the cache keeps one Java instance per row
 * id. Saves open and commit a transaction only when the caller has none open, and database
 * failures are mostly queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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

public class EthTcpIpProps extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IEthTcpIpProps,IConstants,IModelElementNames {

	// Class constructors

	protected EthTcpIpProps() {
		// Builds an unsaved instance with a fresh random UUID and no short name; newInstance uses
		// it, and the caller fills in the attributes afterwards.
		super();
		this.setUuid(UUID.randomUUID().toString());
	}

	public EthTcpIpProps(String shortName) {
		super();
		// Rejects a null or empty name before anything is set. A named instance therefore starts
		// with a short name and a random UUID, but has no database binding until dbSave(TresosDB)
		// stores it.
		Assert.assertNotEmpty("shortName", shortName);
		
		setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IEthTcpIpProps.class;
	}

	@Override
	public Class<?> dbGetType() {
		return EthTcpIpProps.class;
	}

	/**
	 * Binds the instance to an existing row and loads its three attributes at once with a query of
	 * its own. The id must be non-negative and tresosDB non-null, or dbLoad throws.
	 */
	@Deprecated
	public EthTcpIpProps(final TresosDB tresosDB,
			final long id) {
		super();
		
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad();
	}

	/**
	 * Fills the attributes from the caller's current result row instead of querying. The result
	 * set stays open because the caller is still iterating over it.
	 */
	@Deprecated
	public EthTcpIpProps(final TresosDB tresosDB,
			final long id, final ResultSet result, final List<String> attributes) {
		super();
		
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Returning on an unchanged database stops the same binding from being pushed down again
		// and again. Otherwise the new binding, including null, goes to the TCP and UDP children
		// already held in the fields, so the whole subtree shares one TresosDB.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if (m_tcpProps != null)
			((AbstractARObject) m_tcpProps).dbSetTresosDB(tresosDB);
		if (m_udpProps != null)
			((AbstractARObject) m_udpProps).dbSetTresosDB(tresosDB);
	}

	// Class database methods
	
	public static LinkedHashSet<IEthTcpIpProps> dbClassLoadEthTcpIpProps(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// The statement is cached in the accessor under a fixed key and built on first use; it
		// selects only the ID column of every row. Passing null attributes makes each new instance
		// run its own dbLoad query.
		PreparedStatement selectIds = accessor.getPreparedStatement("EthTcpIpProps_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("EthTcpIpProps_selectIds",
					accessor.createSelectIds("SYS2_EthTcpIpProps", "ID", null, null));
		}
		return dbClassLoadEthTcpIpProps(tresosDB, selectIds, null, recurse);
	}

	public static IEthTcpIpProps dbClassLoadEthTcpIpProps(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Builds a statement for the single row with the given id. The method returns the first
		// loaded instance, or null when no row has that id or binding the parameter fails.
		final PreparedStatement selectClassById = accessor.createPreparedStatement("EthTcpIpProps_selectClassById",
				accessor.createSelectRowById("SYS2_EthTcpIpProps", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		final LinkedHashSet<IEthTcpIpProps> loadedClasses = dbClassLoadEthTcpIpProps(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null &&	loadedClasses.size() > 0
				? loadedClasses.iterator().next()
				: null;
	}

	public static LinkedHashSet<IEthTcpIpProps> dbClassLoadEthTcpIpProps(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadEthTcpIpProps(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement while holding the accessor lock and maps each row to a cached or new
	 * instance. When referingIds is given, each instance is paired with the long in the result's
	 * last column, which callers treat as the id of the owning row. Example: a 20-column result
	 * yields pairs of (column 20, instance). Referenced links are loaded after the lock block, and
	 * only when recurse is set. Errors are queued, and the instances collected so far are
	 * returned; the set is never null.
	 */
	public static LinkedHashSet<IEthTcpIpProps> dbClassLoadEthTcpIpProps(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IEthTcpIpProps>> referingIds) {
		final LinkedHashSet<IEthTcpIpProps> classes = new LinkedHashSet<IEthTcpIpProps>();
		final DatabaseAccessor accessor;
		try {
			accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// The column count is read only when pairs are wanted. The -1 placeholder is never
				// used as an index, because no pairs are built in that case.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IEthTcpIpProps o = EthTcpIpProps.dbClassLoadCreateClassEthTcpIpProps(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IEthTcpIpProps>(
								new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse) {
				for (final IEthTcpIpProps o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	public static LinkedHashMap<String, IEthTcpIpProps> dbClassLoadIdentifiableEthTcpIpProps(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadIdentifiableEthTcpIpProps(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Works like the set-based loader, but keys the instances by short name in query order. A
	 * later row with the same short name replaces the earlier value, and the key keeps its first
	 * position, as LinkedHashMap.put does.
	 */
	public static LinkedHashMap<String, IEthTcpIpProps> dbClassLoadIdentifiableEthTcpIpProps(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IEthTcpIpProps>> referingIds) {
		final LinkedHashMap<String, IEthTcpIpProps> classes = new LinkedHashMap<String, IEthTcpIpProps>();
		final DatabaseAccessor accessor;
		try {
			accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IEthTcpIpProps o = EthTcpIpProps.dbClassLoadCreateClassEthTcpIpProps(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IEthTcpIpProps>(
								new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse) {
				for (final IEthTcpIpProps o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Column 1 always holds the row ID. The cache is checked first, so an id that was already
	 * loaded returns the existing instance without refreshing it from this row. A new instance is
	 * added to the cache before it is returned.
	 */
	private static IEthTcpIpProps dbClassLoadCreateClassEthTcpIpProps(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			final long id = result.getLong(1);
			IEthTcpIpProps o;
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			o = (IEthTcpIpProps) accessor.getPersistentEntityCache().getEntity(EthTcpIpProps.class, id);
			if (o == null) {
				if (attributes == null)
					o = new EthTcpIpProps(tresosDB, id);
				else
					o = new EthTcpIpProps(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	// Object database methods

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result,
			List<String> attributes) throws TresosDBException {
		// Both the id and the database must be set; a negative id marks an object that has not
		// been saved.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			boolean ownQuery = false;
			// A null argument means the caller gave no usable row, so the method selects this row
			// by id and closes that result itself. When the row is missing, the method returns
			// false and leaves the fields untouched.
			if (result == null || attributes == null) {
				ownQuery = true;

				// query single attributes
				PreparedStatement stmnt = accessor.getPreparedStatement("EthTcpIpProps_selectClassSingleAttributes");
				// This order is both the column order of the select and the list searched for
				// column positions below.
				final String[] attrs = { "category", "uuid", "shortName", };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"EthTcpIpProps_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS2_EthTcpIpProps",
										"ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next())
						return false;
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
							.getMessage()));
					return false;
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
							.getMessage()));
					return false;
				}
			}
			try {
				// m_dbLoop stays true while the setters run, so setShortName skips the parent
				// rename and dbSave returns at once. The finally block clears it even when reading
				// fails.
				m_dbLoop = true;
				int idx;
				// load single attributes
				idx = attributes.indexOf("category") + 2;
				// When the column metadata reports type NULL, the attribute is marked invalid
				// instead of being given a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				// A caller-owned result set must stay open, because the caller's loop is still
				// positioned on it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
			// Loads the three links one after another; each call returns early when its slot is
			// already marked loaded.
			dbLoadTcpProps(false);
			dbLoadUdpProps(false);
			dbLoadARPackage(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// An object that was never saved, or has no database, is skipped here; the first save goes
		// through dbSave(TresosDB).
		if (m_tresosDB == null || m_dbId < 0)
			return;

		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
		// Calls made while dbLoad is filling fields are ignored, so loading never writes back.
		if (m_dbLoop)
			return;

		// Is it already added to another TresosDB
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");

		// refs is a bit set and must contain the entity bit, the association bit, or both.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		// Nothing should be saved if object is already saved to a database.
		// The only exception is if we are saving referenced objects
		if (tresosDB != null && m_dbId >= 0
				&& refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null argument reuses the current binding; a non-null one rebinds. The checks above
		// allow rebinding only for unsaved objects or to the same database.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// A parent that is present must already be in the same database, so saving proceeds from
		// the package downwards.
		final IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only the outermost caller owns the transaction. It is begun and committed here when none
		// was open, and the finally block rolls it back if it is still open after an early return
		// or an SQLException.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// This pass re-saves the links of a row that is already stored. The package step
			// reaches dbSetARPackage, whose body is empty, so it writes nothing.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				
				this.dbSaveTcpProps(DB_SAVE_ASSOCIATIONS);
				this.dbSaveUdpProps(DB_SAVE_ASSOCIATIONS);
				this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else {
				// add single attributes
				if (m_dbId < 0) {
					// A new row gets the three attributes, with SQL NULL for any invalid one, and
					// the generated key becomes the id.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EthTcpIpProps_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"EthTcpIpProps_insertSingleAttributes",
									accessor.createInsertRow("SYS2_EthTcpIpProps",
											null, new String[]{ "category", "uuid", "shortName", }));
						}
						if (isCategoryValid())
							insertSingleAttributes.setString(1, getCategory());
						else
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(2, getUuid());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(3, getShortName());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						// Any count other than exactly one inserted row queues an error and
						// returns, leaving m_dbId negative. The finally block then rolls back a
						// transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus
											.FAILED_UPDATE("Failed to add "
													+ getClass().getSimpleName()
													+ " to database"));
							return;
						}
						m_dbId = accessor.queryId();
					} catch (final TresosDBException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
										.getMessage()));
						return;
					}
					
					// Custom attributes and the cache entry are added only once the id exists. The
					// entity-flag child saves then store each unsaved child and write its owner
					// column. When the association bit is also set, a second pass re-saves each
					// child.
					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);
					
					this.dbSaveTcpProps(DB_SAVE_ENTITY);
					this.dbSaveUdpProps(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						this.dbSaveTcpProps(DB_SAVE_ASSOCIATIONS);
						this.dbSaveUdpProps(DB_SAVE_ASSOCIATIONS);
						this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}

				} else {
					// update single attributes

					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EthTcpIpProps_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor
								.createPreparedStatement(
										"EthTcpIpProps_updateSingleAttributes",
										accessor.createUpdateRow("SYS2_EthTcpIpProps",
												"ID", null, new String[]{ "category", "uuid", "shortName", }));
						}
						if (isCategoryValid())
							updateSingleAttributes.setString(1, getCategory());
						else
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(2, getUuid());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(3, getShortName());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						// The update takes the three attributes as parameters 1 to 3 and the row
						// id as parameter 4.
						updateSingleAttributes.setLong(4, m_dbId);

						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus
											.FAILED_UPDATE("Failed to update row "
													+ m_dbId + " of SYS2_EthTcpIpProps"));
							return;
						}
			
					} catch (final TresosDBException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
										.getMessage()));
						return;
					}

				}
			}

			if (!hasTransaction)
				accessor.commitTransaction();

		} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
						.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// An object that was never saved has no row to delete.
		if (!dbIsPersistent())
			return;

		// The children are unlinked first and the parent last. Unlinking the parent runs
		// dbUnsetARPackage, which calls dbDelete again, so the row may already be gone here.
		unsetAllTcpProps();
		unsetAllUdpProps();
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			// Uses the same rule as dbSave: commit only when this method opened the transaction,
			// and roll back in finally if it is still open.
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				// remove single attributes
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EthTcpIpProps_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
							"EthTcpIpProps_removeSingleAttributes",
							accessor.deleteRowById("SYS2_EthTcpIpProps", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
	
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus
					.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Once the row is gone, the instance leaves the cache and returns to the unsaved state,
		// with id -1 and no database. A later dbSave(TresosDB) would insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


	/** reference  TcpProps*/
	private ITcpProps m_tcpProps = null;

	/** reference  UdpProps*/
	private IUdpProps m_udpProps = null;

	/** reference  ARPackage*/
	private IARPackage m_aRPackage = null;



	// child methods

	
	// property tcpProps

	@SuppressWarnings("unused")
	protected void setTcpProps_(final ITcpProps tcpProps) {
		// The underscore accessors forward to the public ones; the getter loads the link first and
		// casts it to the concrete class.
		setTcpProps(tcpProps);
	}

	@SuppressWarnings("unused")
	protected TcpProps getTcpProps_() {
		dbLoadTcpProps(false);
		return (TcpProps) m_tcpProps;
	}

	@Override
	public void setTcpProps(final ITcpProps tcpProps)
			throws TresosDBException {
		// Loading first makes the identity check compare against the stored link rather than an
		// unloaded null.
		dbLoadTcpProps(false);
		if (m_tcpProps == tcpProps)
			return;
		checkSetTcpProps(tcpProps);

		// The link is always written from the child's side. Clearing asks the current child to
		// drop its owner, and setting asks the new child to take this owner. A null argument while
		// no child is set has already returned at the identity check, so the cast never receives
		// null.
		if (tcpProps == null)
			((TcpProps) m_tcpProps).nonRecursiveSetEthTcpIpProps(null);
		else
			((TcpProps) tcpProps).nonRecursiveSetEthTcpIpProps(this);
	}

	public void nonRecursiveSetTcpProps(final ITcpProps tcpProps)
			throws TresosDBException {
		// Changes only this side. The owner column is written only for a non-null child, and only
		// when this object is persistent; clearing writes nothing here.
		dbLoadTcpProps(false);
		if (m_tcpProps == tcpProps)
			return;
			m_tcpProps = tcpProps;
			if (m_tcpProps != null)
				dbSetTcpProps(m_tcpProps);
		// The set of child short names has changed, so the cached names are dropped.
		clearShortNameCache();
	}

	private void checkSetTcpProps(final ITcpProps tcpProps)
			throws TresosDBException {
		if (tcpProps == null)
			return;
			
		// A child that is stored in a database but has no parent counts as a root element and
		// cannot be adopted.
		final IClassEntity parent = ((IClassEntity) tcpProps).modelGetParent();
		if (tcpProps.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		if (this.dbGetTresosDB() != null
			&& tcpProps.dbGetTresosDB() != null
			&& this.dbGetTresosDB() != tcpProps.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		
		// Identifiable children must have a short name that is not already taken among this
		// object's children.
		if (tcpProps instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) tcpProps);

	}

	protected void unsetAllTcpProps() throws TresosDBException {
			setTcpProps(null);
	}

	@Override
	public ITcpProps getTcpProps() throws TresosDBException {
		dbLoadTcpProps(false);
		return m_tcpProps;
	}

	@Override
	public ITcpProps getValidTcpProps() throws TresosDBException {
		if (!isTcpPropsValid())
			throw newInvalidQueryException("TcpProps");
		return getTcpProps();
	}

	@Override
	public boolean isTcpPropsValid() throws TresosDBException {
		dbLoadTcpProps(false);
		return m_tcpProps != null;
	}

	@Override
	public boolean isTcpPropsOptional() {
		return true;
	}

	@SuppressWarnings("unused")
	private void dbSetTcpProps(final ITcpProps tcpProps) throws TresosDBException {
		dbSetTcpProps(tcpProps, DB_SAVE_BOTH);
	}

	@SuppressWarnings("unused")
	private void dbSetTcpProps(final ITcpProps tcpProps, final int ref) throws TresosDBException {
		// Until this object has an id, the child's owner column has nothing to point at. The link
		// stays in memory, and a later dbSave writes it through dbSaveTcpProps.
		if (!this.dbIsPersistent())
			return;

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			// the referenced element is not persistent
			if (!tcpProps.dbIsPersistent()) {
				((IPersistentEntity) tcpProps).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				// refresh the referenced object
				((IPersistentEntity) tcpProps).dbSave(m_tresosDB, ref);
			}
				// Sets the child's owner column: parameter 1 is this row's id and parameter 2 is
				// the child's row id, following the attributes-then-ID layout of createUpdateRow.
				// Errors are queued, not thrown.
				long otherId = tcpProps.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("EthTcpIpProps_dbSetTcpProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"EthTcpIpProps_dbSetTcpProps",
								accessor.createUpdateRow(
										"SYS2_TcpProps", "ID", null,
										new String[] { "TcpProps_EthTcpIpProps_ID" }));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
		
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
							.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
							.getMessage()));
				}
		}

	}

	protected void dbLoadTcpProps(final boolean recurse) {
		if (!dbIsPersistent())
			return;
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			// Slot 0 of the per-type loaded flag covers tcpProps for every instance of this class.
			// The first call loads all links in one query, and later calls return here unless
			// recurse forces a reload.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
	
			// The same list builds the select and is passed to the TcpProps loader, so its order
			// sets the column positions the child reads.
			final List<String> dbLoadAttributesTcpProps = Arrays.asList(
					"tcpSlowStartEnabled",
					"tcpCongestionAvoidanceEnabled",
					"tcpFastRetransmitEnabled",
					"tcpNagleEnabled",
					"tcpFastRecoveryEnabled",
					"tcpSynMaxRtx",
					"tcpSynReceivedTimeout",
					"tcpFinWait2Timeout",
					"tcpMsl",
					"tcpRetransmissionTimeout",
					"tcpMaxRtx",
					"tcpKeepAliveProbesMax",
					"tcpTtl",
					"tcpReceiveWindowMax",
					"tcpKeepAliveEnabled",
					"tcpKeepAliveTime",
					"tcpKeepAliveInterval",
					"tcpDelayedAckTimeout");
	
			PreparedStatement query = accessor.getPreparedStatement("EthTcpIpProps_dbLoadTcpProps");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
							"EthTcpIpProps_dbLoadTcpProps",
							accessor.createSelectRow("SYS2_TcpProps", "ID", null, "TcpProps_EthTcpIpProps_ID",
									dbLoadAttributesTcpProps
										.toArray(new String[dbLoadAttributesTcpProps.size()])));
				}
	
				final List<Pair<Long, ITcpProps>> referencedIds = new ArrayList<Pair<Long, ITcpProps>>();
				// Loads every TcpProps row and collects (owner id, child) pairs from the last
				// column of the result.
				TcpProps.dbClassLoadTcpProps(m_tresosDB, query, dbLoadAttributesTcpProps, recurse, referencedIds);

				// assign instances to lists for forward references
				this.m_tcpProps = null;
				// This instance is cleared first, so it ends with no child when no pair names it.
				// An owner missing from the cache triggers one bulk load of all instances of this
				// class, at most once per call. An owner that is still missing after that is
				// skipped.
				boolean isDbClassLoadEthTcpIpProps = false;
				for (final Pair<Long, ITcpProps> referencedId : referencedIds) {
					final long id = referencedId.getFirst();
					IEthTcpIpProps other = (IEthTcpIpProps) cache.getEntity(
							dbGetType(), id);
					if (other == null && !isDbClassLoadEthTcpIpProps) {
						dbClassLoadEthTcpIpProps(this.m_tresosDB, false);
						isDbClassLoadEthTcpIpProps = true;
						other = (IEthTcpIpProps) cache.getEntity(dbGetType(), id);
					}
	
					if (other instanceof EthTcpIpProps)
							((EthTcpIpProps) other).m_tcpProps = referencedId
									.getLast();
				}
				// The slot is marked loaded even when no rows matched, so absent links are not
				// queried again.
				cache.setLoaded(dbGetType(), 0);
				clearShortNameCache();
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
						.getMessage()));
			}
		}
	}

	/**
	 * Nothing is written for an unsaved object or an empty slot.
	 */
	protected void dbSaveTcpProps(final int ref) throws TresosDBException {
		if (!dbIsPersistent() || this.m_tcpProps == null)
			return;
		dbSetTcpProps(this.m_tcpProps, ref);
	}

	// property udpProps

	@SuppressWarnings("unused")
	protected void setUdpProps_(final IUdpProps udpProps) {
		setUdpProps(udpProps);
	}

	@SuppressWarnings("unused")
	protected UdpProps getUdpProps_() {
		dbLoadUdpProps(false);
		return (UdpProps) m_udpProps;
	}

	@Override
	public void setUdpProps(final IUdpProps udpProps)
			throws TresosDBException {
		// Uses the same scheme as setTcpProps: the link is written through the child's
		// nonRecursiveSetEthTcpIpProps, and a null argument with no current child returns at the
		// identity check.
		dbLoadUdpProps(false);
		if (m_udpProps == udpProps)
			return;
		checkSetUdpProps(udpProps);

		if (udpProps == null)
			((UdpProps) m_udpProps).nonRecursiveSetEthTcpIpProps(null);
		else
			((UdpProps) udpProps).nonRecursiveSetEthTcpIpProps(this);
	}

	public void nonRecursiveSetUdpProps(final IUdpProps udpProps)
			throws TresosDBException {
		// Changes only this side, and writes the UDP child's owner column only for a non-null
		// child on a persistent object.
		dbLoadUdpProps(false);
		if (m_udpProps == udpProps)
			return;
			m_udpProps = udpProps;
			if (m_udpProps != null)
				dbSetUdpProps(m_udpProps);
		clearShortNameCache();
	}

	private void checkSetUdpProps(final IUdpProps udpProps)
			throws TresosDBException {
		if (udpProps == null)
			return;
			
		final IClassEntity parent = ((IClassEntity) udpProps).modelGetParent();
		if (udpProps.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		// A reference between two different databases is refused; when either side is unbound, the
		// check passes.
		if (this.dbGetTresosDB() != null
			&& udpProps.dbGetTresosDB() != null
			&& this.dbGetTresosDB() != udpProps.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		
		if (udpProps instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) udpProps);

	}

	protected void unsetAllUdpProps() throws TresosDBException {
			setUdpProps(null);
	}

	@Override
	public IUdpProps getUdpProps() throws TresosDBException {
		dbLoadUdpProps(false);
		return m_udpProps;
	}

	@Override
	public IUdpProps getValidUdpProps() throws TresosDBException {
		if (!isUdpPropsValid())
			throw newInvalidQueryException("UdpProps");
		return getUdpProps();
	}

	@Override
	public boolean isUdpPropsValid() throws TresosDBException {
		dbLoadUdpProps(false);
		return m_udpProps != null;
	}

	@Override
	public boolean isUdpPropsOptional() {
		return true;
	}

	@SuppressWarnings("unused")
	private void dbSetUdpProps(final IUdpProps udpProps) throws TresosDBException {
		dbSetUdpProps(udpProps, DB_SAVE_BOTH);
	}

	@SuppressWarnings("unused")
	private void dbSetUdpProps(final IUdpProps udpProps, final int ref) throws TresosDBException {
		// Without an id for this object, the link stays in memory until the next save writes it.
		if (!this.dbIsPersistent())
			return;

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			// the referenced element is not persistent
			if (!udpProps.dbIsPersistent()) {
				((IPersistentEntity) udpProps).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				// refresh the referenced object
				((IPersistentEntity) udpProps).dbSave(m_tresosDB, ref);
			}
				long otherId = udpProps.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("EthTcpIpProps_dbSetUdpProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"EthTcpIpProps_dbSetUdpProps",
								accessor.createUpdateRow(
										"SYS2_UdpProps", "ID", null,
										new String[] { "UdpProps_EthTcpIpProps_ID" }));
					}
					// Parameter 1 is the owner id written into UdpProps_EthTcpIpProps_ID, and
					// parameter 2 selects the child row.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
		
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
							.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
							.getMessage()));
				}
		}

	}

	protected void dbLoadUdpProps(final boolean recurse) {
		if (!dbIsPersistent())
			return;
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			// Slot 1 marks the UDP links of all instances of this class as loaded.
			if (!recurse && cache.isLoaded(dbGetType(), 1)) {
				return;
			}
	
			final List<String> dbLoadAttributesUdpProps = Arrays.asList(
					"udpTtl");
	
			PreparedStatement query = accessor.getPreparedStatement("EthTcpIpProps_dbLoadUdpProps");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
							"EthTcpIpProps_dbLoadUdpProps",
							accessor.createSelectRow("SYS2_UdpProps", "ID", null, "UdpProps_EthTcpIpProps_ID",
									dbLoadAttributesUdpProps
										.toArray(new String[dbLoadAttributesUdpProps.size()])));
				}
	
				final List<Pair<Long, IUdpProps>> referencedIds = new ArrayList<Pair<Long, IUdpProps>>();
				UdpProps.dbClassLoadUdpProps(m_tresosDB, query, dbLoadAttributesUdpProps, recurse, referencedIds);

				// assign instances to lists for forward references
				this.m_udpProps = null;
				// This works like the TCP loader: each pair's owner is found in the cache, with at
				// most one bulk load of this class per call.
				boolean isDbClassLoadEthTcpIpProps = false;
				for (final Pair<Long, IUdpProps> referencedId : referencedIds) {
					final long id = referencedId.getFirst();
					IEthTcpIpProps other = (IEthTcpIpProps) cache.getEntity(
							dbGetType(), id);
					if (other == null && !isDbClassLoadEthTcpIpProps) {
						dbClassLoadEthTcpIpProps(this.m_tresosDB, false);
						isDbClassLoadEthTcpIpProps = true;
						other = (IEthTcpIpProps) cache.getEntity(dbGetType(), id);
					}
	
					if (other instanceof EthTcpIpProps)
							((EthTcpIpProps) other).m_udpProps = referencedId
									.getLast();
				}
				// The slot is marked loaded even when no UDP rows exist.
				cache.setLoaded(dbGetType(), 1);
				clearShortNameCache();
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
						.getMessage()));
			}
		}
	}

	protected void dbSaveUdpProps(final int ref) throws TresosDBException {
		if (!dbIsPersistent() || this.m_udpProps == null)
			return;
		dbSetUdpProps(this.m_udpProps, ref);
	}

	// property ARPackage

	@SuppressWarnings("unused")
	protected void setARPackage_(final IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	@SuppressWarnings("unused")
	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	@Override
	public void setARPackage(final IARPackage aRPackage)
			throws TresosDBException {
		// Unlike the child links, the parent link is set from this side, which then updates the
		// package's list.
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	public void nonRecursiveSetARPackage(final IARPackage aRPackage)
			throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		// The old package first drops this object from its list.
		final IARPackage old = m_aRPackage;
		
			if (old instanceof ARPackage)
					((ARPackage) old).nonRecursiveRemoveEthTcpIpProps(this);
		// Clearing the parent deletes this object's row through dbUnsetARPackage and then unbinds
		// the object and its children from the database, so an element without a package has no
		// row.
		if (aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
			
		}

		m_aRPackage = aRPackage;

		// Joining a package registers this object in the package's list and binds it, and through
		// dbSetTresosDB its children, to the package's database. The object is not saved here.
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage)
					((ARPackage) m_aRPackage).nonRecursiveAddEthTcpIpProps(this);
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			
			dbSetARPackage(m_aRPackage);
		}
	}

	private void checkSetARPackage(final IARPackage aRPackage)
			throws TresosDBException {
		if (aRPackage == null)
			return;

		// A stored element without a parent is a root and cannot be moved under a package.
		if (dbGetTresosDB() != null 
				&& !this.modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null
				&& dbGetTresosDB() != aRPackage.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllARPackage() throws TresosDBException {
			setARPackage(null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	@Override
	public IARPackage getValidARPackage() throws TresosDBException {
		if (!isARPackageValid())
			throw newInvalidQueryException("ARPackage");
		return getARPackage();
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException {
		return getARPackage() != null;
	}

	@Override
	public boolean isARPackageOptional() {
		return true;
	}

	@SuppressWarnings("unused")
	private void dbSetARPackage(final IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	/**
	 * The body is empty, so this class writes no column for the parent link.
	 */
	@SuppressWarnings("unused")
	private void dbSetARPackage(final IARPackage aRPackage, final int ref) throws TresosDBException {
	}

	@SuppressWarnings("unused")
	private void dbUnsetARPackage(final IARPackage aRPackage) {
		// Losing the parent deletes this object's row and queues any database error.
		this.dbDelete();
	}

	protected void dbLoadARPackage(final boolean recurse) {
		if (!dbIsPersistent())
			return;
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			// Slot 2 marks the package links of all instances of this class as loaded.
			if (!recurse && cache.isLoaded(dbGetType(), 2)) {
				return;
			}
	
			final List<String> dbLoadAttributesARPackage = Arrays.asList(
					"category",
					"uuid",
					"shortName");
	
			PreparedStatement query = accessor.getPreparedStatement("EthTcpIpProps_dbLoadARPackage");
			try {
				if (query == null) {
					// The statement joins CMN2_ARPackage with this class's table through the
					// ARPackage_EthTcpIpProps_ID column, and loads the package attributes in the
					// listed order.
					query = accessor.createPreparedStatement(
							"EthTcpIpProps_dbLoadARPackage",
							accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, 
									"SYS2_EthTcpIpProps","ID",
									"ARPackage_EthTcpIpProps_ID",dbLoadAttributesARPackage
										.toArray(new String[dbLoadAttributesARPackage.size()])));
				}
	
				final List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

				// assign instances to lists for forward references
				this.m_aRPackage = null;
				// The pairs are read as (id of an instance of this class, package), and each
				// package is assigned to the cached owner with that id.
				boolean isDbClassLoadEthTcpIpProps = false;
				for (final Pair<Long, IARPackage> referencedId : referencedIds) {
					final long id = referencedId.getFirst();
					IEthTcpIpProps other = (IEthTcpIpProps) cache.getEntity(
							dbGetType(), id);
					if (other == null && !isDbClassLoadEthTcpIpProps) {
						dbClassLoadEthTcpIpProps(this.m_tresosDB, false);
						isDbClassLoadEthTcpIpProps = true;
						other = (IEthTcpIpProps) cache.getEntity(dbGetType(), id);
					}
	
					if (other instanceof EthTcpIpProps)
							((EthTcpIpProps) other).m_aRPackage = referencedId
									.getLast();
				}
				cache.setLoaded(dbGetType(), 2);
				clearShortNameCache();
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
						.getMessage()));
			}
		}
	}

	protected void dbSaveARPackage(final int ref) throws TresosDBException {
		if (!dbIsPersistent() || this.m_aRPackage == null)
			return;
		dbSetARPackage(this.m_aRPackage, ref);
	}

	// Object methods

	/**
	 * Gets a list of allowed parent type classes.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// modelGetParent consults only the package link, so an element without a package reports
		// no parent even though IAUTOSAR is also listed.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		if ((parent = (IClassEntity) getARPackage()) != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new EthTcpIpProps();
	}

	// child methods
	@Override
	public String modelGetName(final IClassEntity entity) {
		// The role name is returned only when entity is the current child in that role. Any other
		// object, including an unrelated TcpProps, yields null.
		if (entity instanceof ITcpProps) {
			if (getTcpProps() == entity)
				return "tcpProps";
			
		}
		if (entity instanceof IUdpProps) {
			if (getUdpProps() == entity)
				return "udpProps";
			
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// The list is built on first use and shared by all instances; the unmodifiable wrapper
		// stops callers from changing it.
		if (s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList(
					"tcpProps", "udpProps");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// The list holds 0 to 2 entries, tcpProps before udpProps, with empty slots skipped. Each
		// getter may trigger a lazy load.
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		IClassEntity tcpProps = null;
		if ((tcpProps = (IClassEntity) getTcpProps()) != null)
			results.add(tcpProps);

		IClassEntity udpProps = null;
		if ((udpProps = (IClassEntity) getUdpProps()) != null)
			results.add(udpProps);

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A null name makes the string switch throw NullPointerException, and an unknown name
		// throws TresosDBException.
		switch (name) {
			case "tcpProps":
				IClassEntity tcpProps = null;
				if ((tcpProps = (IClassEntity) getTcpProps()) != null)
					results.add(tcpProps);
			break;
			case "udpProps":
				IClassEntity udpProps = null;
				if ((udpProps = (IClassEntity) getUdpProps()) != null)
					results.add(udpProps);
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		switch (name) {
			case "tcpProps":
				if (child instanceof ITcpProps) {
					// Goes through setTcpProps, so the root, database and short-name checks apply.
					setTcpProps((ITcpProps) child);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITcpProps.class.getSimpleName());
				}
			break;
			case "udpProps":
				if (child instanceof IUdpProps) {
					setUdpProps((IUdpProps) child);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IUdpProps.class.getSimpleName());
				}
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch (name) {
			case "tcpProps":
				if (child instanceof ITcpProps) {
						// The slot is cleared whichever child object is passed, as long as its
						// type matches the role.
						setTcpProps(null);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITcpProps.class.getSimpleName());
				}
			break;
			case "udpProps":
				if (child instanceof IUdpProps) {
						setUdpProps(null);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IUdpProps.class.getSimpleName());
				}
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(final String name) {
		// Both child roles hold a single value, are not split and are not ordered.
		switch (name) {
			case "tcpProps":
				return true;
			case "udpProps":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
			case "tcpProps":
				return false;
			case "udpProps":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch (name) {
			case "tcpProps":
				return false;
			case "udpProps":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public Class<?> modelGetChildType(final String name) {
		switch (name) {
			case "tcpProps":
				return ITcpProps.class;
			case "udpProps":
				return IUdpProps.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
	}

	// association methods
	@Override
	public List<String> modelGetReferenceNames() {
		// This element has no association references: the name lists are empty, and every
		// name-based reference method throws.
		return Collections.emptyList();
	}
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		// With no cases in the switch, every name reaches the throw.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}

	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	// attribute methods

	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() {
		// Built lazily, like the child names. The order matches the columns used by dbLoad and
		// dbSave.
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList(
					"category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(final String name) {
		// The list is empty when the attribute is invalid and holds exactly one value otherwise.
		final List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category":
				if (isCategoryValid())
					results.add(getCategory());
			break;
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
			break;
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Invalid attributes are skipped, so positions are not fixed; with only shortName valid,
		// index 0 holds the short name.
		final List<Object> results = new LinkedList<Object>();
		
			if (isCategoryValid())
				results.add(getCategory());
			if (isUuidValid())
				results.add(getUuid());
			if (isShortNameValid())
				results.add(getShortName());
		return results;
	}

	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
			case "category":
				// The value is cast to String, so any other type throws ClassCastException.
				// shortName goes through the setShortName override and renames the entry in the
				// parent package.
				setCategory((String) value);
			break;
			case "uuid":
				setUuid((String) value);
			break;
			case "shortName":
				setShortName((String) value);
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch (name) {
			case "category":
					// The value argument is ignored; the attribute is simply marked invalid.
					setCategoryInvalid();
			break;
			case "uuid":
					setUuidInvalid();
			break;
			case "shortName":
					setShortNameInvalid();
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	public Class<?> modelGetAttributeType(final String name) {
		switch (name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	// verifier methods
	
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// Only AbstractVerifier instances run checks: first the base checks, then this class's
		// checks, then the children when recursive is set. A null verifier or any other verifier
		// only adds a status entry, and only when status is non-null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyEthTcpIpProps(this, status);
			if (recursive) {
				if (getTcpProps() != null)
					getTcpProps().verify(verifier, true, status);
				if (getUdpProps() != null)
					getUdpProps().verify(verifier, true, status);
			}
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthTcpIpProps"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthTcpIpProps"));
		}
	}

	// attribute definitions

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed key "EthTcpIpProps".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EthTcpIpProps");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EthTcpIpProps", attributeName);
	}
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// An equal name, including both being null, changes nothing.
		if (this.m_shortName == shortName  || (this.m_shortName != null && this.m_shortName.equals(shortName))) {
			return;
		}
		// While dbLoad is running, the name is stored directly without looking up the parent.
		// Otherwise, under the parent's lock, the package renames its entry before the field
		// changes. A parent that is not an ARPackage throws and leaves the name unchanged. Without
		// a parent, the name is just stored.
		if (!m_dbLoop) {
			IEntity parent = this.getARPackage();
			if (parent != null){
				if (parent instanceof ARPackage)
				{
					synchronized(parent) {
						((ARPackage)parent).renameEthTcpIpProps(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
			}
		}
		super.setShortName(shortName);
	}
}
