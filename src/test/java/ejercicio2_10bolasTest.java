/*
 * JUnit tests that start one running instance of the Processing sketch for the whole class and
 * check it while its animation thread keeps drawing. Every test shares that sketch, so key fields
 * set by one test stay set until another changes them. Tests sync with the drawing by polling
 * frameCount in esperarCuadros instead of calling draw themselves.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import processing.core.PApplet;

public class ejercicio2_10bolasTest {

    static ejercicio2_10bolas sketch;

    //arranca el sketch como lo hace PApplet.main (necesita pantalla: xvfb-run)
    @BeforeClass
    public static void arrancar() throws InterruptedException {
        sketch = new ejercicio2_10bolas();
        PApplet.runSketch(new String[] { "ejercicio2_10bolas" }, sketch);
        esperarCuadros(2);
    }

    //espera a que se dibujen n cuadros mas, como mucho 10 segundos
    static void esperarCuadros(int n) throws InterruptedException {
        // The target is relative to the current count, so each call waits for n new frames.
        int fin = sketch.frameCount + n;
        for (int i = 0; i < 1000 && sketch.frameCount < fin; i++) {
            Thread.sleep(10);
        }
        // Fails the test if the sketch stopped drawing before the limit.
        assertTrue("no se dibujan cuadros", sketch.frameCount >= fin);
    }

    @Test
    public void arrancaCon10BolasDentroDeLaVentana() throws InterruptedException {
        assertEquals(600, sketch.width);
        assertEquals(600, sketch.height);
        assertEquals(10, sketch.bolas.size());
        for (ejercicio2_10bolas.Bola bola : sketch.bolas) {
            assertEquals(20, bola.radio, 0);
            assertTrue(bola.posx >= 0 && bola.posx <= 600 && bola.posy >= 0 && bola.posy <= 600);
        }
        esperarCuadros(5); //draw() carga la fuente en cada cuadro
    }

    @Test
    public void rebotaEnLosCuatroBordes() {
        // Bola is an inner class, so it has to be created through the sketch instance.
        ejercicio2_10bolas.Bola bola = sketch.new Bola(20);
        // Each call keeps the velocity left by the previous one: (5,5) then (-5,5), (-5,-5),
        // (5,-5), (5,5), so each border case expects exactly one sign to flip.
        mover(bola, 300, 300, 5, 5); //en medio no rebota
        assertEquals(305, bola.posx, 0);
        assertEquals(305, bola.posy, 0);
        mover(bola, 577, 300, -5, 5); //derecha
        mover(bola, 300, 577, -5, -5); //abajo
        mover(bola, 23, 300, 5, -5); //izquierda
        mover(bola, 300, 23, 5, 5); //arriba
    }

    static void mover(ejercicio2_10bolas.Bola bola, float x, float y, float velocidadx, float velocidady) {
        bola.posx = x;
        bola.posy = y;
        bola.mover();
        assertEquals(velocidadx, bola.velocidadx, 0);
        assertEquals(velocidady, bola.velocidady, 0);
    }

    @Test
    public void lasTeclasCambianElColor() throws InterruptedException {
        pulsar('r', 0);
        assertTodas(0xFFFF0000); //color(255, 0, 0)
        pulsar('x', 0); //tecla sin significado
        assertTodas(0xFFFF0000);
        pulsar('V', 0);
        assertTodas(0xFF00FF00); //color(0, 255, 0)
        pulsar('a', 0);
        assertTodas(0xFF0000FF); //color(0, 0, 255)
        pulsar((char) PApplet.CODED, PApplet.RIGHT);
        for (ejercicio2_10bolas.Bola bola : sketch.bolas) {
            assertNotEquals(0xFF0000FF, bola.relleno);
        }
        // The fill of the first ball is read two frames apart to show it no longer changes.
        sketch.keyPressed = false; //al soltar la tecla ya no cambian
        esperarCuadros(2);
        int relleno = sketch.bolas.get(0).relleno;
        esperarCuadros(2);
        assertEquals(relleno, sketch.bolas.get(0).relleno);
    }

    static void pulsar(char key, int keyCode) throws InterruptedException {
        sketch.key = key;
        sketch.keyCode = keyCode;
        // Sets the fields the sketch reads while drawing, then waits two frames so draw sees them.
        sketch.keyPressed = true;
        esperarCuadros(2);
    }

    static void assertTodas(int relleno) {
        for (ejercicio2_10bolas.Bola bola : sketch.bolas) {
            assertEquals(relleno, bola.relleno);
        }
    }
}
