package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;

import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.AbstractSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.CompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.InstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SwDataDefProps extends AbstractARObject implements IPersistentEntity, ISwDataDefProps, IConstants,
        IModelElementNames {

    private IInstantiationDataDefProps m_instantiationDataDefProps;

    private ICompositeNetworkRepresentation m_compositeNetworkRepresentation;

    private ISenderComSpec m_senderComSpec;

    /**
     * Updates both sides of the link without the checks done by
     * {@link #setInstantiationDataDefProps(IInstantiationDataDefProps)}.
     */
    public void nonRecursiveSetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
        // The stored link is loaded first, so the comparison and the detach below see the
        // persisted value and not a stale null.
        dbLoadInstantiationDataDefProps(false);

        // Compared by identity. Setting the same object again changes nothing and writes nothing.
        if (m_instantiationDataDefProps == instantiationDataDefProps)
            return;

        IInstantiationDataDefProps old = m_instantiationDataDefProps;
        // Detach the old target first so it no longer names this entity as its owner.
        if (old instanceof InstantiationDataDefProps)
            ((InstantiationDataDefProps) old).nonRecursiveSetSwDataDefProps(null);

        // Unsetting runs dbDelete on this entity and drops its TresosDB before the field is
        // reassigned below.
        if (instantiationDataDefProps == null) {
            m_instantiationDataDefProps = null;
            dbUnsetInstantiationDataDefProps(old);
            dbSetTresosDB(null);
        }

        m_instantiationDataDefProps = instantiationDataDefProps;

        if (m_instantiationDataDefProps != null) {
            // Clear the target's previous owner before pointing the target back at this. Done
            // later, that owner's unset would call nonRecursiveSetSwDataDefProps(null) on the
            // target and wipe the new back link. That unset path also runs dbDelete on the
            // previous owner.
            if (m_instantiationDataDefProps.getSwDataDefProps() instanceof SwDataDefProps)
                ((SwDataDefProps) m_instantiationDataDefProps.getSwDataDefProps()).nonRecursiveSetInstantiationDataDefProps(null);
            if (m_instantiationDataDefProps instanceof InstantiationDataDefProps)
                ((InstantiationDataDefProps) m_instantiationDataDefProps).nonRecursiveSetSwDataDefProps(this);

            // This entity takes on the TresosDB of the target it is now linked to.
            dbSetTresosDB(m_instantiationDataDefProps.dbGetTresosDB());
            dbSetInstantiationDataDefProps(m_instantiationDataDefProps);
        }
    }

    private void checkSetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
        if (instantiationDataDefProps == null)
            return;

        // A root entity that already belongs to a TresosDB must not get this link. Null skips all
        // checks, so unsetting is always allowed.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(3,
                    "Cannot set parent of root entity");
        }

        // The check applies only when both sides already belong to a TresosDB. If either side has
        // none, the link is accepted.
        if ((dbGetTresosDB() != null) && (instantiationDataDefProps.dbGetTresosDB() != null)
                && (dbGetTresosDB() != instantiationDataDefProps.dbGetTresosDB())) {
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB");
        }

    }

    protected void unsetAllInstantiationDataDefProps() throws TresosDBException {
        setInstantiationDataDefProps(null);
    }

    @Override
    public void setInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
        // Loads before comparing, for the same reason as in the non-recursive setter, then runs
        // the checks that the non-recursive setter skips.
        dbLoadInstantiationDataDefProps(false);

        if (m_instantiationDataDefProps == instantiationDataDefProps)
            return;

        checkSetInstantiationDataDefProps(instantiationDataDefProps);

        nonRecursiveSetInstantiationDataDefProps(instantiationDataDefProps);
    }

    @Override
    public IInstantiationDataDefProps getInstantiationDataDefProps() throws TresosDBException {
        dbLoadInstantiationDataDefProps(false);
        return m_instantiationDataDefProps;
    }

    @Override
    public IInstantiationDataDefProps getValidInstantiationDataDefProps() throws TresosDBException {
        // Throws instead of returning null when no link is stored.
        if (!isInstantiationDataDefPropsValid())
            throw newInvalidQueryException("InstantiationDataDefProps");

        return getInstantiationDataDefProps();
    }

    @Override
    public boolean isInstantiationDataDefPropsValid() throws TresosDBException {
        dbLoadInstantiationDataDefProps(false);
        return m_instantiationDataDefProps != null;
    }

    @Override
    public boolean isInstantiationDataDefPropsOptional() {
        return true;
    }

    private void dbSetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException {
        // The one-argument form always passes ref 3. The save path passes the caller's ref
        // instead.
        dbSetInstantiationDataDefProps(instantiationDataDefProps, 3);
    }

    private void dbSetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps, int ref) throws TresosDBException {
    }

    private void dbUnsetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) {
        dbDelete();
    }

    protected void dbLoadInstantiationDataDefProps(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            // The loaded check, the query and setting the flag run under the accessor lock, so
            // loaders sharing that accessor cannot interleave them.
            synchronized (accessor) {
                // Key 28 must match the one passed to setLoaded below. With recurse set, the
                // cached flag is ignored and the query always runs.
                if (!recurse && cache.isLoaded(dbGetType(), 28))
                    return;

                // No extra attribute columns are selected for this link. The same empty list is
                // passed to the class loader so that it reads the same columns.
                List<String> dbLoadAttributesInstantiationDataDefProps = Arrays.asList(new String[0]);

                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadInstantiationDataDefProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwDataDefProps_dbLoadInstantiationDataDefProps", accessor.createSelectIdsFromJoin(
								"SWC2_InstantiationDataDefProps", "ID", null, "CMN2_SwDataDefProps", "ID",
								"SwDataDefProps_InstantiationDataDefProps_ID", dbLoadAttributesInstantiationDataDefProps
								.toArray(new String[dbLoadAttributesInstantiationDataDefProps.size()])));
					}

					List<Pair<Long, IInstantiationDataDefProps>> referencedIds = new ArrayList<Pair<Long, IInstantiationDataDefProps>>();
					InstantiationDataDefProps.dbClassLoadInstantiationDataDefProps(m_tresosDB, query, dbLoadAttributesInstantiationDataDefProps,
							recurse, referencedIds);

					// Only this entity's link is reset before the loop, so it ends up null when
					// the join returns no row for it. Other cached owners are only overwritten
					// when a row names them.
					m_instantiationDataDefProps = null;

					boolean isDbClassLoadSwDataDefProps = false;
					// One query fills this link for every owner it returns, not just this one.
					// That is why the loaded flag below is set per type and not per entity.
					for (Pair<Long, IInstantiationDataDefProps> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);

						// load the whole class once if the owning entity is not cached yet
						if (other == null && !isDbClassLoadSwDataDefProps) {
							// The whole owner class is loaded at most once per call. If an id is
							// still not cached after that, its row is skipped.
							dbClassLoadSwDataDefProps(m_tresosDB, false);
							isDbClassLoadSwDataDefProps = true;

							other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
						}

						if (other instanceof SwDataDefProps)
							((SwDataDefProps) other).m_instantiationDataDefProps = referencedId.getLast();
					}

					// The flag is set only after the loop completes. If a TresosDBException is
					// thrown, it is queued and not rethrown, the flag stays unset, and the next
					// call runs the query again.
					cache.setLoaded(dbGetType(), 28);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
        }
    }

    protected void dbSaveInstantiationDataDefProps(int ref) throws TresosDBException {
        // Writes nothing for transient entities or when no link is set.
        if (dbIsPersistent() && m_instantiationDataDefProps != null)
            dbSetInstantiationDataDefProps(m_instantiationDataDefProps, ref);
    }

    protected void setCompositeNetworkRepresentation_(ICompositeNetworkRepresentation compositeNetworkRepresentation) {
        setCompositeNetworkRepresentation(compositeNetworkRepresentation);
    }

    protected CompositeNetworkRepresentation getCompositeNetworkRepresentation_() {
        dbLoadCompositeNetworkRepresentation(false);
        // The cast assumes any stored link is a CompositeNetworkRepresentation. Any other
        // implementation throws ClassCastException here.
        return (CompositeNetworkRepresentation) m_compositeNetworkRepresentation;
    }

    /**
     * Updates both sides of the link without the checks done by
     * {@link #setCompositeNetworkRepresentation(ICompositeNetworkRepresentation)}.
     */
    public void nonRecursiveSetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException {
        dbLoadCompositeNetworkRepresentation(false);

        if (m_compositeNetworkRepresentation == compositeNetworkRepresentation)
            return;

        ICompositeNetworkRepresentation old = m_compositeNetworkRepresentation;
        // Detach the old target first so it no longer names this entity as its network
        // representation.
        if (old instanceof CompositeNetworkRepresentation)
            ((CompositeNetworkRepresentation) old).nonRecursiveSetNetworkRepresentation(null);

        // Unsetting runs dbDelete on this entity and drops its TresosDB before the field is
        // reassigned below.
        if (compositeNetworkRepresentation == null) {
            m_compositeNetworkRepresentation = null;
            dbUnsetCompositeNetworkRepresentation(old);
            dbSetTresosDB(null);
        }

        m_compositeNetworkRepresentation = compositeNetworkRepresentation;

        if (m_compositeNetworkRepresentation != null) {
            // Same order as for InstantiationDataDefProps: clear the target's previous owner
            // first, then set the back link to this.
            if (m_compositeNetworkRepresentation.getNetworkRepresentation() instanceof SwDataDefProps)
                ((SwDataDefProps) m_compositeNetworkRepresentation.getNetworkRepresentation()).nonRecursiveSetCompositeNetworkRepresentation(null);
            if (m_compositeNetworkRepresentation instanceof CompositeNetworkRepresentation)
                ((CompositeNetworkRepresentation) m_compositeNetworkRepresentation).nonRecursiveSetNetworkRepresentation(this);

            dbSetTresosDB(m_compositeNetworkRepresentation.dbGetTresosDB());
            dbSetCompositeNetworkRepresentation(m_compositeNetworkRepresentation);
        }
    }

    private void checkSetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException {
        if (compositeNetworkRepresentation == null)
            return;

        // Same rules as for InstantiationDataDefProps. Null skips the checks, roots with a
        // TresosDB are refused, and cross-TresosDB links are refused only when both sides have
        // one.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(3,
                    "Cannot set parent of root entity");
        }

        if ((dbGetTresosDB() != null) && (compositeNetworkRepresentation.dbGetTresosDB() != null)
                && (dbGetTresosDB() != compositeNetworkRepresentation.dbGetTresosDB())) {
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB");
        }

    }

    protected void unsetAllCompositeNetworkRepresentation() throws TresosDBException {
        setCompositeNetworkRepresentation(null);
    }

    @Override
    public void setCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException {
        dbLoadCompositeNetworkRepresentation(false);

        if (m_compositeNetworkRepresentation == compositeNetworkRepresentation)
            return;

        checkSetCompositeNetworkRepresentation(compositeNetworkRepresentation);

        nonRecursiveSetCompositeNetworkRepresentation(compositeNetworkRepresentation);
    }

    @Override
    public ICompositeNetworkRepresentation getCompositeNetworkRepresentation() throws TresosDBException {
        dbLoadCompositeNetworkRepresentation(false);
        return m_compositeNetworkRepresentation;
    }

    @Override
    public ICompositeNetworkRepresentation getValidCompositeNetworkRepresentation() throws TresosDBException {
        if (!isCompositeNetworkRepresentationValid())
            throw newInvalidQueryException("CompositeNetworkRepresentation");

        return getCompositeNetworkRepresentation();
    }

    @Override
    public boolean isCompositeNetworkRepresentationValid() throws TresosDBException {
        dbLoadCompositeNetworkRepresentation(false);
        return m_compositeNetworkRepresentation != null;
    }

    @Override
    public boolean isCompositeNetworkRepresentationOptional() {
        return true;
    }

    private void dbSetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException {
        dbSetCompositeNetworkRepresentation(compositeNetworkRepresentation, 3);
    }

    private void dbSetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation, int ref) throws TresosDBException {
    }

    private void dbUnsetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) {
        dbDelete();
    }

    protected void dbLoadCompositeNetworkRepresentation(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Key 29 must match the one passed to setLoaded below.
                if (!recurse && cache.isLoaded(dbGetType(), 29))
                    return;

                List<String> dbLoadAttributesCompositeNetworkRepresentation = Arrays.asList(new String[0]);

                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadCompositeNetworkRepresentation");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwDataDefProps_dbLoadCompositeNetworkRepresentation", accessor.createSelectIdsFromJoin(
								"SWC2_CompositeNetworkRepresentation", "ID", null, "CMN2_SwDataDefProps", "ID",
								"SwDataDefProps_CompositeNetworkRepresentation_ID", dbLoadAttributesCompositeNetworkRepresentation
								.toArray(new String[dbLoadAttributesCompositeNetworkRepresentation.size()])));
					}

					List<Pair<Long, ICompositeNetworkRepresentation>> referencedIds = new ArrayList<Pair<Long, ICompositeNetworkRepresentation>>();
					CompositeNetworkRepresentation.dbClassLoadCompositeNetworkRepresentation(m_tresosDB, query,
							dbLoadAttributesCompositeNetworkRepresentation, recurse, referencedIds);

					// Only this entity is reset. Owners named in the result are overwritten,
					// others keep their value.
					m_compositeNetworkRepresentation = null;

					boolean isDbClassLoadSwDataDefProps = false;
					for (Pair<Long, ICompositeNetworkRepresentation> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);

						// load the whole class once if the owning entity is not cached yet
						if (other == null && !isDbClassLoadSwDataDefProps) {
							dbClassLoadSwDataDefProps(m_tresosDB, false);
							isDbClassLoadSwDataDefProps = true;

							other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
						}

						if (other instanceof SwDataDefProps)
							((SwDataDefProps) other).m_compositeNetworkRepresentation = referencedId.getLast();
					}

					// Skipped when a TresosDBException is queued, so the next call queries again.
					cache.setLoaded(dbGetType(), 29);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
        }
    }

    protected void dbSaveCompositeNetworkRepresentation(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_compositeNetworkRepresentation != null)
            dbSetCompositeNetworkRepresentation(m_compositeNetworkRepresentation, ref);
    }

    protected void setSenderComSpec_(ISenderComSpec senderComSpec) {
        setSenderComSpec(senderComSpec);
    }

    protected AbstractSenderComSpec getSenderComSpec_() {
        dbLoadSenderComSpec(false);
        // The cast assumes any stored spec is an AbstractSenderComSpec. Any other implementation
        // throws ClassCastException here.
        return (AbstractSenderComSpec) m_senderComSpec;
    }

    /**
     * Updates both sides of the link without the checks done by
     * {@link #setSenderComSpec(ISenderComSpec)}.
     */
    public void nonRecursiveSetSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
        dbLoadSenderComSpec(false);

        if (m_senderComSpec == senderComSpec)
            return;

        ISenderComSpec old = m_senderComSpec;
        // Detach the old spec first so it no longer names this entity as its network
        // representation.
        if (old instanceof AbstractSenderComSpec)
            ((AbstractSenderComSpec) old).nonRecursiveSetNetworkRepresentation(null);

        // Unsetting runs dbDelete on this entity and drops its TresosDB before the field is
        // reassigned below.
        if (senderComSpec == null) {
            m_senderComSpec = null;
            dbUnsetSenderComSpec(old);
            dbSetTresosDB(null);
        }

        m_senderComSpec = senderComSpec;

        if (m_senderComSpec != null) {
            // Clear the spec's previous owner first, then point the spec back at this, so that
            // clearing cannot wipe the new back link.
            if (m_senderComSpec.getNetworkRepresentation() instanceof SwDataDefProps)
                ((SwDataDefProps) m_senderComSpec.getNetworkRepresentation()).nonRecursiveSetSenderComSpec(null);
            if (m_senderComSpec instanceof AbstractSenderComSpec)
                ((AbstractSenderComSpec) m_senderComSpec).nonRecursiveSetNetworkRepresentation(this);

            dbSetTresosDB(m_senderComSpec.dbGetTresosDB());
            dbSetSenderComSpec(m_senderComSpec);
        }
    }

    private void checkSetSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
        if (senderComSpec == null)
            return;

        // Same rules as the other links. Null skips the checks, roots with a TresosDB are refused,
        // and cross-TresosDB links are refused only when both sides have one.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(3,
                    "Cannot set parent of root entity");
        }

        if ((dbGetTresosDB() != null) && (senderComSpec.dbGetTresosDB() != null)
                && (dbGetTresosDB() != senderComSpec.dbGetTresosDB())) {
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB");
        }

    }

    protected void unsetAllSenderComSpec() throws TresosDBException {
        setSenderComSpec(null);
    }

    @Override
    public void setSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
        dbLoadSenderComSpec(false);

        if (m_senderComSpec == senderComSpec)
            return;

        checkSetSenderComSpec(senderComSpec);

        nonRecursiveSetSenderComSpec(senderComSpec);
    }

    @Override
    public ISenderComSpec getSenderComSpec() throws TresosDBException {
        dbLoadSenderComSpec(false);
        return m_senderComSpec;
    }

    @Override
    public ISenderComSpec getValidSenderComSpec() throws TresosDBException {
        if (!isSenderComSpecValid())
            throw newInvalidQueryException("SenderComSpec");

        return getSenderComSpec();
    }

    @Override
    public boolean isSenderComSpecValid() throws TresosDBException {
        dbLoadSenderComSpec(false);
        return m_senderComSpec != null;
    }

    @Override
    public boolean isSenderComSpecOptional() {
        return true;
    }

    private void dbSetSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
        dbSetSenderComSpec(senderComSpec, 3);
    }

    private void dbSetSenderComSpec(ISenderComSpec senderComSpec, int ref) throws TresosDBException {
    }

    private void dbUnsetSenderComSpec(ISenderComSpec senderComSpec) {
        dbDelete();
    }

    protected void dbLoadSenderComSpec(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Key 30 must match the one passed to setLoaded below.
                if (!recurse && cache.isLoaded(dbGetType(), 30))
                    return;

                // These columns are selected with each spec row. The same list goes to the class
                // loader so that it reads them in this order.
                List<String> dbLoadAttributesSenderComSpec = Arrays
                        .asList(new String[] { "handleOutOfRange", "usesEndToEndProtection",
                                "dataUpdatePeriod" });

                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSenderComSpec");
				try {
					if (query == null) {
						// The joined table carries a type column, passed here as the third
						// argument to the join builder.
						query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSenderComSpec", accessor.createSelectIdsFromJoin("SWC2_PPortComSpec",
								"ID", "PPortComSpec_Type", "CMN2_SwDataDefProps", "ID", "SwDataDefProps_SenderComSpec_ID",
								dbLoadAttributesSenderComSpec.toArray(new String[dbLoadAttributesSenderComSpec.size()])));
					}

					List<Pair<Long, ISenderComSpec>> referencedIds = new ArrayList<Pair<Long, ISenderComSpec>>();
					AbstractSenderComSpec.dbClassLoadAbstractSenderComSpec(m_tresosDB, query, dbLoadAttributesSenderComSpec, recurse, referencedIds);

					// Only this entity is reset. Owners named in the result are overwritten,
					// others keep their value.
					m_senderComSpec = null;

					boolean isDbClassLoadSwDataDefProps = false;
					for (Pair<Long, ISenderComSpec> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);

						// load the whole class once if the owning entity is not cached yet
						if (other == null && !isDbClassLoadSwDataDefProps) {
							dbClassLoadSwDataDefProps(m_tresosDB, false);
							isDbClassLoadSwDataDefProps = true;

							other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
						}

						if (other instanceof SwDataDefProps)
							((SwDataDefProps) other).m_senderComSpec = referencedId.getLast();
					}

					// Skipped when a TresosDBException is queued, so the next call queries again.
					cache.setLoaded(dbGetType(), 30);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
        }
    }

    protected void dbSaveSenderComSpec(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_senderComSpec != null)
            dbSetSenderComSpec(m_senderComSpec, ref);
    }

}
