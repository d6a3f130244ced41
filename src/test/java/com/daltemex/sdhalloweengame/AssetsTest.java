/*
 * Checks every public field of the five asset groups: each must be non-null, and any libGDX Array
 * must have at least one element. A failure names the field.
 */
package com.daltemex.sdhalloweengame;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import com.badlogic.gdx.utils.Array;
import com.daltemex.sdhalloweengame.utils.Assets;

public class AssetsTest extends GdxTest {

    @Test
    public void everyNameThatAssetsLooksUpIsInTheAtlas() throws Exception {
        // Relies on GdxTest having created a game, which loaded the Assets singleton.
        Assets assets = Assets.getInstances();
        for (Object group : new Object[] {assets.assetGui, assets.assetEvil, assets.assetRoger, assets.assetScoobydoo,
                assets.assetBottle}) {
            // getFields returns only public fields, inherited ones included.
            for (Field field : group.getClass().getFields()) {
                Object value = field.get(group);
                assertNotNull(field.getName(), value);
                assertTrue(field.getName(), !(value instanceof Array) || ((Array<?>) value).size > 0);
            }
        }
    }
}
