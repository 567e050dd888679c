/*
 * Maps frame triggerings onto rows of SYS2_FrameTriggering and keeps four references in step with
 * the database: one frame, a set of frame ports, the parent physical channel and a set of PDU
 * triggerings. Static loaders build instances from query rows through the entity cache and
 * reflective constructors. Each reference has a lazy loader that fills it for every cached
 * triggering with one joined query and then sets a per-type loaded flag. Setters change the
 * in-memory value first and then write through named prepared statements, with the m_dbIsSet*
 * fields recording stored links; database work holds the accessor monitor, and most SQL errors are
 * queued rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractFrameTriggering extends AbstractIdentifiable implements IPersistentEntity,
		IIdentifiableClassEntity, IFrameTriggering, IConstants, IModelElementNames {

	/**
	 * Returns the abstract class for every subclass, so the entity cache lookups and the loaded
	 * flags used by the dbLoad methods are keyed on one shared type for all frame triggerings.
	 */
	@Override
	public Class<?> dbGetType() {
		return AbstractFrameTriggering.class;
	}

	/**
	 * Returns early when the same database is passed again, so the superclass is only called on an
	 * actual change; nonRecursiveSetPhysicalChannel calls this each time a channel is set or
	 * cleared.
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of SYS2_FrameTriggering, selecting the ID and the FrameTriggering_Type
	 * discriminator. The statement is looked up by name on the accessor and created only when it
	 * is missing, so later calls reuse it. No attribute list is passed, so new instances are built
	 * with the two-argument constructor.
	 */
	public static LinkedHashSet<IFrameTriggering> dbClassLoadAbstractFrameTriggering(final TresosDB tresosDB,
			final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractFrameTriggering_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractFrameTriggering_selectIds", accessor.createSelectIds(
				"SYS2_FrameTriggering", "ID", "FrameTriggering_Type", null));
		}

		return AbstractFrameTriggering.dbClassLoadAbstractFrameTriggering(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one triggering by database id. It returns null when binding the id fails (the error is
	 * queued), when no row matches, or when the row's discriminator maps to no IFrameTriggering
	 * class.
	 */
	public static IFrameTriggering dbClassLoadAbstractFrameTriggering(final TresosDB tresosDB, final long id,
			final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		final PreparedStatement selectClassById = accessor.createPreparedStatement(
			"AbstractFrameTriggering_selectClassById",
			accessor.createSelectRowById("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", null));

		try {
			selectClassById.setLong(1, id);
		} catch (final java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		final LinkedHashSet<IFrameTriggering> loadedClasses = AbstractFrameTriggering.dbClassLoadAbstractFrameTriggering(tresosDB, selectClassById, null,
			recurse);

		// The set keeps row order, so if several rows were returned the first one wins.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload without the list of referring ids.
	 */
	public static LinkedHashSet<IFrameTriggering> dbClassLoadAbstractFrameTriggering(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return AbstractFrameTriggering.dbClassLoadAbstractFrameTriggering(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the query while holding the accessor monitor and turns each row into an instance,
	 * skipping rows for which the factory knows no matching class. When referingIds is given, the
	 * last column of each row is read as the id of the entity on the other side of a join and
	 * paired with the loaded object; the dbLoad methods use these pairs to tell which entity a row
	 * belongs to. On an SQL failure the error is queued and the objects gathered so far are
	 * returned.
	 */
	public static LinkedHashSet<IFrameTriggering> dbClassLoadAbstractFrameTriggering(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes, final boolean recurse,
			final List<Pair<Long, IFrameTriggering>> referingIds) {
		final LinkedHashSet<IFrameTriggering> classes = new LinkedHashSet<IFrameTriggering>();

		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) {
					return classes;
				}

				// The column count is only needed to find that last column; the value -1 is never
				// read, because a pair is only built when referingIds is non-null.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					final IFrameTriggering o = AbstractFrameTriggering.dbClassLoadCreateClassAbstractFrameTriggering(tresosDB, result,
						attributes);

					if (o == null) {
						continue;
					}

					classes.add(o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IFrameTriggering>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// References are resolved only after the result is closed and the monitor block has
			// been left, one instance at a time.
			if (recurse) {
				for (final IFrameTriggering o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (final java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Same loading as the set variant, but returns the instances keyed by short name.
	 */
	public static LinkedHashMap<String, IFrameTriggering> dbClassLoadIdentifiableAbstractFrameTriggering(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return AbstractFrameTriggering.dbClassLoadIdentifiableAbstractFrameTriggering(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IFrameTriggering> dbClassLoadIdentifiableAbstractFrameTriggering(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes, final boolean recurse,
			final List<Pair<Long, IFrameTriggering>> referingIds) {
		final LinkedHashMap<String, IFrameTriggering> classes = new LinkedHashMap<String, IFrameTriggering>();

		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) {
					return classes;
				}

				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					final IFrameTriggering o = AbstractFrameTriggering.dbClassLoadCreateClassAbstractFrameTriggering(tresosDB, result,
							attributes);

					if (o == null) {
						continue;
					}

					// If two rows share a short name, the later instance replaces the earlier one
					// as the value while the key keeps its first position in the LinkedHashMap;
					// for example rows A:"x", B:"y", C:"x" give {x=C, y=B}.
					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IFrameTriggering>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			if (recurse) {
				for (final IFrameTriggering o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (final java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Column 1 of the row is the database id and column 2 the discriminator string that the
	 * factory maps to a concrete class. An instance already in the entity cache for this id is
	 * returned as it is, so each id has at most one object in memory. Otherwise the class is built
	 * reflectively and registered in the cache.
	 */
	private static IFrameTriggering dbClassLoadCreateClassAbstractFrameTriggering(final TresosDB tresosDB,
			final ResultSet result, final List<String> attributes) throws TresosDBException {
		IFrameTriggering o = null;
		try {
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			final String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IFrameTriggering.class.isAssignableFrom(type)) {
				return null;
			}

			o = (IFrameTriggering) accessor.getPersistentEntityCache().getEntity(AbstractFrameTriggering.class, id);
			if (o == null) {
				try {
					// Without an attribute list the (TresosDB, long) constructor is used; with
					// one, the constructor also receives the current row and the attribute names,
					// so it can read the extra selected columns from that row.
					if (attributes == null) {
						final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IFrameTriggering) c.newInstance(tresosDB, id);
					} else {
						final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class,
								List.class);
						o = (IFrameTriggering) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (final Exception e) {
					// Any reflective failure, such as a missing constructor or an exception inside
					// it, becomes an unchecked IllegalStateException instead of a queued error, so
					// it propagates out of the loaders.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
		} catch (final java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		return o;
	}

	/**
	 * Fills all four references with their lazy loaders; each one returns at once when its
	 * per-type loaded flag is already set.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadFrame(false);
		dbLoadFramePort(false);
		dbLoadPhysicalChannel(false);
		dbLoadPduTriggering(false);
	}

	/**
	 * Removes a persistent triggering: it first drops every reference, then its custom attributes,
	 * then its own row, and finally detaches it from the cache. A transient instance is left
	 * untouched.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		unsetAllFrame();
		unsetAllFramePort();
		unsetAllPduTriggering();
		// When a channel is set, clearing it runs dbDelete again through dbUnsetPhysicalChannel;
		// that nested call removes the row and detaches the entity, and this outer call then stops
		// at the next persistence check.
		unsetAllPhysicalChannel();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Joins a caller's open transaction when there is one; otherwise it opens its own, commits
		// it, and in finally rolls it back only if the commit was not reached and the transaction
		// is still open.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("AbstractFrameTriggering_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"AbstractFrameTriggering_removeSingleAttributes", accessor.deleteRowById(
							"SYS2_FrameTriggering", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);

			} catch (final TresosDBException e) {
				// A failed row delete is only queued; the method goes on to commit and to drop the
				// entity from the cache.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// The object leaves the cache and loses its database and id (set to -1), so a later load
		// of the old id builds a new instance instead of returning this one.
		accessor.getPersistentEntityCache().removeEntity(this);
		this.m_tresosDB = null;
		this.m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * In-memory values of the four references. The sets stay null until their loader or a save
	 * runs; the loaders then replace null with an empty set, so the public accessors never hand
	 * out null.
	 */
	private IFrame m_frame = null;
	private LinkedHashSet<IFramePort> m_framePorts = null;
	private IPhysicalChannel m_physicalChannel = null;
	private LinkedHashSet<IPduTriggering> m_pduTriggerings = null;

	protected void setFrame_(final IFrame frame) {
		setFrame(frame);
	}

	/**
	 * Same as getFrame, but cast to AbstractFrame, so a frame of another IFrame implementation
	 * raises ClassCastException here.
	 */
	protected AbstractFrame getFrame_() {
		dbLoadFrame(false);
		checkFrame();
		return (AbstractFrame) m_frame;
	}

	/**
	 * Loads first so the identity comparison sees the stored value rather than an unloaded null.
	 * The old link is cleared before the new one is written because dbSetFrame skips the write
	 * while m_dbIsSetFrame is true; without the unset, the column would keep the old frame's id.
	 */
	@Override
	public void setFrame(final IFrame frame) throws TresosDBException {
		dbLoadFrame(false);

		if (m_frame == frame) {
			return;
		}

		checkSetFrame(frame);

		if (m_frame != null) {
			dbUnsetFrame(m_frame);
		}

		m_frame = frame;

		if (m_frame != null) {
			dbSetFrame(m_frame);
		}
	}

	/**
	 * Rejects the frame only when both sides belong to different non-null databases; a transient
	 * frame or a transient triggering passes here and is checked again when the write happens.
	 */
	private void checkSetFrame(final IFrame frame) throws TresosDBException {
		if (frame == null) {
			return;
		}

		if (dbGetTresosDB() != null && frame.dbGetTresosDB() != null && dbGetTresosDB() != frame.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clearing the frame also writes NULL to its column when this triggering is persistent and the
	 * link was recorded.
	 */
	protected void unsetAllFrame() throws TresosDBException {

		setFrame(null);

	}

	@Override
	public IFrame getFrame() throws TresosDBException {
		dbLoadFrame(false);
		checkFrame();
		return m_frame;
	}

	/**
	 * Throws the invalid-query exception instead of returning null when no frame is set.
	 */
	@Override
	public IFrame getValidFrame() throws TresosDBException {
		if (!isFrameValid()) {
			throw newInvalidQueryException("Frame");
		}

		return getFrame();
	}

	@Override
	public boolean isFrameValid() throws TresosDBException {
		dbLoadFrame(false);
		checkFrame();
		return m_frame != null;
	}

	/**
	 * The frame is the one mandatory reference of this class; frame ports, channel and PDU
	 * triggerings report themselves as optional.
	 */
	@Override
	public boolean isFrameOptional() {
		return false;
	}

	/**
	 * A persistent triggering whose frame has since lost persistence drops the reference, which
	 * also clears the column through setFrame.
	 */
	private void checkFrame() throws TresosDBException {
		if (dbIsPersistent() && m_frame != null && !m_frame.dbIsPersistent()) {
			setFrame(null);
		}
	}

	private void dbSetFrame(final IFrame frame) throws TresosDBException {
		dbSetFrame(frame, DB_SAVE_BOTH);
	}

	/**
	 * True once FrameTriggering_Frame_ID holds the current frame's id, either because dbSetFrame
	 * wrote it or because dbLoadFrame read it; false again after dbUnsetFrame.
	 */
	private boolean m_dbIsSetFrame = false;

	/**
	 * On a transient triggering nothing is written, and dbSaveFrame writes the remembered frame
	 * later. A persistent triggering may only point at a persistent frame; otherwise CODE_STATE is
	 * thrown.
	 */
	private void dbSetFrame(final IFrame frame, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!frame.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractFrameTriggering", "frame",getNearestIdentifiableAsPath(), "IFrame"));
				}

				if (!m_dbIsSetFrame) {
					final long otherId = frame.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbSetFrame");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
										"AbstractFrameTriggering_dbSetFrame",
										accessor.createUpdateRow(
											"SYS2_FrameTriggering",
											"ID",
											null,
											new String[] { "FrameTriggering_Frame_ID" }
										));
						}
						// Parameter 1 is the new column value and parameter 2 the row id. The flag
						// is set only after the update has run, so a queued failure leaves it
						// false and the next call tries again.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						this.dbExecuteUpdate(query);
						m_dbIsSetFrame = true;
					} catch (final java.sql.SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Reuses the statement of dbSetFrame with SQL NULL as the value. The flag is cleared whether
	 * or not anything was written, so a later dbSetFrame always writes.
	 */
	private void dbUnsetFrame(final IFrame frame) {
		if (dbIsPersistent() && m_dbIsSetFrame) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbSetFrame");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
									"AbstractFrameTriggering_dbSetFrame",
									accessor.createUpdateRow(
										"SYS2_FrameTriggering",
										"ID",
										null,
										new String[] { "FrameTriggering_Frame_ID" }
									));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					this.dbExecuteUpdate(query);
				} catch (final java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetFrame = false;
	}

	/**
	 * Fills m_frame for every cached triggering with one joined query, unless the per-type flag 4
	 * is already set; recurse forces a reload and is also passed on to the frame loader.
	 */
	protected void dbLoadFrame(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 4)) {
					return;
				}

				// These names are both added to the select and passed to the frame loader together
				// with the rows.
				final List<String> dbLoadAttributesFrame = Arrays.asList(
						"category",
						"uuid",
						"shortName",
						"frameLength",
						"relativeRepresentationTime",
						"streamIdentifier",
						"subType",
						"version"
				);

				PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbLoadFrame");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"AbstractFrameTriggering_dbLoadFrame",
							accessor.createSelectIdsFromJoin(
								"SYS2_Frame",
								"ID",
								"Frame_Type",
								"SYS2_FrameTriggering",
								"ID",
								"FrameTriggering_Frame_ID",
								dbLoadAttributesFrame.toArray(new String[dbLoadAttributesFrame.size()])));
					}

					final List<Pair<Long, IFrame>> referencedIds = new ArrayList<Pair<Long, IFrame>>();
					AbstractFrame.dbClassLoadAbstractFrame(m_tresosDB, query, dbLoadAttributesFrame, recurse, referencedIds);
					// Only this instance is reset; the loop sets it again if the join returned a
					// row for it, so a triggering without a frame ends up with null.
					m_frame = null;
					boolean loadedAbstractFrameTriggering = false;
					// Each pair holds the triggering id from the join and the frame of that row.
					// An uncached triggering id causes one full load of all triggerings, guarded
					// by the local flag so it runs at most once; for example, pairs (7,F1) and
					// (9,F2) with neither cached run the full load once, after which both are
					// found and receive their frames.
					for (final Pair<Long, IFrame> referencedId : referencedIds) {
						final long id = referencedId.getFirst();

						IFrameTriggering other = (IFrameTriggering) cache.getEntity(dbGetType(), id);
						if (other == null && !loadedAbstractFrameTriggering) {
							dbClassLoadAbstractFrameTriggering(m_tresosDB, false);
							loadedAbstractFrameTriggering = true;
							other = (IFrameTriggering) cache.getEntity(dbGetType(), id);
						}

						// The instanceof test skips ids that still do not resolve; the link flag
						// is set because the column already holds this frame.
						if (other instanceof AbstractFrameTriggering) {
							((AbstractFrameTriggering) other).m_frame = referencedId.getLast();
							((AbstractFrameTriggering) other).m_dbIsSetFrame = true;
						}
					}

					// The flag is set only after the loop, and a queued error skips it, so the
					// next access queries again.
					cache.setLoaded(dbGetType(), 4);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the remembered frame once the triggering has become persistent; m_dbIsSetFrame
	 * prevents a second update of a column that was already written.
	 */
	protected void dbSaveFrame(final int ref) throws TresosDBException {
		if (dbIsPersistent() && m_frame != null) {
			dbSetFrame(m_frame, ref);
		}
	}

	/**
	 * Works on a copy because removeFramePort changes m_framePorts, which the unmodifiable view
	 * returned by getFramePorts wraps; removing while iterating that view would throw
	 * ConcurrentModificationException. A null argument leaves the set empty.
	 */
	protected void setFramePorts_(final Set<IFramePort> framePorts) {
		final Set<? extends IFramePort> entities = getFramePorts();
		if (entities != null) {
			for (final IFramePort entity : new ArrayList<IFramePort>(entities)) {
				removeFramePort(entity);
			}
		}

		if (framePorts != null) {
			for (final IFramePort entity : framePorts) {
				addFramePort(entity);
			}
		}
	}

	/**
	 * Unchecked cast of the loaded set to the concrete element type.
	 */
	protected LinkedHashSet<FramePort> getFramePorts_() {
		dbLoadFramePort(false);
		checkFramePort();
		final Object result = m_framePorts;

		return (LinkedHashSet<FramePort>) result;
	}

	/**
	 * Loads first so the set is non-null and holds the stored links; a port already present by
	 * equals is ignored. The port joins the memory set before the database link is inserted.
	 */
	@Override
	public void addFramePort(final IFramePort framePort) throws TresosDBException {
		Assert.assertNotNull("framePort", framePort);
		dbLoadFramePort(false);

		if (m_framePorts.contains(framePort)) {
			return;
		}

		checkAddFramePort(framePort);

		m_framePorts.add(framePort);
		dbSetFramePort(framePort);
	}

	/**
	 * As for frames, only ports from a different non-null database are rejected.
	 */
	private void checkAddFramePort(final IFramePort framePort) throws TresosDBException {
		if (dbGetTresosDB() != null && framePort.dbGetTresosDB() != null
				&& dbGetTresosDB() != framePort.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removing a port that is not linked does nothing; otherwise the memory entry goes first and
	 * then the link row.
	 */
	@Override
	public void removeFramePort(final IFramePort framePort) throws TresosDBException {
		Assert.assertNotNull("framePort", framePort);

		dbLoadFramePort(false);

		if (!m_framePorts.contains(framePort)) {
			return;
		}

		m_framePorts.remove(framePort);
		dbUnsetFramePort(framePort);
	}

	/**
	 * Removes all link rows of this triggering with one delete, then forgets the tracked ports.
	 * The field becomes null, so the next accessor goes through dbLoadFramePort, which starts from
	 * an empty set when the loaded flag is set.
	 */
	protected void unsetAllFramePort() throws TresosDBException {

		final Set<? extends IFramePort> framePorts = m_framePorts;
		m_framePorts = null;
		dbUnsetFramePort(framePorts);
	}

	/**
	 * The view is live: later adds and removes through this object show up in it.
	 */
	@Override
	public Set<? extends IFramePort> getFramePorts() throws TresosDBException {
		dbLoadFramePort(false);
		checkFramePort();
		return Collections.unmodifiableSet(m_framePorts);
	}

	/**
	 * Ports that lost persistence are gathered in a separate set, since removing from m_framePorts
	 * inside its own loop would throw ConcurrentModificationException. They are then dropped from
	 * memory, and their link rows are deleted in the database.
	 */
	private void checkFramePort() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IFramePort> dangling = null;
			for (final IFramePort framePort : m_framePorts) {
				if (!framePort.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IFramePort>();
					}
					dangling.add(framePort);
				}
			}

			if (dangling != null) {
				m_framePorts.removeAll(dangling);
				dbUnsetFramePorts_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isFramePortOptional() {
		return true;
	}

	private void dbSetFramePort(final IFramePort framePort) throws TresosDBException {
		dbSetFramePort(framePort, DB_SAVE_BOTH);
	}

	/**
	 * Ports whose link row is known to exist for this triggering; dbSetFramePort skips these and
	 * dbUnsetFramePort deletes only these.
	 */
	private HashSet<IFramePort> m_dbIsSetFramePorts = new HashSet<IFramePort>(4);

	/**
	 * Inserts one (ID, FrameTriggering_FramePort_ID) row into the link table; same pattern as
	 * dbSetFrame, but the tracking set holds one entry per port.
	 */
	private void dbSetFramePort(final IFramePort framePort, final int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if(!framePort.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractFrameTriggering", "framePort",getNearestIdentifiableAsPath(), "IFramePort"));
				}

				if(!m_dbIsSetFramePorts.contains(framePort)) {
					final long otherId = framePort.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbSetFramePort");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement(
								"AbstractFrameTriggering_dbSetFramePort",
								accessor.createInsertRow(
									"REF2_FrameTriggering_framePort",
									null,
									new String[] {"ID", "FrameTriggering_FramePort_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						m_dbIsSetFramePorts.add(framePort);
					}
					catch(final java.sql.SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Deletes the row matching both ids only if this triggering and the port are persistent and
	 * the link was recorded; the tracking entry is dropped in every case.
	 */
	private void dbUnsetFramePort(final IFramePort framePort) {
		if (dbIsPersistent() && framePort.dbIsPersistent()&& m_dbIsSetFramePorts.contains(framePort)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbUnSetFramePort");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("AbstractFrameTriggering_dbUnSetFramePort",
								accessor.deleteRowById2("REF2_FrameTriggering_framePort", "ID", "FrameTriggering_FramePort_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, framePort.dbGetId());
					this.dbExecuteUpdate(query);
				} catch (final java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetFramePorts.remove(framePort);
	}

	/**
	 * Deletes the link rows of this triggering whose port id no longer appears in
	 * SYS2_CommConnectorPort.ID, so the rows removed are chosen by that table; the dangling set
	 * only updates the tracking.
	 */
	private void dbUnsetFramePorts_Dangling(final Set<IFramePort> dangling) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("AbstractFrameTriggering_dbUnSetFramePorts_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"AbstractFrameTriggering_dbUnSetFramePorts_Dangling",
							accessor.deleteRowByExclusionSelect(
								"REF2_FrameTriggering_framePort",
								"ID",
								"FrameTriggering_FramePort_ID",
								"SYS2_CommConnectorPort",
								"ID"
							));
					}
					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
				} catch (final java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetFramePorts.removeAll(dangling);
	}

	/**
	 * One delete of every link row with this triggering's ID. The passed set may be null, for
	 * example on a second call, and then only the database step runs.
	 */
	private void dbUnsetFramePort(final Set<? extends IFramePort> framePorts) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("AbstractFrameTriggering_dbUnSetAllFramePort");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
									"AbstractFrameTriggering_dbUnSetAllFramePort",
									accessor.deleteRowById(
										"REF2_FrameTriggering_framePort",
										"ID"
									));
					}
					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
				} catch (final java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (framePorts != null) {
			for (final IFramePort framePort : framePorts) {
				m_dbIsSetFramePorts.remove(framePort);
			}
		}
	}

	/**
	 * Flag 5 means the links of every cached triggering are already in memory: without recurse,
	 * only a missing set is created. With recurse, this instance's set is dropped and rebuilt from
	 * the query; other triggerings keep their sets, and LinkedHashSet ignores ports they already
	 * hold.
	 */
	protected void dbLoadFramePort(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 5)) {
					if (!recurse) {
						if (m_framePorts == null) {
							m_framePorts = new LinkedHashSet<IFramePort>();
						}
						return;
					}
					m_framePorts = null;
				}

				final List<String> dbLoadAttributesFramePort = Arrays.asList(
						"communicationDirection",
						"category",
						"uuid",
						"shortName"
				);

				PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbLoadFramePort");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"AbstractFrameTriggering_dbLoadFramePort",
							accessor.createSelectIdsFromJoin(
								"SYS2_CommConnectorPort",
								"ID",
								"CommConnectorPort_Type",
								"REF2_FrameTriggering_framePort",
								"ID",
								"FrameTriggering_FramePort_ID",
								dbLoadAttributesFramePort.toArray(new String[dbLoadAttributesFramePort
										.size()])));
					}

					final List<Pair<Long, IFramePort>> referencedIds = new ArrayList<Pair<Long, IFramePort>>();
					FramePort.dbClassLoadFramePort(m_tresosDB, query, dbLoadAttributesFramePort, recurse, referencedIds);
					boolean loadedAbstractFrameTriggering = false;
					// Groups the joined rows by triggering id; for example, link rows (3,P1),
					// (3,P2) and (5,P1) give triggering 3 the set {P1, P2} and triggering 5 the
					// set {P1}, and also record each link as stored.
					for (final Pair<Long, IFramePort> referencedId : referencedIds) {
						final long id = referencedId.getFirst();

						IFrameTriggering other = (IFrameTriggering) cache.getEntity(dbGetType(), id);
						if (other == null && !loadedAbstractFrameTriggering) {
							dbClassLoadAbstractFrameTriggering(m_tresosDB, false);
							loadedAbstractFrameTriggering = true;
							other = (IFrameTriggering) cache.getEntity(dbGetType(), id);
						}

						if (other != null) {
							if (((AbstractFrameTriggering) other).m_framePorts == null) {
								((AbstractFrameTriggering) other).m_framePorts = new LinkedHashSet<IFramePort>();
							}
							((AbstractFrameTriggering) other).m_framePorts.add(referencedId.getLast());
							((AbstractFrameTriggering) other).m_dbIsSetFramePorts.add(referencedId.getLast());
						}
					}

					cache.setLoaded(dbGetType(), 5);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs as well for a transient triggering or after a failed query, so callers always get a
		// set.
		if (m_framePorts == null) {
			m_framePorts = new LinkedHashSet<IFramePort>();
		}
	}

	/**
	 * After the triggering becomes persistent, inserts a link row for each remembered port not yet
	 * tracked; a transient port here throws CODE_STATE.
	 */
	protected void dbSaveFramePort(final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_framePorts != null) {
				for (final IFramePort o : m_framePorts) {
					dbSetFramePort(o, ref);
				}
			} else {
				m_framePorts = new LinkedHashSet<IFramePort>();
			}
		}
	}

	protected void setPhysicalChannel_(final IPhysicalChannel physicalChannel) {
		setPhysicalChannel(physicalChannel);
	}

	/**
	 * Unlike getFrame_, no persistence check runs on the loaded channel.
	 */
	protected AbstractPhysicalChannel getPhysicalChannel_() {
		dbLoadPhysicalChannel(false);
		return (AbstractPhysicalChannel) m_physicalChannel;
	}

	/**
	 * Loads the stored channel, returns on an identical channel, validates the new one, then
	 * delegates.
	 */
	@Override
	public void setPhysicalChannel(final IPhysicalChannel physicalChannel) throws TresosDBException {
		dbLoadPhysicalChannel(false);

		if (m_physicalChannel == physicalChannel) {
			return;
		}

		checkSetPhysicalChannel(physicalChannel);
		nonRecursiveSetPhysicalChannel(physicalChannel);
	}

	/**
	 * Moves this triggering between channels, updating the channels' collections through their
	 * nonRecursive methods so they do not call back into setPhysicalChannel.
	 */
	public void nonRecursiveSetPhysicalChannel(final IPhysicalChannel physicalChannel) throws TresosDBException {
		dbLoadPhysicalChannel(false);

		if (m_physicalChannel == physicalChannel) {
			return;
		}

		final IPhysicalChannel old = m_physicalChannel;
		// Detaches from the old channel's collection first, so the old channel no longer lists
		// this triggering even if the entity is deleted next.
		if (old instanceof AbstractPhysicalChannel) {
			((AbstractPhysicalChannel) old).nonRecursiveRemoveFrameTriggering(this);
		}

		// Null means losing the parent. The field is cleared before dbUnsetPhysicalChannel deletes
		// the entity, so the setPhysicalChannel(null) reached inside dbDelete sees no change and
		// returns instead of recursing.
		if (physicalChannel == null) {
			m_physicalChannel = null;
			dbUnsetPhysicalChannel(old);
			dbSetTresosDB(null);
		}

		m_physicalChannel = physicalChannel;

		// A new channel lists this triggering and lends it its database; dbSetTresosDB returns at
		// once when both are the same.
		if (m_physicalChannel != null) {
			if (m_physicalChannel instanceof AbstractPhysicalChannel) {
				((AbstractPhysicalChannel) m_physicalChannel).nonRecursiveAddFrameTriggering(this);
			}
			dbSetTresosDB(m_physicalChannel.dbGetTresosDB());
			dbSetPhysicalChannel(m_physicalChannel);
		}
	}

	/**
	 * A triggering that already has a database but no parent counts as a root and cannot be given
	 * one; references across two different databases are refused.
	 */
	private void checkSetPhysicalChannel(final IPhysicalChannel physicalChannel) throws TresosDBException {
		if (physicalChannel == null) {
			return;
		}

		if (!(dbGetTresosDB() == null || modelHasParent())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && physicalChannel.dbGetTresosDB() != null
				&& dbGetTresosDB() != physicalChannel.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * When a channel is set, this ends in dbDelete through dbUnsetPhysicalChannel.
	 */
	protected void unsetAllPhysicalChannel() throws TresosDBException {

		setPhysicalChannel(null);

	}

	@Override
	public IPhysicalChannel getPhysicalChannel() throws TresosDBException {
		dbLoadPhysicalChannel(false);
		return m_physicalChannel;
	}

	@Override
	public IPhysicalChannel getValidPhysicalChannel() throws TresosDBException {
		if (!isPhysicalChannelValid()) {
			throw newInvalidQueryException("PhysicalChannel");
		}

		return getPhysicalChannel();
	}

	/**
	 * Valid means a channel is present; unlike the frame, it is optional.
	 */
	@Override
	public boolean isPhysicalChannelValid() throws TresosDBException {
		return getPhysicalChannel() != null;
	}

	@Override
	public boolean isPhysicalChannelOptional() {
		return true;
	}

	private void dbSetPhysicalChannel(final IPhysicalChannel physicalChannel) throws TresosDBException {
		dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH);
	}

	private void dbSetPhysicalChannel(final IPhysicalChannel physicalChannel, final int ref) throws TresosDBException {}

	// a frame triggering that loses its channel is deleted
	private void dbUnsetPhysicalChannel(final IPhysicalChannel physicalChannel) {
		dbDelete();
	}

	/**
	 * Flag 6 guards a joined query that reads, for every triggering, the channel found through the
	 * PhysicalChannel_FrameTriggering_ID column; each pair assigns its channel to the triggering
	 * with that id, falling back once to a full triggering load for uncached ids.
	 */
	protected void dbLoadPhysicalChannel(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 6)) {
					return;
				}

				final List<String> dbLoadAttributesPhysicalChannel = Arrays.asList(
						"category",
						"uuid",
						"shortName",
						"channelName",
						"busIdleTimeoutPeriod"
				);

				PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbLoadPhysicalChannel");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"AbstractFrameTriggering_dbLoadPhysicalChannel",
							accessor.createSelectIdsFromJoin(
								"SYS2_PhysicalChannel",
								"ID",
								"PhysicalChannel_Type",
								"SYS2_FrameTriggering",
								"ID",
								"PhysicalChannel_FrameTriggering_ID",
								dbLoadAttributesPhysicalChannel.toArray(new String[dbLoadAttributesPhysicalChannel
										.size()])));
					}

					final List<Pair<Long, IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IPhysicalChannel>>();
					AbstractPhysicalChannel.dbClassLoadAbstractPhysicalChannel(m_tresosDB, query, dbLoadAttributesPhysicalChannel, recurse, referencedIds);
					// As with the frame, only this instance is reset before the loop assigns it
					// again.
					m_physicalChannel = null;
					boolean loadedAbstractFrameTriggering = false;
					for(final Pair<Long, IPhysicalChannel> referencedId:referencedIds) {
						final long id = referencedId.getFirst();

						IFrameTriggering other = (IFrameTriggering) cache.getEntity(dbGetType(), id);
						if(other == null && !loadedAbstractFrameTriggering) {
							dbClassLoadAbstractFrameTriggering(m_tresosDB, false);
							loadedAbstractFrameTriggering = true;
							other = (IFrameTriggering) cache.getEntity(dbGetType(), id);
						}

						if(other instanceof AbstractFrameTriggering) {
							((AbstractFrameTriggering) other).m_physicalChannel = referencedId.getLast();
						}
					}

					cache.setLoaded(dbGetType(), 6);
					clearShortNameCache();
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSavePhysicalChannel(final int ref) throws TresosDBException {
		if (dbIsPersistent() && m_physicalChannel != null) {
			dbSetPhysicalChannel(m_physicalChannel, ref);
		}
	}

	/**
	 * Same replacement as setFramePorts_: removal runs over a copy because removePduTriggering
	 * changes the set behind the view being read.
	 */
	protected void setPduTriggerings_(final Set<IPduTriggering> pduTriggerings) {
		final Set<? extends IPduTriggering> entities = getPduTriggerings();
		if (entities != null) {
			for (final IPduTriggering entity : new ArrayList<IPduTriggering>(entities)) {
				removePduTriggering(entity);
			}
		}

		if (pduTriggerings != null) {
			for (final IPduTriggering entity : pduTriggerings) {
				addPduTriggering(entity);
			}
		}
	}

	protected LinkedHashSet<PduTriggering> getPduTriggerings_() {
		dbLoadPduTriggering(false);
		checkPduTriggering();
		final Object result = m_pduTriggerings;

		return (LinkedHashSet<PduTriggering>) result;
	}

	/**
	 * Mirrors addFramePort: duplicates are ignored, and the memory set is updated before the link
	 * row is inserted into REF2_FrameTriggering_pduTriggering.
	 */
	@Override
	public void addPduTriggering(final IPduTriggering pduTriggering) throws TresosDBException {
		Assert.assertNotNull("pduTriggering", pduTriggering);
		dbLoadPduTriggering(false);

		if (m_pduTriggerings.contains(pduTriggering)) {
			return;
		}

		checkAddPduTriggering(pduTriggering);

		m_pduTriggerings.add(pduTriggering);
		dbSetPduTriggering(pduTriggering);
	}

	private void checkAddPduTriggering(final IPduTriggering pduTriggering) throws TresosDBException {
		if (dbGetTresosDB() != null && pduTriggering.dbGetTresosDB() != null
				&& dbGetTresosDB() != pduTriggering.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Absent entries are ignored; otherwise the memory entry goes first, then the link row for
	 * both ids.
	 */
	@Override
	public void removePduTriggering(final IPduTriggering pduTriggering) throws TresosDBException {
		Assert.assertNotNull("pduTriggering", pduTriggering);

		dbLoadPduTriggering(false);

		if (!m_pduTriggerings.contains(pduTriggering)) {
			return;
		}

		m_pduTriggerings.remove(pduTriggering);
		dbUnsetPduTriggering(pduTriggering);
	}

	/**
	 * Deletes every PDU link row of this triggering at once and leaves the field null for the next
	 * load to replace.
	 */
	protected void unsetAllPduTriggering() throws TresosDBException {

		final Set<? extends IPduTriggering> pduTriggerings = m_pduTriggerings;
		m_pduTriggerings = null;
		dbUnsetPduTriggering(pduTriggerings);
	}

	@Override
	public Set<? extends IPduTriggering> getPduTriggerings() throws TresosDBException {
		dbLoadPduTriggering(false);
		checkPduTriggering();
		return Collections.unmodifiableSet(m_pduTriggerings);
	}

	/**
	 * Same dangling sweep as checkFramePort, with the database side checked against
	 * SYS2_PduTriggering.
	 */
	private void checkPduTriggering() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IPduTriggering> dangling = null;
			for (final IPduTriggering pduTriggering : m_pduTriggerings) {
				if (!pduTriggering.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IPduTriggering>();
					}
					dangling.add(pduTriggering);
				}
			}

			if (dangling != null) {
				m_pduTriggerings.removeAll(dangling);
				dbUnsetPduTriggerings_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isPduTriggeringOptional() {
		return true;
	}

	private void dbSetPduTriggering(final IPduTriggering pduTriggering) throws TresosDBException {
		dbSetPduTriggering(pduTriggering, DB_SAVE_BOTH);
	}

	/**
	 * PDU triggerings whose link row is known to exist, consulted by the set and unset methods
	 * below.
	 */
	private HashSet<IPduTriggering> m_dbIsSetPduTriggerings = new HashSet<IPduTriggering>(4);

	/**
	 * Inserts (ID, FrameTriggering_PduTriggering_ID). A persistent triggering with a transient
	 * target throws CODE_STATE; SQL failures are queued and leave the entry untracked, so a retry
	 * inserts again.
	 */
	private void dbSetPduTriggering(final IPduTriggering pduTriggering, final int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if(!pduTriggering.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractFrameTriggering", "pduTriggering",getNearestIdentifiableAsPath(), "IPduTriggering"));
				}

				if(!m_dbIsSetPduTriggerings.contains(pduTriggering)) {
					final long otherId = pduTriggering.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbSetPduTriggering");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement(
								"AbstractFrameTriggering_dbSetPduTriggering",
								accessor.createInsertRow(
									"REF2_FrameTriggering_pduTriggering",
									null,
									new String[] {"ID", "FrameTriggering_PduTriggering_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						m_dbIsSetPduTriggerings.add(pduTriggering);
					}
					catch(final java.sql.SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetPduTriggering(final IPduTriggering pduTriggering) {
		if (dbIsPersistent() && pduTriggering.dbIsPersistent()&& m_dbIsSetPduTriggerings.contains(pduTriggering)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbUnSetPduTriggering");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("AbstractFrameTriggering_dbUnSetPduTriggering",
								accessor.deleteRowById2("REF2_FrameTriggering_pduTriggering", "ID", "FrameTriggering_PduTriggering_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, pduTriggering.dbGetId());
					this.dbExecuteUpdate(query);
				} catch (final java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetPduTriggerings.remove(pduTriggering);
	}

	/**
	 * Removes the link rows whose target id is missing from SYS2_PduTriggering.ID; the dangling
	 * set only updates the tracking.
	 */
	private void dbUnsetPduTriggerings_Dangling(final Set<IPduTriggering> dangling) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("AbstractFrameTriggering_dbUnSetPduTriggerings_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"AbstractFrameTriggering_dbUnSetPduTriggerings_Dangling",
							accessor.deleteRowByExclusionSelect(
								"REF2_FrameTriggering_pduTriggering",
								"ID",
								"FrameTriggering_PduTriggering_ID",
								"SYS2_PduTriggering",
								"ID"
							));
					}
					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
				} catch (final java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetPduTriggerings.removeAll(dangling);
	}

	private void dbUnsetPduTriggering(final Set<? extends IPduTriggering> pduTriggerings) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("AbstractFrameTriggering_dbUnSetAllPduTriggering");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
									"AbstractFrameTriggering_dbUnSetAllPduTriggering",
									accessor.deleteRowById(
										"REF2_FrameTriggering_pduTriggering",
										"ID"
									));
					}
					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
				} catch (final java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (pduTriggerings != null) {
			for (final IPduTriggering pduTriggering : pduTriggerings) {
				m_dbIsSetPduTriggerings.remove(pduTriggering);
			}
		}
	}

	/**
	 * Flag 7 drives the same scheme as dbLoadFramePort, including the rebuild on recurse and the
	 * empty set at the end.
	 */
	protected void dbLoadPduTriggering(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 7)) {
					if (!recurse) {
						if (m_pduTriggerings == null) {
							m_pduTriggerings = new LinkedHashSet<IPduTriggering>();
						}
						return;
					}
					m_pduTriggerings = null;
				}

				final List<String> dbLoadAttributesPduTriggering = Arrays.asList(
						"category",
						"uuid",
						"shortName"
				);

				PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbLoadPduTriggering");
				try {
					if (query == null) {
						// The discriminator column is null, and the rows go to the PduTriggering
						// loader rather than being resolved through a type column.
						query = accessor.createPreparedStatement(
							"AbstractFrameTriggering_dbLoadPduTriggering",
							accessor.createSelectIdsFromJoin(
								"SYS2_PduTriggering",
								"ID",
								null,
								"REF2_FrameTriggering_pduTriggering",
								"ID",
								"FrameTriggering_PduTriggering_ID",
								dbLoadAttributesPduTriggering.toArray(new String[dbLoadAttributesPduTriggering
										.size()])));
					}

					final List<Pair<Long, IPduTriggering>> referencedIds = new ArrayList<Pair<Long, IPduTriggering>>();
					PduTriggering.dbClassLoadPduTriggering(m_tresosDB, query, dbLoadAttributesPduTriggering, recurse, referencedIds);
					boolean loadedAbstractFrameTriggering = false;
					for (final Pair<Long, IPduTriggering> referencedId : referencedIds) {
						final long id = referencedId.getFirst();

						IFrameTriggering other = (IFrameTriggering) cache.getEntity(dbGetType(), id);
						if (other == null && !loadedAbstractFrameTriggering) {
							dbClassLoadAbstractFrameTriggering(m_tresosDB, false);
							loadedAbstractFrameTriggering = true;
							other = (IFrameTriggering) cache.getEntity(dbGetType(), id);
						}

						if (other != null) {
							if (((AbstractFrameTriggering) other).m_pduTriggerings == null) {
								((AbstractFrameTriggering) other).m_pduTriggerings = new LinkedHashSet<IPduTriggering>();
							}
							((AbstractFrameTriggering) other).m_pduTriggerings.add(referencedId.getLast());
							((AbstractFrameTriggering) other).m_dbIsSetPduTriggerings.add(referencedId.getLast());
						}
					}

					cache.setLoaded(dbGetType(), 7);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_pduTriggerings == null) {
			m_pduTriggerings = new LinkedHashSet<IPduTriggering>();
		}
	}

	/**
	 * Like dbSaveFramePort: each remembered PDU triggering not yet tracked gets its link row.
	 */
	protected void dbSavePduTriggering(final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_pduTriggerings != null) {
				for (final IPduTriggering o : m_pduTriggerings) {
					dbSetPduTriggering(o, ref);
				}
			} else {
				m_pduTriggerings = new LinkedHashSet<IPduTriggering>();
			}
		}
	}

	/**
	 * Lists four permitted parent types; modelGetParent below consults only the physical channel.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays
				.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IPhysicalChannel.class);
	}

	/**
	 * Returns the channel as the model parent, loading it first; a channel that is not an
	 * IClassEntity raises ClassCastException.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		parent = (IClassEntity) getPhysicalChannel();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * An AbstractVerifier runs the inherited checks and then the frame-triggering checks; a null
	 * verifier or one of another kind only records a status, and nothing is recorded when status
	 * is null.
	 */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyFrameTriggering(this, status);
		} else
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model" +
						".v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
							"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering"));
				}
			}
	}

	/**
	 * Equal names, by identity or by equals (two nulls included), change nothing.
	 */
	@Override
	public void setShortName(final String shortName) throws TresosDBException {
		if (m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName)) {
			return;
		}

		// Unless m_dbLoop is set, a triggering with a channel parent renames through the channel
		// first and then stores the name, both inside the parent's monitor, so another rename
		// synchronized on that channel cannot run in between.
		if (!m_dbLoop) {
			final IEntity parent = getPhysicalChannel();
			if (parent != null) {
				if (parent instanceof AbstractPhysicalChannel) {
					synchronized (parent) {
						((AbstractPhysicalChannel) parent).renameFrameTriggering(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}

				// A parent of another IPhysicalChannel implementation is refused with
				// CODE_INVALID_TYPE, and the name stays as it was.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"parent is not derived from " + lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel.class.getSimpleName());
			}
		}

		// Without a parent, or with m_dbLoop set, the name is stored directly.
		super.setShortName(shortName);
	}
}
